/*
 * Holds the string result codes returned by CellIdValidator and IsagValidator, plus a static
 * code-to-message table; CorporationLocValidator also uses some of these codes.
 */
package com.solbetix.base.ws.validator;

import java.util.HashMap;
import java.util.Map;

public class ValidatorHelper {
    /**
     * Built at class initialization from the field values at that time. Only the SP, password, IP
     * and service codes and the two number codes get messages.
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

    public static String SP_NOT_AVAILABLE = "1";

    /**
     * 密码不正确
     */
    public static String PASSWORD_INCORRECT = "2";

    /**
     * IP不正确
     */
    public static String SP_IP_ADDRESS_INCORRECT = "3";

    /**
     * 当前服务不可用
     */

    public static String SERVICE_NOT_AVAILABLE = "4";

    // 下发校验相关错误码
    /**
     * SP未开通ISAG能力
     */
    public static String SP_NOT_HAVE_ISAGABILITY = "2001";

    /**
     * SP未开通CellId能力
     */
    public static String SP_NOT_HAVE_CELLIDABILITY = "2002";


    // 下发号码校验相关错误码
    /**
     * 号码不在白名单中
     */
    public static String NUM_NOT_IN_WHITELIST = "1001";
    /**
     * 号码在黑名单中
     */
    public static String NUM_IN_BLACKLIST = "1002";

    static {
        validators.put(SP_NOT_AVAILABLE, "Sp not available");
        validators.put(PASSWORD_INCORRECT, "Password Incorrect");
        validators.put(SP_IP_ADDRESS_INCORRECT, "Sp ip address incorrect");
        validators.put(SERVICE_NOT_AVAILABLE, "Service not available");

        validators.put(NUM_NOT_IN_WHITELIST, "号码在不允许定位");
        validators.put(NUM_IN_BLACKLIST, "号码在黑名单中");
    }

    /**
     * Returns the message for a code, or "" when none exists; for example "2001" and SUCCESS "0"
     * both give "".
     */
    public static String getCode(String key) {
        String result = validators.get(key);
        return result == null ? "" : result;
    }
}
