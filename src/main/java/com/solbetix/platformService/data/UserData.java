/*
 * Reads a user sync package into a UserRoot and checks its header. Each UserInfo element becomes a
 * UserInfo with userName, userId and deptId, added through addUserInfo. verifyPackageData turns
 * the root into a ReturnStatus that echoes streamNo and summary and carries "0" or "-1"; a null
 * root, as from a failed parse, yields null.
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.UserInfo;
import com.solbetix.platformService.model.UserRoot;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class UserData
{

    /**
     * The result is the populated UserRoot, or null when feature setup or parsing throws.
     */
    public UserRoot xmlToObj(String xmlDta)
    {
        // Encoded as gb2312, the encoding the caller puts in the declaration in place of utf-8, so
        // non-ASCII text reads the same whatever the platform default charset is.
        InputStream in = new ByteArrayInputStream(xmlDta.getBytes(Charset.forName("gb2312")));
        Digester digester = new Digester();
        digester.setValidating(false);
        digester.addObjectCreate("Package", UserRoot.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/OpFlag", "opFlag");
        digester.addBeanPropertySetter("Package/Summary", "summary");

        digester.addObjectCreate("Package/UserInfo", UserInfo.class);
        digester.addBeanPropertySetter("Package/UserInfo/UserName", "userName");
        digester.addBeanPropertySetter("Package/UserInfo/UserId", "userId");
        digester.addBeanPropertySetter("Package/UserInfo/DeptId", "deptId");
        // It is registered after the UserInfo create rule, so on each closing tag the user is
        // attached to the root before being popped, giving one addUserInfo call per element.
        digester.addSetNext("Package/UserInfo", "addUserInfo");
        UserRoot user = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Exceptions are printed and swallowed, and user stays null.
            user = (UserRoot) digester.parse(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * 校验处理得到发送数据的合法性
     * 
     * @param userRoot
     *            系统接收到的bean
     * @return ReturnStatus 发送的封装类
     */
    public ReturnStatus verifyPackageData(UserRoot userRoot)
    {
        ReturnStatus rs = getReturnStatus(userRoot);
        if (null == rs) return null;

        // Each test runs only for a non-empty field. streamNo must be at most 32 characters,
        // opFlag exactly 4, summary at most 255; for example a 33-character streamNo sets "-1".
        // User entries are not validated.
        if (((!StringUtil.isEmpty(userRoot.getStreamNo())) && userRoot.getStreamNo().length() > 32)
                || (!StringUtil.isEmpty(userRoot.getOpFlag()) && userRoot.getOpFlag().length() != 4)
                || (!StringUtil.isEmpty(userRoot.getSummary())) && userRoot.getSummary().length() > 255)
        {
            rs.setReturnStatus("-1");
        }
        else
        {
            rs.setReturnStatus("0");
        }
        return rs;
    }

    /**
     * Null gives null. Otherwise only streamNo and summary are copied, and verifyPackageData sets
     * the status.
     */
    public ReturnStatus getReturnStatus(UserRoot userRoot)
    {
    	if(null == userRoot) return null;
    	
        ReturnStatus rs = new ReturnStatus();
        rs.setStreamNo(userRoot.getStreamNo());
        rs.setSummary(userRoot.getSummary());
        return rs;
    }
}
