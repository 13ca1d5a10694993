/*
 * Parses the reply in which OMP reports the outcome of a single-login call back to the platform.
 * The Package element maps directly to a ReturnStatus holding streamNo, returnStatus and summary.
 * The SINGLE_* constants give the string values that returnStatus may hold, from "0" for success
 * to "-3" for no single-login permission.
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.ReturnStatus;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.digester.Digester;

/**
 *
 * @category OMP将调用平台单点登录接口的结果反馈给平台
 */
public class SingleLoginVerifyData
{
    /** 单点登录成功 */
    public static final String SINGLE_SUCCESS   = "0";

    /** 单点登录不成功 */
    public static final String SINGLE_FAIL      = "1";

    /** XML格式错误 */
    public static final String SINGLE_XM_ERROR  = "-1";

    /** 逻辑数据不合法 */
    public static final String SINGLE_NUM_NOT_NORM = "-2";

    /** OMP 未开通单点登陆的权限 */
    public static final String SINGLE_LIMIT = "-3";
    
    /**
     * 将XML 形式的数据转化成java bean
     * 
     * @param xmlDta
     *            XML格式的数据
     * @return 要转化的java bean
     */
    public ReturnStatus xmlToObj(String xmlDta)
    {
        // It encodes with the platform default charset, unlike the gb2312 used by the other
        // parsers here, so non-ASCII text is read correctly only when that default matches the
        // encoding the XML declares.
        InputStream is = new ByteArrayInputStream(xmlDta.getBytes());
        Digester digester = new Digester();
        digester.setValidating(false);
        // No child objects exist, so there is no setNext rule; returnStatus is taken as the
        // ReturnStatus element's text and is not checked against the SINGLE_* values.
        digester.addObjectCreate("Package", ReturnStatus.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/ReturnStatus", "returnStatus");
        digester.addBeanPropertySetter("Package/Summary", "summary");
        ReturnStatus returnStatus = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        	// On any parse or feature exception, the stack trace is printed and the method returns
        	// null.
        	returnStatus = (ReturnStatus) digester.parse(is);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return returnStatus;
    }
}
