/*
 * Reads a template package into an SMTemplateRoot and checks its header. Each SMInfo element
 * becomes an SMTemplateInfo with smID, name, content and shareFlag, added through addTemplateInfo.
 * verifyPackageData turns the parsed root into a ReturnStatus that echoes streamNo and summary and
 * carries "0" or "-1", and it returns null when given null.
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.SMTemplateInfo;
import com.solbetix.platformService.model.SMTemplateRoot;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class SMTemplateData
{
    /**
     * Returns the populated root, or null if the parser setup or the parse throws. Element names
     * must match in case, so SmID maps to smID but SMID would be ignored.
     */
    public SMTemplateRoot xmlToObj(String xmlDta)
    {
        // Encoded as gb2312, the encoding the caller puts in the declaration in place of utf-8, so
        // non-ASCII text reads the same whatever the platform default charset is.
        InputStream in = new ByteArrayInputStream(xmlDta.getBytes(Charset.forName("gb2312")));
        Digester digester = new Digester();
        digester.setValidating(false);
        digester.addObjectCreate("Package", SMTemplateRoot.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/OpFlag", "opFlag");
        digester.addBeanPropertySetter("Package/Summary", "summary");
        digester.addObjectCreate("Package/SMInfo", SMTemplateInfo.class);
        digester.addBeanPropertySetter("Package/SMInfo/SmID", "smID");
        digester.addBeanPropertySetter("Package/SMInfo/Name", "name");
        digester.addBeanPropertySetter("Package/SMInfo/Content", "content");
        digester.addBeanPropertySetter("Package/SMInfo/ShareFlag", "shareFlag");
        // On each closing SMInfo tag this fires before the create rule pops the object, since
        // Digester ends rules in reverse order, so every template reaches the root.
        digester.addSetNext("Package/SMInfo", "addTemplateInfo");
        SMTemplateRoot smt = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // A malformed package makes parse throw; the catch prints it and smt stays null.
            smt = (SMTemplateRoot) digester.parse(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return smt;

    }

    /**
     * 校验处理得到发送数据的合法性
     * 
     * @param smtRoot
     *            系统接收到的 bin 值
     * @return ReturnStatus 发送的封装类
     */
    public ReturnStatus verifyPackageData(SMTemplateRoot smtRoot)
    {
        ReturnStatus rs = getReturnStatus(smtRoot);

        if (null == rs) return null;

        // Empty values skip their length test. Otherwise streamNo over 32, opFlag not 4
        // characters, or summary over 255 sets "-1"; for example a 256-character summary fails.
        // Template fields are not checked here.
        if (((!StringUtil.isEmpty(smtRoot.getStreamNo())) && smtRoot.getStreamNo().length() > 32)
                || (!StringUtil.isEmpty(smtRoot.getOpFlag()) && smtRoot.getOpFlag().length() != 4)
                || (!StringUtil.isEmpty(smtRoot.getSummary())) && smtRoot.getSummary().length() > 255
                || (!StringUtil.isEmpty(smtRoot.getSummary())) && smtRoot.getSummary().length() > 255)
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
     * Null root gives null. Otherwise a fresh ReturnStatus gets only streamNo and summary, and
     * verifyPackageData sets its status.
     */
    public ReturnStatus getReturnStatus(SMTemplateRoot smtRoot)
    {
        ReturnStatus rs = null;
        if (null == smtRoot)
        {
            return rs;
        }
        else
        {
            rs = new ReturnStatus();
        }
        rs.setStreamNo(smtRoot.getStreamNo());
        rs.setSummary(smtRoot.getSummary());
        return rs;
    }
}
