package com.solbetix.base.common.quartz.cluster;

import com.solbetix.base.common.quartz.LocatingJobItem;

import java.text.ParseException;

import org.quartz.SchedulerException;

/**
 * 定位 quartz管理接口
 * 
 * 
 * */
public interface LocatingQuartz {

	/** 任务id 名字 */
	public static final String LOCATING_JOB = "locatingJob_";
	/** 触发器 id 名字*/
	public static final String TRIGGER = "trigger_";
	/** 任务组 名字 */
	public static final String LOCATING_GROUP_NAME = "locatingJobGroup";

	/**
	 * 初始化运行job
	 * @throws ParseException
	 */
	public void initCluster() throws ParseException;
	
	/**
	 * 添加job到集群中
	 * @param jobId  job的id
	 * @throws ParseException
	 */
	public void addJob(int jobId) throws ParseException;
	
	/**
	 * 添加job到集群中
	 * 
	 * @param newItem
	 * @throws ParseException
	 */
	public void addJob (LocatingJobItem newItem) throws ParseException;

	/**
	 * 
	 * 重启集群中指定job
	 * @param jobId job的ID
	 * @param isStart 是否启用
	 * @throws Exception
	 */
	public void enableJob(int jobId, boolean isStart) throws Exception ;
	/**
	 * 
	 * 从集群删除定时任务
	 * @param jobId
	 * @throws SchedulerException
	 */
	public void deleteJob(int jobId) throws SchedulerException;
	
	/**
	 * 重新加载job
	 * @param jobId
	 * @throws SchedulerException
	 * @throws ParseException
	 */
	public void deleteAndReloadJob(int jobId) throws SchedulerException, ParseException;
	
	/**
	 * 
	 * 从集群停止定时
	 * @throws SchedulerException
	 */
	public void stopLocatingQuartzJob() throws SchedulerException;

}
