/*
 * Turns a template sync request given as XML into an XML reply. smTemplateSyn has SMTemplateData
 * parse and verify the request, then sends the smList entries with spId to the private add, update
 * or delete helper by operation flag 0801, 0802 or 0803; each helper fetches the smTemplateSyn
 * bean and maps its status string to a ReturnStatus. The caller stamps the stream number, logs the
 * result and serialises it.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.SMTemplateSynInterface;
import com.solbetix.platformService.data.SMTemplateData;
import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.SMTemplateInfo;
import com.solbetix.platformService.model.SMTemplateRoot;
import com.solbetix.platformService.util.XmlUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 短信模板同步业务类
 */
public class SMTemplateService {

    private static final Log logger = LogFactory.getLog(DeptSynService.class);

    /**
     * Takes only spId, with no password, and declares no RemoteException, unlike the department
     * service; exceptions raised inside are reported in the reply instead of thrown.
     */
    public String smTemplateSyn(String req, String spId) {
        // Starts filled in so a parse failure still leaves the catch block an object to mark.
        ReturnStatus resultStatus = new ReturnStatus();
        XmlUtil xmlUtil = new XmlUtil();
        try {
            SMTemplateData smTemplateData = new SMTemplateData();
            // Every lowercase "utf-8" in the request, not just the declaration, is replaced before
            // parsing.
            SMTemplateRoot smRoot = smTemplateData.xmlToObj(req.replace("utf-8", "gb2312"));
            resultStatus = smTemplateData.verifyPackageData(smRoot);
            // Null, a null code or "0" from verification all count as passing.
            if (resultStatus == null || resultStatus.getReturnStatus() == null || resultStatus.getReturnStatus().equals("0")) {
                if (smRoot!= null) {
                    String opFlag = smRoot.getOpFlag();
                    String streamNo = smRoot.getStreamNo();
                    List<SMTemplateInfo> smTemplateInfos = smRoot.getSmList();
                    if ("0801".equals(opFlag)) {
                        // The helpers receive no stream number, so it is set on their result here.
                        resultStatus = this.smTemplateAdd(smTemplateInfos, spId);
                        resultStatus.setStreamNo(streamNo);
                        
                    } else if ("0802".equals(opFlag)) {
                        resultStatus = this.smTemplateUpdate(smTemplateInfos, spId);
                        resultStatus.setStreamNo(streamNo);
                        
                    } else if ("0803".equals(opFlag)) {
                        resultStatus = this.smTemplateDelete(smTemplateInfos, spId);
                        resultStatus.setStreamNo(streamNo);
                        
                    } else {
                        // An unmatched flag overwrites the verification result with code "-2".
                        resultStatus.setStreamNo(streamNo);
                        resultStatus.setReturnStatus("-2");
                        resultStatus.setSummary("无此操作！");
                    }
                    logger.info(xmlUtil.objToXML(resultStatus));
                }
            }else{
                resultStatus.setStreamNo(resultStatus.getStreamNo());
                // Only the summary changes; the failing verification code is kept.
                resultStatus.setSummary("xml数据格式不正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (resultStatus == null) {
                resultStatus = new ReturnStatus();
            }
            resultStatus.setReturnStatus("1");
            // e.toString() puts the exception class and message into the reply summary.
            resultStatus.setSummary(e.toString());
        }
        return xmlUtil.objToXML(resultStatus);
    }
    
    /**
     * 新增短信模板
     */
    private ReturnStatus smTemplateAdd(List<SMTemplateInfo> smTemplateInfos, String spId) {
        ReturnStatus resultStatus = new ReturnStatus();
        String operStatus = "0";

        // Fetched by bean name on each call; the same name is used by all three helpers.
        SMTemplateSynInterface smTemplateSyn = (SMTemplateSynInterface) BeanProvider.getBean("smTemplateSyn");
        operStatus = smTemplateSyn.smTemplateAdd(smTemplateInfos, spId);
        // "0" means success; any other returned text becomes the summary with code "1", while null
        // throws and ends in the caller's catch with code "1".
        if (operStatus.equals("0")) {
            resultStatus.setSummary("新增短信模板成功！");
            resultStatus.setReturnStatus("0");
        } else {
            resultStatus.setSummary(operStatus);
            resultStatus.setReturnStatus("1");
        }
        return resultStatus;
        
    }

    /**
     * 修改短信模板
     */
    private ReturnStatus smTemplateUpdate(List<SMTemplateInfo> smTemplateInfos, String spId) {
        ReturnStatus resultStatus = new ReturnStatus();
        String operStatus = "0";

        SMTemplateSynInterface smTemplateSyn = (SMTemplateSynInterface) BeanProvider.getBean("smTemplateSyn");
        // Same status mapping as smTemplateAdd.
        operStatus = smTemplateSyn.smTemplateUpdate(smTemplateInfos, spId);
        if (operStatus.equals("0")) {
            resultStatus.setSummary("修改短信模板成功！");
            resultStatus.setReturnStatus("0");
        } else {
            resultStatus.setSummary(operStatus);
            resultStatus.setReturnStatus("1");
        }
        return resultStatus;
    }
    
    /**
     * 删除短信模板
     */
    private ReturnStatus smTemplateDelete(List<SMTemplateInfo> smTemplateInfos, String spId) {
        ReturnStatus resultStatus = new ReturnStatus();
        String operStatus = "0";
        SMTemplateSynInterface smTemplateSyn = (SMTemplateSynInterface) BeanProvider.getBean("smTemplateSyn");
        // Deletion passes spId here, whereas department deletion sends only the list and stream
        // number.
        operStatus = smTemplateSyn.smTemplateDelete(smTemplateInfos, spId);
        if (operStatus.equals("0")) {
            resultStatus.setSummary("删除短信模板成功！");
            resultStatus.setReturnStatus("0");
        } else {
            resultStatus.setSummary(operStatus);
            resultStatus.setReturnStatus("1");
        }
        return resultStatus;
        
    }
    
}
