/*
 * Turns a department sync request given as XML into an XML reply. deptSynchronize has DeptData
 * parse and verify the request, then hands the DeptInfo list to deptAdd, deptUpdate or deptDelete
 * by operation flag; each of these fetches the deptSynInterface bean, calls it, and maps its
 * status string to a ReturnStatus. The caller then stamps the request's stream number on that
 * status, logs it and serialises it with XmlUtil.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.DeptSynInterface;
import com.solbetix.platformService.data.DeptData;
import com.solbetix.platformService.model.DeptInfo;
import com.solbetix.platformService.model.DeptRoot;
import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 部门同步业务类
 */
public class DeptSynService {

    private static final Log logger = LogFactory.getLog(DeptSynService.class);

    /**
     * Parses a department sync request, checks it, and dispatches on OpFlag: 0101 add, 0102
     * update, 0103 delete. The result comes back as XML. Exceptions are printed, and the reply is
     * then marked with return code "1" and the exception text as summary.
     */
    public String deptSynchronize(String req, String spId, String spPassword) throws RemoteException {
        // Created up front so the catch block has an object to fill if parsing throws before
        // verification replaces it.
        ReturnStatus resultStatus = new ReturnStatus();
        XmlUtil xmlUtil = new XmlUtil();
        try {
            DeptData deptData = new DeptData();
            // String.replace swaps every lowercase "utf-8" in the whole request, declaration and
            // content alike, before parsing; "UTF-8" in upper case is left as is.
            DeptRoot deptRoot = deptData.xmlToObj(req.replace("utf-8", "gb2312"));
            resultStatus = deptData.verifyPackageData(deptRoot);
            // Verification passes when it returns null, a null code or "0"; any other code, say
            // "1", skips dispatch and goes to the else branch.
            if (resultStatus == null || resultStatus.getReturnStatus() == null || resultStatus.getReturnStatus().equals("0")) {
                // A null root with passing verification skips dispatch and logging, and the
                // verification result is returned as it is.
                if (deptRoot!= null) {
                    String opFlag = deptRoot.getOpFlag();
                    String streamNo = deptRoot.getStreamNo();
                    List<DeptInfo> deptInfos = deptRoot.getDeptInfo();
                    if ("0101".equals(opFlag)) {
                        resultStatus = this.deptAdd(deptInfos, streamNo, spId, spPassword);
                        // The handlers leave the stream number unset, so it is copied from the
                        // request here.
                        resultStatus.setStreamNo(streamNo);
                        
                    } else if ("0102".equals(opFlag)) {
                        resultStatus = this.deptUpdate(deptInfos, streamNo, spId, spPassword);
                        resultStatus.setStreamNo(streamNo);
                        
                    } else if ("0103".equals(opFlag)) {
                        resultStatus = this.deptDelete(deptInfos, streamNo);
                        resultStatus.setStreamNo(streamNo);
                        
                    } else {
                        resultStatus.setStreamNo(streamNo);
                        resultStatus.setReturnStatus("-2");
                        resultStatus.setSummary("无此操作！");
                    }
                    logger.info(xmlUtil.objToXML(resultStatus));
                }
            }else{
                // The code from verification is kept; only the summary is replaced.
                resultStatus.setStreamNo(resultStatus.getStreamNo());
                resultStatus.setSummary("xml数据格式不正确");
            }
        } catch (Exception e) {
            // Printed to standard error rather than through logger.
            e.printStackTrace();
            // Covers verification having returned null before the failure.
            if (resultStatus == null) {
                resultStatus = new ReturnStatus();
            }
            resultStatus.setReturnStatus("1");
            // The reply carries the exception's class name and message as its summary.
            resultStatus.setSummary(e.toString());
        }
        return xmlUtil.objToXML(resultStatus);
    }
    
    /**
     * 新增部门
     * @param deptInfos
     * @param streamNo
     * @param spId
     * @param spPassword
     * @return
     */
    public ReturnStatus deptAdd(List<DeptInfo> deptInfos, String streamNo, String spId, String spPassword) {
        ReturnStatus resultStatus = new ReturnStatus();
        String operStatus = "0";

        // The bean is looked up by name on every call.
        DeptSynInterface deptSyn = (DeptSynInterface) BeanProvider.getBean("deptSynInterface");
        operStatus = deptSyn.deptAdd(deptInfos, streamNo, spId, spPassword);
        // "0" from the interface means success; any other string becomes the summary under code
        // "1", and a null status throws NullPointerException, which deptSynchronize's catch turns
        // into code "1".
        if (operStatus.equals("0")) {
            resultStatus.setSummary("新增部门成功！");
            resultStatus.setReturnStatus("0");
        } else {
            resultStatus.setSummary(operStatus);
            resultStatus.setReturnStatus("1");
        }
        return resultStatus;
        
    }

    /**
     * 修改部门
     * @param deptInfos
     * @param streamNo
     * @param spId
     * @param spPassword
     * @return
     */
    public ReturnStatus deptUpdate(List<DeptInfo> deptInfos, String streamNo, String spId, String spPassword) {
        ReturnStatus resultStatus = new ReturnStatus();
        String operStatus = "0";

        DeptSynInterface deptSyn = (DeptSynInterface) BeanProvider.getBean("deptSynInterface");
        operStatus = deptSyn.deptUpdate(deptInfos, streamNo, spId, spPassword);
        // Same mapping as deptAdd, with update text on success.
        if (operStatus.equals("0")) {
            resultStatus.setSummary("修改部门成功！");
            resultStatus.setReturnStatus("0");
        } else {
            resultStatus.setSummary(operStatus);
            resultStatus.setReturnStatus("1");
        }
        return resultStatus;
    }
    
    /**
     * 删除部门
     * @param deptInfos
     * @param streamNo
     * @return
     */
    public ReturnStatus deptDelete(List<DeptInfo> deptInfos, String streamNo) {
        ReturnStatus resultStatus = new ReturnStatus();
        String operStatus = "0";
        DeptSynInterface deptSyn = (DeptSynInterface) BeanProvider.getBean("deptSynInterface");
        // Unlike add and update, no spId or spPassword is passed; only the list and stream number
        // go to the interface.
        operStatus = deptSyn.deptDelete(deptInfos, streamNo);
        if (operStatus.equals("0")) {
            resultStatus.setSummary("删除部门成功！");
            resultStatus.setReturnStatus("0");
        } else {
            resultStatus.setSummary(operStatus);
            resultStatus.setReturnStatus("1");
        }
        return resultStatus;
        
    }
    
}
