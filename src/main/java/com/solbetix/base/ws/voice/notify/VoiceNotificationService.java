/*
 * Client-side JAX-RPC view of the voice notification service: it reports the endpoint address and
 * hands out port proxies, either for that address or for a given URL.
 */
package com.solbetix.base.ws.voice.notify;

/**
 * Soap推送服务输入参数说明： 输入参数：当前方法相关的XML数据包
 * 输出参数：处理结果状态描述
 */
public interface VoiceNotificationService extends javax.xml.rpc.Service {
    public String getVoiceNotificationAddress();

    public VoiceNotification_PortType getVoiceNotification()
            throws javax.xml.rpc.ServiceException;

    public VoiceNotification_PortType getVoiceNotification(java.net.URL portAddress)
            throws javax.xml.rpc.ServiceException;
}
