/*
 * Parses a location query package into a LocationRoot and checks its header. Each TerminalInfo
 * child becomes a TerminalInfo that carries only LocNum and is added through addTerminalInfo.
 * verifyPackageData then wraps the result in a LocationReturnStatus that echoes streamNo and
 * summary and carries "0" or "-1". Callers pass xmlToObj's result, which can be null, straight to
 * verifyPackageData.
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.LocationReturnStatus;
import com.solbetix.platformService.model.LocationRoot;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class LocationData
{
    /**
     * 将XML 形式的数据转化成java bean
     * 
     * @param xmlDta
     *            XML格式的数据
     * @return 要转化的java bean
     */
    public LocationRoot xmlToObj(String xmlDta)
    {
        // Encoded as gb2312, the encoding the caller puts in the declaration in place of utf-8, so
        // non-ASCII text reads the same whatever the platform default charset is.
        InputStream in = new ByteArrayInputStream(xmlDta.getBytes(Charset.forName("gb2312")));
        Digester digester = new Digester();
        digester.setValidating(false);
        digester.addObjectCreate("Package", LocationRoot.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/OpFlag", "opFlag");
        digester.addBeanPropertySetter("Package/Summary", "summary");
        // Only LocNum is mapped, so any other TerminalInfo children have no rule, and Digester
        // skips them without setting anything.
        digester.addObjectCreate("Package/TerminalInfo", TerminalInfo.class);
        digester.addBeanPropertySetter("Package/TerminalInfo/LocNum", "locNum");
        // It is registered after the create rule, so each TerminalInfo is added to the
        // LocationRoot before it leaves the stack, and repeated elements each add one entry.
        digester.addSetNext("Package/TerminalInfo", "addTerminalInfo");
        LocationRoot location = null;
        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Any exception from setFeature or parse is printed and swallowed, leaving location
            // null for the caller to check.
            location = (LocationRoot) digester.parse(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * 校验处理得到发送数据的合法性
     * 
     * @param locationRoot
     *            系统接收到的 bin 值
     * @return LocationReturnStatus 发送的封装类
     */
    public LocationReturnStatus verifyPackageData(LocationRoot locationRoot)
    {
        LocationReturnStatus rs = getReturnStatus(locationRoot);

        if (null == rs) return null;

        // The header is rejected with "-1" when a non-empty streamNo exceeds 32 characters, a
        // non-empty opFlag is not exactly 4 long, or a non-empty summary exceeds 255; for example
        // an opFlag of "01020" fails. The TerminalInfo entries are not checked.
        if (((!StringUtil.isEmpty(locationRoot.getStreamNo())) && locationRoot.getStreamNo().length() > 32)
                || (!StringUtil.isEmpty(locationRoot.getOpFlag()) && locationRoot.getOpFlag().length() != 4)
                || (!StringUtil.isEmpty(locationRoot.getSummary())) && locationRoot.getSummary().length() > 255)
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
     * Returns null for a null root, which verifyPackageData passes on. Otherwise it builds a
     * status that holds only the echoed streamNo and summary.
     */
    public LocationReturnStatus getReturnStatus(LocationRoot locationRoot)
    {
        LocationReturnStatus rs = null;
        if (null == locationRoot)
        {
            return rs;
        }
        else
        {
            rs = new LocationReturnStatus();
        }
        rs.setStreamNo(locationRoot.getStreamNo());
        rs.setSummary(locationRoot.getSummary());
        return rs;
    }

}
