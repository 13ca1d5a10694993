/*
 * Holds the string result codes of corporate location-request validation and a static table that
 * maps each code to a readable message. Codes in the 1000s cover SP and service errors, codes in
 * the 2000s cover the number being located, and 3001 covers the per-SP request rate.
 * CorporationLocValidator puts these codes under the "return" key of its result maps.
 */
package com.solbetix.base.ws.validator;

import java.util.HashMap;
import java.util.Map;

public class CorpLocValidatorHelper {
    /**
     * Keyed by the values the public fields hold when the class initializes. The fields are not
     * final, so reassigning one later does not change the map keys.
     */
    private static Map<String, String> validators = new HashMap<String, String>();

    /**
     * 定位请求校验返回码，如果是成功，则返回这个
     */
    public static String SUCCESS = "0";
    // 系统错误相关错误码
    /**
     * 无效的SPID
     */

    public static String SP_NOT_AVAILABLE = "1001";

    /**
     * 密码不正确
     */
    public static String PASSWORD_INCORRECT = "1002";

    /**
     * IP不正确
     */
    public static String SP_IP_ADDRESS_INCORRECT = "1003";

    /**
     * 定位请求正在审核中
     */
    public static String SERVICE_IS_ASSESSING = "1004";
    /**
     * 当前服务不可用
     */

    public static String SERVICE_NOT_AVAILABLE = "1005";

    /**
     * 企业定位次数超过限制
     */
    public static String CORPORATION_OVER_SERVICE = "1006";

    /**
     * 无效的请求参数和参数类型不符
     */
    public static String REQUEST_PARAMETER_ERROR = "1007";

    /**
     * 系统异常
     */
    public static String SYSTEM_ERROR = "1008";

    /**
     * 定位类型异常
     */
    public static String LOCTYPE_ERROR = "1009";

    /**
     * 定位模式异常
     */
    public static String LOCMOD_ERROR = "1010";

    // 企业用户相关错误码

    /**
     * 号码不允许定位
     */
    public static String NUM_NOT_IN_WHITELIST = "2001";
    /**
     * 号码不属于当前企业
     */
    public static String NUM_NOT_IN_THIS_CORPORATION = "2002";

    /**
     * 号码超过定位限制
     */
    public static String NUM_OVER_SERVICE = "2003";

    /**
     * 号码在黑名单中
     */
    public static String NUM_IN_BLACKLIST = "2004";

    // 流量控制
    /**
     * 每秒钟定位流量超过限制
     */
    public static String SEVVICE_OVER_PER_SECOND = "3001";

    static {
        // Every public code except SUCCESS gets a message; the SP-level codes use English text and
        // the rest Chinese.
        validators.put(SP_NOT_AVAILABLE, "Sp not available");
        validators.put(PASSWORD_INCORRECT, "Password Incorrect");
        validators.put(SP_IP_ADDRESS_INCORRECT, "Sp ip address incorrect");

        validators.put(SERVICE_NOT_AVAILABLE, "Service not available");

        validators.put(NUM_NOT_IN_WHITELIST, "号码不允许定位");
        validators.put(NUM_NOT_IN_THIS_CORPORATION, "号码不属于当前企业");
        validators.put(NUM_OVER_SERVICE, "号码超出定位次数");
        validators.put(NUM_IN_BLACKLIST, "号码在黑名单中");
        validators.put(SEVVICE_OVER_PER_SECOND, "每秒钟的定位流量超过限制");
        validators.put(SERVICE_IS_ASSESSING, "企业申请或更改流程正在审批中");
        validators.put(CORPORATION_OVER_SERVICE, "企业定位次数超过该月允许定位总次数");
        validators.put(REQUEST_PARAMETER_ERROR, "请求参数不正确");
        validators.put(SYSTEM_ERROR, "系统异常");
        validators.put(LOCTYPE_ERROR, "定位类型异常");
        validators.put(LOCMOD_ERROR, "定位模式异常");

    }

    /**
     * Returns the message text for a code, or "" for any code without an entry, including SUCCESS
     * "0" and null.
     */
    public static String getCode(String key) {
        String result = validators.get(key);
        return result == null ? "" : result;
    }
}
