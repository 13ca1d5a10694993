/*
 * Parses a terminal query request into a TerminalQueryRoot and checks its header. The package is
 * flat: StreamNo, OpFlag, StartTime, EndTime and Summary each set a property, and there are no
 * child objects. verifyPackageData turns the parsed root into a TerminalQueryReturnStatus that
 * echoes streamNo and summary and carries "0" or "-1".
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.TerminalQueryReturnStatus;
import com.solbetix.platformService.model.TerminalQueryRoot;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class TerminalQueryData
{
    /**
     * 将XML 形式的数据转化成java bean
     * 
     * @param xmlDta
     *            XML格式的数据
     * @return 要转化的java bean
     */
    public TerminalQueryRoot xmlToObj(String xmlDta)
    {
        // Encoded as gb2312, the encoding the caller puts in the declaration in place of utf-8, so
        // non-ASCII text reads the same whatever the platform default charset is.
        InputStream in = new ByteArrayInputStream(xmlDta.getBytes(Charset.forName("gb2312")));
        Digester digester = new Digester();
        digester.setValidating(false);
        digester.addObjectCreate("Package", TerminalQueryRoot.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/OpFlag", "opFlag");
        // StartTime and EndTime are copied as raw text; neither here nor in verifyPackageData is
        // their format or order checked.
        digester.addBeanPropertySetter("Package/StartTime", "startTime");
        digester.addBeanPropertySetter("Package/EndTime", "endTime");
        digester.addBeanPropertySetter("Package/Summary", "summary");
        TerminalQueryRoot terminal = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Parse or feature errors are caught and printed, and the method returns null.
            terminal = (TerminalQueryRoot) digester.parse(in);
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
     * @return TerminalQueryReturnStatus 发送的封装类
     */
    public TerminalQueryReturnStatus verifyPackageData(TerminalQueryRoot terminalRoot)
    {
        TerminalQueryReturnStatus rs = getReturnStatus(terminalRoot);
        
        if (null == rs) return null;

        // Only the header lengths decide the result: a non-empty streamNo of 33 characters, an
        // opFlag other than 4 characters, or a summary over 255 gives "-1"; anything else,
        // including empty fields, gives "0".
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
     * Null root gives null; otherwise the new status carries only streamNo and summary.
     */
    public TerminalQueryReturnStatus getReturnStatus(TerminalQueryRoot terminalRoot)
    {
    	if (null == terminalRoot) return null;
    	
        TerminalQueryReturnStatus rs = new TerminalQueryReturnStatus();
        rs.setStreamNo(terminalRoot.getStreamNo());
        rs.setSummary(terminalRoot.getSummary());
        return rs;
    }
}
