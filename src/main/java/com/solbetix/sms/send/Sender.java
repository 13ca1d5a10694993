package com.solbetix.sms.send;

import java.util.List;

/**
 * 短信发送接口
 * <li>定义发送短信接口
 *
 */
public interface Sender {

    /**
     * 发送短信
     * @param msgType	接收号码,多个号码以逗号分隔
     * @param sMsg		短信
     * @param recieverId	发送者名称
     * @param id	短信ID
     * @return 发送结果
     */
    public String send(String msgType, String sMsg, String recieverId,
            Integer id);
    
    /**
     * 发送短信
     * @param vRcvrEntityId	接收号码列表
     * @param sMsg		短信
     * @param recieverId	发送者名称
     * @param id	短信ID
     * @return 发送结果
     */
    public String send(List<String> vRcvrEntityId, String sMsg, String recieverId,
            Integer id);
    
    
}
