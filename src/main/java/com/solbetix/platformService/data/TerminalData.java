/*
 * Converts a terminal update package into a TerminalRoot and checks its header. Each TerminalInfo
 * element yields a TerminalInfo with terminalId, terminalName, locNum and deptId, appended through
 * addTerminalInfo. verifyPackageData takes the parsed root, which is null when parsing failed, and
 * returns a ReturnStatus that echoes streamNo and summary with "0" or "-1".
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.platformService.model.TerminalRoot;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class TerminalData
{
    /**
     * 将XML 形式的数据转化成java bean
     * 
     * @param xmlDta
     *            XML格式的数据
     * @return 要转化的java bean
     */
    public TerminalRoot xmlToObj(String xmlDta)
    {
        // Encoded as gb2312, the encoding the caller puts in the declaration in place of utf-8, so
        // non-ASCII text reads the same whatever the platform default charset is.
        InputStream in = new ByteArrayInputStream(xmlDta.getBytes(Charset.forName("gb2312")));
        Digester digester = new Digester();
        digester.setValidating(false);
        digester.addObjectCreate("Package", TerminalRoot.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/OpFlag", "opFlag");
        digester.addBeanPropertySetter("Package/Summary", "summary");
        // The object is pushed on each opening TerminalInfo tag, so the four property setters
        // below apply to that object and not to TerminalRoot.
        digester.addObjectCreate("Package/TerminalInfo", TerminalInfo.class);
        digester.addBeanPropertySetter("Package/TerminalInfo/TerminalId", "terminalId");
        digester.addBeanPropertySetter("Package/TerminalInfo/TerminalName", "terminalName");
        digester.addBeanPropertySetter("Package/TerminalInfo/LocNum", "locNum");
        digester.addBeanPropertySetter("Package/TerminalInfo/DeptId", "deptId");
        // It fires before the TerminalInfo is popped, so each element, in document order, is
        // passed to addTerminalInfo on the root.
        digester.addSetNext("Package/TerminalInfo", "addTerminalInfo");
        TerminalRoot terminal = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Failures are printed rather than thrown, so a null return is the only sign the
            // caller gets of bad XML.
            terminal = (TerminalRoot) digester.parse(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return terminal;
    }

    /**
     * 校验处理得到发送数据的合法性
     * 
     * @param terminalRoot
     *            系统接收到的 bin 值
     * @return ReturnStatus 发送的封装类
     */
    public ReturnStatus verifyPackageData(TerminalRoot terminalRoot)
    {
        ReturnStatus rs = getReturnStatus(terminalRoot);
        if (null == rs) return null;

        // A package fails with "-1" if any non-empty header field breaks its limit: streamNo over
        // 32 characters, opFlag not exactly 4, summary over 255. Missing fields pass, so a package
        // with no OpFlag still gets "0". Terminal entries are not checked.
        if (((!StringUtil.isEmpty(terminalRoot.getStreamNo())) && terminalRoot.getStreamNo().length() > 32)
                || (!StringUtil.isEmpty(terminalRoot.getOpFlag()) && terminalRoot.getOpFlag().length() != 4)
                || (!StringUtil.isEmpty(terminalRoot.getSummary())) && terminalRoot.getSummary().length() > 255)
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
     * This returns null for a null root so verifyPackageData can stop early; otherwise it copies
     * streamNo and summary into a new ReturnStatus.
     */
    public ReturnStatus getReturnStatus(TerminalRoot terminalRoot)
    {
    	if(null == terminalRoot) return null;
    	
        ReturnStatus rs = new ReturnStatus();
        rs.setStreamNo(terminalRoot.getStreamNo());
        rs.setSummary(terminalRoot.getSummary());
        return rs;
    }
}
