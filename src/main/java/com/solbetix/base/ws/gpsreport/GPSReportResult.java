/*
 * Maps four-digit result code strings to the Chinese messages the GPS report web service returns;
 * the table is filled once when the class loads and is only read afterwards through getResultMsg.
 */
package com.solbetix.base.ws.gpsreport;

import java.util.HashMap;
import java.util.Map;

/**
 * GPS上报 服务的返回结果处理类
 *  *保留的返回结果码 0000 成功
    0200
    数据库异常
    0500
    网络异常
    0600 系统异常
    0601 报文异常
    0602 Msdn和imsi号不能同时为空
    0603
    Msdn号码错误
    0604
    Imsi号码错误
    0605
    没有找到对应的Imsi号
    0606
    终端未注册
 */
public class GPSReportResult
{
    /**
     *   返回消息的结果描述，主要是如下情况
     */
    private static Map<String, String> codes = new HashMap<String, String>();

    //初始化返回码
    static
    {
        codes.put("0000", "成功");
        codes.put("0200", "数据库异常");
        codes.put("0500", "网络异常");
        codes.put("0600", "系统异常");
        codes.put("0601", "报文异常");
        codes.put("0602", "Msdn和imsi号不能同时为空");
        codes.put("0603", "Msdn号码错误");
        codes.put("0604", "Imsi号码错误");
        codes.put("0605",
                  "没有找到对应的Imsi号");
        codes.put("0606", "终端未注册");
    }

    /** 返回GPS上报服务的相关处理结果          */
    public static String getResultMsg(String code)
    {
        // Plain map lookup, so an unknown code, or null, yields null rather than a default
        // message.
        return codes.get(code);
    }

}
