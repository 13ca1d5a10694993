/*
 * Holds the string codes the platform exchanges: four-digit operation flags for unit add, update
 * and delete, short result codes, and five-digit error codes grouped into verify, database, logic
 * and network ranges. Nothing here is computed, so callers compare or send these strings exactly
 * as they are.
 */
package com.solbetix.platformService.common;

/**
 * Codes are compared as strings, so leading zeros count: "00201" does not equal "201".
 * LOGIC_DATA_NFORMAT and RETURN_COMMON_NAUTY both hold "-2", so a received "-2" cannot be mapped
 * back to one of them by value alone. The "0" and "-1" results are the same strings that the
 * verifyPackageData methods in the data classes set.
 */
public class PlatformConstants
{
    /** 单位添加 */
    public static final String OPFLAG_DEPT_ADD                = "0101";

    /** 单位更新 */
    public static final String OPFLAG_DEPT_UPDATE             = "0102";

    /** 单位删除 */
    public static final String OPFLAG_DEPT_DELETE             = "0103";

    /** 成功 */
    public static final String RETURN_COMMON_SUCCESS          = "0";

    /** 不成功 */
    public static final String RETURN_COMMON_FAIL             = "1";

    /** XML格式错误 */
    public static final String RETURN_XML_ERROR               = "-1";

    /** 逻辑数据不合法 */
    public static final String LOGIC_DATA_NFORMAT             = "-2";

    /** 无操作权限 */
    public static final String RETURN_COMMON_NAUTY            = "-2";

    /** 身份认证不成功 */
    public static final String RETURN_VERIFY_FAILED           = "00004";

    /** 身份认证成功 */
    public static final String RETURN_VERIFY_SUCCESS          = "00005";

    /** 数据库查询异常 */
    public static final String DB_EXCP_QUERY                  = "00201";

    /** 数据库插入异常 */
    public static final String DB_EXCP_INSERT                 = "00202";

    /** 数据库更新异常 */
    public static final String DB_EXCP_MODIFY                 = "00203";

    /** 数据库删除异常 */
    public static final String DB_EXCP_DELETE                 = "00204";

    /** 返回结果不合法 */
    public static final String DB_EXCP_EXE                    = "00205";

    /** 数据包关键信息为空 */
    public static final String LOGIC_EMPTY_KEYDATA            = "00401";

    /** 必须数据为空 */
    public static final String LOGIC_EMPTY_BUSIDATA           = "00402";

    /** 业务逻辑错误 */
    public static final String LOGIC_ERROR_BUSINESS           = "00404";

    /** 网络连接异常 */
    public static final String NETWORK_EXCP_CONNECT           = "00601";

    /** 网络中断异常 */
    public static final String NETWORK_EXCP_DISCONNECT        = "00602";

    /** 数据发送失败 */
    public static final String NETWORK_FAIL_SENDDATA          = "00603";

    /** 数据接收失败 */
    public static final String NETWORK_FAIL_RECVDATA          = "00604";
}
