/*
 * Holds the string codes for one service interface. There are four-digit operation flags, grouped
 * as customer operations (01xx) and bound-user operations (02xx). There are also five-digit return
 * codes, grouped as common results (0000x), database errors (002xx), business-input errors (004xx)
 * and network errors (006xx). All values are String literals, so callers must compare them with
 * equals rather than ==.
 */
package cn.priritia.www.v3_0;

/**
 * Contains only public static final Strings and no instance state, so the class acts purely as a
 * namespace; code that matches a received code against these values depends on the exact text,
 * including the leading zeros.
 */
public class ISMPBConstants {
	
    /**客户建档(开通)*/
    public static final String OPFLAG_CUSTOMER_OPEN = "0101";
    /**客户信息修改*/
    public static final String OPFLAG_CUSTOMER_MODIFY = "0102";
    /**客户停机(注销)*/
    public static final String OPFLAG_CUSTOMER_CANCLE = "0103";
    /**客户信息查询*/
    public static final String OPFLAG_CUSTOMER_QUERY = "0104";
    
    /** 用户绑定*/
    public static final String OPFLAG_USER_BIND = "0201";
    /** 用户绑定修改*/
    public static final String OPFLAG_USER_MODIFY = "0202";
    /** 解除用户绑定*/
    public static final String OPFLAG_USER_CANCLE = "0203";
    /** 绑定用户查询*/
    public static final String OPFLAG_USER_QUERY = "0204";
    /** 用户产品授权*/
    public static final String OPFLAG_PRODUCT_AUTHEN = "0205";
    /** 客户端授权*/
    public static final String OPFLAG_CLIENT_AUTHEN = "0206";
    
    /** 共用返回码-成功*/
    public static final String RETURN_COMMON_SUCCESS = "00000";
    /** 共用返回码-失败*/
    public static final String RETURN_COMMON_FAIL = "00001";
    /** 共用返回码-该客户不存在*/
    public static final String RETURN_COMMON_NPARAM = "00002";
    /** 共用返回码-该客户已注销*/
    public static final String RETURN_COMMON_NTIME = "00003";
    /** 共用返回码-该绑定用户不存在*/
    public static final String RETURN_COMMON_NAUTY = "00004";
    /** 共用返回码-无查询结果*/
    public static final String RETURN_COMMON_NRESULT = "00005";
    /** 共用返回码-该产品权限不存在*/
    public static final String RETURN_COMMON_NPRDUT = "00006";
    
    /** 数据库查询异常*/
    public static final String DB_EXCP_QUERY = "00201";
    /** 数据库写入异常*/
    public static final String DB_EXCP_INSERT = "00202";
    /** 数据库修改异常*/
    public static final String DB_EXCP_MODIFY = "00203";
    /** 数据库删除异常*/
    public static final String DB_EXCP_DELETE = "00204";
    /** 数据库执行异常*/
    public static final String DB_EXCP_EXE = "00205";
    
    /** 业务动作-关键数据为空*/
    public static final String LOGIC_EMPTY_KEYDATA = "00401";
    /** 业务动作-业务数据为空*/
    public static final String LOGIC_EMPTY_BUSIDATA = "00402";
    /** 业务动作-业务数据格式错误*/
    public static final String LOGIC_DATA_NFORMAT = "00403";
    /** 业务动作-不合法业务标识*/
    public static final String LOGIC_ERROR_BUSINESS = "00404";
    
    /** 网络连接异常*/
    public static final String NETWORK_EXCP_CONNECT = "00601";
    /** 网络关闭异常*/
    public static final String NETWORK_EXCP_DISCONNECT = "00602";
    /** 网络发送数据异常*/
    public static final String NETWORK_FAIL_SENDDATA = "00603";
    /** 网络接收数据异常*/
    public static final String NETWORK_FAIL_RECVDATA = "00604";
}
