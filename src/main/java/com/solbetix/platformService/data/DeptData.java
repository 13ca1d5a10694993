/*
 * Turns a department XML package into a DeptRoot and checks its header fields. xmlToObj maps
 * Package to DeptRoot, its StreamNo, OpFlag and Summary children to properties, and each DeptInfo
 * child to a DeptInfo passed to addDeptInfo. verifyPackageData takes that result, which may be
 * null, and returns a ReturnStatus that echoes the stream number and summary along with "0" or
 * "-1".
 */
package com.solbetix.platformService.data;

import com.solbetix.platformService.model.DeptInfo;
import com.solbetix.platformService.model.DeptRoot;
import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.digester.Digester;

public class DeptData
{
    /**
     * 将XML 形式的数据转化成java bean
     * 
     * @param xmlDta
     *            XML格式的数据
     * @return 要转化的java bean
     */
    public DeptRoot xmlToObj(String xmlDta)
    {
        // Encoded as gb2312, the encoding the caller puts in the declaration in place of utf-8, so
        // non-ASCII text reads the same whatever the platform default charset is.
        InputStream in = new ByteArrayInputStream(xmlDta.getBytes(Charset.forName("gb2312")));
        Digester digester = new Digester();
        digester.setValidating(false);
        digester.addObjectCreate("Package", DeptRoot.class);
        digester.addBeanPropertySetter("Package/StreamNo", "streamNo");
        digester.addBeanPropertySetter("Package/OpFlag", "opFlag");
        digester.addBeanPropertySetter("Package/Summary", "summary");
        digester.addObjectCreate("Package/DeptInfo", DeptInfo.class);
        digester.addBeanPropertySetter("Package/DeptInfo/DeptId", "deptId");
        digester.addBeanPropertySetter("Package/DeptInfo/UpperDeptId", "upperDeptId");
        digester.addBeanPropertySetter("Package/DeptInfo/DeptName", "deptName");
        // Digester runs end rules in reverse order of registration, so on each closing DeptInfo
        // tag the finished DeptInfo is handed to DeptRoot before it is popped; three DeptInfo
        // elements give three addDeptInfo calls.
        digester.addSetNext("Package/DeptInfo", "addDeptInfo");
        DeptRoot dept = null;

        try
        {
            // 禁止解析外部实体
            digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
            digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // A failure in setFeature or in parsing lands in the catch, and the method then
            // returns null. A null xmlDta throws at getBytes, before the try.
            dept = (DeptRoot) digester.parse(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return dept;
    }

    /**
     * 校验处理得到发送数据的合法性
     * 
     * @param deptRoot
     *            系统接收到的bean
     * @return ReturnStatus 发送的封装类
     */
    public ReturnStatus verifyPackageData(DeptRoot deptRoot)
    {
        ReturnStatus rs = getReturnStatus(deptRoot);
        if (null == rs) return null;

        // Empty fields pass. A non-empty field fails when streamNo is longer than 32 characters,
        // opFlag is not exactly 4 ("0101" passes, "01" fails) or summary is longer than 255.
        // Because && binds tighter than ||, each length test applies only to its own field.
        if (((!StringUtil.isEmpty(deptRoot.getStreamNo())) && deptRoot.getStreamNo().length() > 32)
                || (!StringUtil.isEmpty(deptRoot.getOpFlag()) && deptRoot.getOpFlag().length() != 4)
                || (!StringUtil.isEmpty(deptRoot.getSummary())) && deptRoot.getSummary().length() > 255)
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
     * Null in gives null out; otherwise only streamNo and summary are copied, and the status is
     * left for verifyPackageData to set.
     */
    public ReturnStatus getReturnStatus(DeptRoot deptRoot)
    {
        if (null == deptRoot) return null;

        ReturnStatus rs = new ReturnStatus();
        rs.setStreamNo(deptRoot.getStreamNo());
        rs.setSummary(deptRoot.getSummary());
        return rs;
    }
}
