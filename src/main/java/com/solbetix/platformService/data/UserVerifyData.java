/*
 * Parses a user verification package into a UserRoot and checks its header. Only UserName is taken
 * from each UserInfo element, which is passed to addUserInfo; verifyPackageData then returns a
 * UserVerifyReturnStatus that echoes streamNo and summary with "0" or "-1". A null root from a
 * failed parse gives a null status.
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.UserInfo;
import com.solbetix.platformService.model.UserRoot;
import com.solbetix.platformService.model.UserVerifyReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class UserVerifyData
{
    /**
     * 将XML 形式的数据转化成java bean
     * 
     * @param xmlDta
     *            XML格式的数据
     * @return 要转化的java bean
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
        // Only UserName has a rule, so any UserId or DeptId elements in the package are skipped
        // and those properties are not set from the XML.
        digester.addBeanPropertySetter("Package/UserInfo/UserName", "userName");
        // Runs on each closing UserInfo tag before the object is popped, so every user element is
        // attached to the root.
        digester.addSetNext("Package/UserInfo", "addUserInfo");
        UserRoot vod = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // A parse or feature exception is printed and vod stays null, which is what the caller
            // receives.
            vod = (UserRoot) digester.parse(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return vod;
    }

    /**
     * 校验处理得到发送数据的合法性
     * 
     * @param userRoot
     *            系统接收到的bean
     * @return UserVerifyReturnStatus 发送的封装类
     */
    public UserVerifyReturnStatus verifyPackageData(UserRoot userRoot)
    {
        UserVerifyReturnStatus rs = getReturnStatus(userRoot);
        if (null == rs) return null;

        // A non-empty streamNo over 32 characters, a non-empty opFlag of any length other than 4,
        // or a non-empty summary over 255 gives "-1"; all other headers give "0".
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
     * Returns null for a null root. Otherwise it creates a UserVerifyReturnStatus holding only
     * streamNo and summary.
     */
    public UserVerifyReturnStatus getReturnStatus(UserRoot userRoot)
    {
        if (null == userRoot) return null;

        UserVerifyReturnStatus rs = new UserVerifyReturnStatus();
        rs.setStreamNo(userRoot.getStreamNo());
        rs.setSummary(userRoot.getSummary());
        return rs;
    }

}
