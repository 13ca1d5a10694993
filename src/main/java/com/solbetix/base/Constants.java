/*
 * Collects shared constants for the web application: session attribute keys, the servlet request
 * pattern and character set, default IDs, resource file names, property key names and a few string
 * status codes. Most members are public static final. ROOTPATH and CONTEXTPATH are plain mutable
 * statics with no value assigned here, so they stay null until other code sets them.
 */
package com.solbetix.base;

/**
 * 常量类
 */
public class Constants {
	public static String ROOTPATH;
	public static String CONTEXTPATH;
	/**
	 * Sort direction flags: 0 means ascending and 1 means descending.
	 */
	public static final int ORDER_ASC = 0;
	public static final int ORDER_DESC = 1;
	/**
	 * session中用户信息的键。
	 */
	public static final String USER_SESSION_KEY = "user_session";

	/**
	 * WAP人员信息Key
	 */
	public static final String WAP_USER_SESSION_KEY = "wap_user_session";

	/**
	 * session中保存管理器的键。
	 */
	public static final String ONLINE_USERS_MANAGER_KEY = "online_users_manager";

	/**
	 * session中的监听器键
	 */
	public static final String ONLINE_USERS_LISTENER_KEY = "online_users_listener";

	/**
	 * Servlet的Mapping（过滤的请求）
	 */
	public static final String SERVLET_MAPPING = "*.do";

	public static final String CHARSET = "UTF-8";

	/**
	 * 某些缺省值
	 */
	public static final Integer SYSTEM_USER_ID = Integer.valueOf(0);

	/**
	 * Both default IDs are the boxed Integer 0; compare them with equals rather than ==.
	 */
	public static final Integer SYSTEM_DEPT_ID = Integer.valueOf(0);

	/**
	 * 地图初始化设定
	 */
	public static final String PERSON_CENTER_LONGITITUDE = "PERSON_CENTER_LONGITITUDE";

	/**
	 * These map-setting constants hold their own names as values, so they are lookup keys, not
	 * coordinates or scale values.
	 */
	public static final String PERSON_CENTER_LATITUDE = "PERSON_CENTER_LATITUDE";

	public static final String PERSON_CENTER_SCALE = "PERSON_CENTER_SCALE";

	/**
	 * mail配置文件资源
	 */

	public static final String MAIL_CONFIG_RESOURCE = "mail.properties";

	/**
	 * The mail entries are property key strings to look up, not the mail settings themselves.
	 */
	public static final String MAIL_HOST = "mail.host";

	public static final String MAIL_SMTPAUTH = "mail.smtpAuth";

	public static final String MAIL_PASSWORD = "mail.password";

	public static final String MAIL_ADMIN = "mail.password";

	/**
	 * sms配置文件
	 */
	public static final String SMS_CONFIG_RESOURCE = "downsoap.properties";
	
	/**
	 * ajax登录跳转连接
	 */
	public static final String AJAX_JSON_LOGIN_URL="/login_ajax.do?mode=ajaxJson";
	
	/**
	 * Resource数据无权
	 */
	public static final Integer NO_PERMISSION_STATUS= Integer.valueOf(-1);
	
	/**
	 * 定位间隔最小值
	 */
	public static final Integer MIN_LOCATING_INTERVAL= Integer.valueOf(10);
	
	/**
	 * 公共资源文件（Session Time Out 等。。。）
	 */
	public static final String COMMON_PROPERTIES = "common.properties";
	
	/**
	 * 终端定位失败属性文件
	 */
	public static final String TERMINAL_LOC_FAILED = "TerminalLocFailed.properties";
	
	/**
	 * 常量：强制删除
	 */
	public static final int DELETE_FORCE = 1;
	
	/**
	 * 注册手机验证码sessionkey
	 */
	public static final String AUTH_CODE_SM = "authCodeSM";
	/**
	 * 用户注册手机号key
	 */
	public static final String USER_TEL_NO = "userTelNo";
	
	/**
	 * 系统管理员默认用户名
	 */
	public static final String SYSTEM_ADMIN = "admin";
	
	/** 
	 * 老人机固定的终端类型
	 */
	public static final String TERMINAL_EXT_TYPE_ELDER = "3";

	/** 
	 * 配置用户session过期时间
	 */
	public static final String SESSIONTIMEOUT = "1000";

	/** 
	 * 获取公告数据失败
	 */
	public static final String GET_NOTICE_FAIL = "0023";
	/** 
	 * 命令执行成功
	 */
	public static final String COMMAND_OK = "0";

	/** 
	 * 终端定位上报失败
	 */
	public static final String TERMINAL_REPORT_FALIE = "0020";

	/**
	 * 上报文件上传失败
	 */
	public static final String UPLOAD_FAILE = "0021";
}
