/*
 * Exposes scheduler job management as a web service. Each of the four operations first checks the
 * caller's IP against lists read from ip.properties, then fetches the locatingQuartz bean through
 * BeanProvider and passes it the job id. Success returns "1" and a caught manager exception
 * returns "0", while a refused IP or a missing bean reaches the caller as RemoteException.
 */
package com.solbetix.base.ws.quartz.service;

import com.solbetix.base.common.quartz.cluster.LocatingQuartz;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;

import java.rmi.RemoteException;
import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.log4j.Logger;
import org.quartz.SchedulerException;

public class LocationQuartzImpl implements LocationQuartz {

    private static final Logger logger = Logger.getLogger(LocationQuartzImpl.class);

    @Override
    public String addJob(int jobId) throws RemoteException {

        validator();
        // Only ParseException is mapped to "0" here; other exceptions from the manager propagate
        // to the caller.
        try {
            // 传入参数格式为任务ID
            getLocatingQuartzManager().addJob(jobId);
            return "1";
        } catch (ParseException e) {
            return "0";
        }

    }

    @Override
    public String enableJob(int id, boolean flag) throws RemoteException {

        validator();
        // Catching Exception means runtime failures in the manager also come back as "0".
        try {
            // 传入参数格式为任务ID
            getLocatingQuartzManager().enableJob(id, flag);
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }

    }

    @Override
    public String deleteJob(int id) throws RemoteException {

        validator();
        try {
            // 传入参数格式为任务ID
            getLocatingQuartzManager().deleteJob(id);
            return "1";
        } catch (SchedulerException e) {
            e.printStackTrace();
            return "0";
        }

    }

    @Override
    public String deleteAndReloadJob(int id) throws RemoteException {

        validator();
        try {
            // 传入参数格式为任务ID
            getLocatingQuartzManager().deleteAndReloadJob(id);
            return "1";
        } catch (SchedulerException e) {
            e.printStackTrace();
            return "0";
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }

    }

    /**
     * 从spring容器中获得locatingQuartz对象
     * 
     * @return com.solbetix.base.common.quartz.cluster.LocatingQuartz
     * @throws RemoteException
     */
    private LocatingQuartz getLocatingQuartzManager() throws RemoteException {

        LocatingQuartz locatingQuartzManager = (LocatingQuartz) BeanProvider.getBean("locatingQuartz");
        // Failing with RemoteException gives the client a fault rather than a NullPointerException
        // on the next call.
        if (locatingQuartzManager == null) {
            throw new RemoteException("Spring容器中未定义locatingQuartz对象");
        }
        return locatingQuartzManager;
    }

    /**
     * Never returns false: refusal is a thrown RemoteException. The blacklist is checked first, so
     * an address on both lists is refused.
     */
    private boolean validator() throws RemoteException {

        // 通过该对象获取请求的客户端IP
        MessageContext context = MessageContext.getCurrentContext();
        HttpServletRequest request = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        String ip = request.getRemoteAddr();

        ip = "|" + ip + "|";
        // 此处从属性文件ip.properties中读取IP白名单和黑名单用以进行IP校验
        String whiteList = ParamUtil.getParamReader().getProperty("ip.properties", "quartzwhitelist", "");
        // A missing key yields an empty string, which matches no caller, so an empty whitelist
        // refuses everyone.
        String blackList = ParamUtil.getParamReader().getProperty("ip.properties", "quartzblacklist", "");

        // IP在黑名单情况下,直接拒绝
        if (blackList.indexOf(ip) > -1) {
            logger.debug("调quartz任务客户端IP在黑名单:" + ip);
            throw new RemoteException("ip is in blacklist");
        }

        // IP不在白名单情况下，拒绝
        if (whiteList.indexOf(ip) == -1) {
            logger.debug("调quartz任务客户端IP校验白名单失败:" + ip);
            throw new RemoteException("ip is not available");
        }
        logger.debug("调quartz任务客户端IP校验成功:" + ip);
        return true;
    }
}
