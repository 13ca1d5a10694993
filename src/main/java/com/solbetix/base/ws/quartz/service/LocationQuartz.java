package com.solbetix.base.ws.quartz.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 提供新增，启用/停用，删除和删除后再次新增的功能
 * 
 */
public interface LocationQuartz extends Remote {

    /** 新增任务 **/
    public String addJob(int id) throws RemoteException;

    /** 根据传入参数标记停用或启用 true:启用 false:停用 **/
    public String enableJob(int id, boolean flag) throws RemoteException;

    /** 删除任务 **/
    public String deleteJob(int id) throws RemoteException;

    /** 删除任务并重新添加 **/
    public String deleteAndReloadJob(int id) throws RemoteException;

}
