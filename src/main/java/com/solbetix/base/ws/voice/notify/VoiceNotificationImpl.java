/*
 * Receives four kinds of pushed voiceprint results as XML strings and answers each with a
 * ReturnStatus serialised back to XML. Every handler follows the same path: rewrite the encoding
 * text, parse with the matching Data class, validate with its verifyPackageData, and then, only
 * when validation passes, log and store through a NotifyVoice bean. An IctException during storage
 * sets the reply code to "-1". A failed validation keeps its own code, or gets "-1" when no status
 * was returned, and gets a format-error summary.
 */
package com.solbetix.base.ws.voice.notify;

import com.solbetix.base.ws.voice._interface.DefaultNotifyVoiceImpl;
import com.solbetix.base.ws.voice._interface.NotifyVoice;
import com.solbetix.base.ws.voice.data.NotifyChecksResultData;
import com.solbetix.base.ws.voice.data.NotifyVoiceDeleteResultData;
import com.solbetix.base.ws.voice.data.NotifyVoiceModifyResultData;
import com.solbetix.base.ws.voice.data.NotifyVoiceRegResultData;
import com.solbetix.base.ws.voice.model.NotifyChecksResultRequest;
import com.solbetix.base.ws.voice.model.NotifyVoiceDeleteResultRequest;
import com.solbetix.base.ws.voice.model.NotifyVoiceModifyResultRequest;
import com.solbetix.base.ws.voice.model.NotifyVoiceRegResultRequest;
import com.solbetix.base.ws.voice.model.ReturnStatus;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VoiceNotificationImpl implements VoiceNotification_PortType{
	private static final Log logger = LogFactory.getLog(VoiceNotificationImpl.class);
	/**
	 * 推送声纹校验结果
	 */
	public String notifyChecksResult(String xmlData) throws RemoteException {
		XmlUtil xmlUtil = new XmlUtil();
		ReturnStatus result = new ReturnStatus();
		NotifyChecksResultData notifyChecksResultData = new NotifyChecksResultData();
		// xmlData must be non-null. replace swaps every lowercase "utf-8" anywhere in the text,
		// not only in the XML declaration, for "gb2312" before parsing; "UTF-8" is left as is.
		NotifyChecksResultRequest request = notifyChecksResultData.xmlToObj(xmlData.replace("utf-8","gb2312"));
		// The status from verifyPackageData replaces the one created above and becomes the reply.
		result = notifyChecksResultData.verifyPackageData(request);
		// Storage runs only when verification returned a status whose code is null or "0". For
		// example, a code of "1" goes to the else branch and keeps "1", while a null status is
		// replaced by a new one with "-1".
		if(result != null && (result.getReturnStatus() == null || result.getReturnStatus().equals("0")))
		{
			//执行入库处理逻辑
			String string = "手机号 {0}声纹识别校验结果码[0:成功；其他：失败]：{1};流水号：{2}";
			logger.debug(MessageFormat.format(string,request.getMsdn(),request.getResultCode(),request.getStreamNo()));
			logger.debug(xmlData);
			try{
				// The first argument is the unformatted template, not the formatted log message;
				// the other fields are passed straight from the parsed request.
				getNotifyVoice().voiceCheck(string, request.getStreamNo(), request.getMsdn(), request.getResultCode(), request.getStartDate(), request.getEndDate(), request.getSummary(), request.getVoicePath());
			// This is reached only if voiceCheck returned normally, so the code stays the null or
			// "0" that verification gave.
			result.setSummary("声纹校验保存成功");
			}catch(IctException e){
				e.printStackTrace();
				result.setReturnStatus("-1");
				result.setSummary("声纹校验保存失败");
			}
		}else{
			if(result == null){
				result = new ReturnStatus();
				result.setReturnStatus("-1");
			}
			result.setSummary("xml数据格式不正确");
		}
		
		
	    // Both branches end here, so a reply is produced even when validation or storage failed.
	    return xmlUtil.objToXML(result);
	}
	/**
	 * 推送手机号码声纹注册状态
	 */
	public String notifyVoiceRegResult(String xmlData) throws RemoteException {
		XmlUtil xmlUtil = new XmlUtil();
		ReturnStatus result = new ReturnStatus();
		NotifyVoiceRegResultData notifyVoiceRegResultData = new NotifyVoiceRegResultData();
		NotifyVoiceRegResultRequest request = notifyVoiceRegResultData.xmlToObj(xmlData.replace("utf-8","gb2312"));
		result = notifyVoiceRegResultData.verifyPackageData(request);
		if(result != null && (result.getReturnStatus() == null || result.getReturnStatus().equals("0")))
		{
			//执行入库处理逻辑
			String string = "手机号 {0}声纹识别注册结果[0:成功；其他：失败]：{1};声纹识别号：{2};流水号：{3}";
			logger.debug(MessageFormat.format(string,request.getMsdn(),request.getResultCode(),request.getVoiceNo(),request.getStreamNo()));
			logger.debug(xmlData);
			try {
				// Same flow as notifyChecksResult, but the data is stored through saveRegister,
				// with the voiceprint number and without the sample dates.
				getNotifyVoice().saveRegister(string, request.getStreamNo(), request.getMsdn(),request.getResultCode(), request.getVoiceNo(), request.getSummary(), request.getVoicePath());
				result.setSummary("注册成功");
			} catch (IctException e) {
				e.printStackTrace();
				result.setReturnStatus("-1");
				result.setSummary("注册结果保存失败");
			}
		}else{
			if(result == null){
				result = new ReturnStatus();
				result.setReturnStatus("-1");
			}
			result.setSummary("xml数据格式不正确");
		}
		
	    return xmlUtil.objToXML(result);
	}
	/**
	 * 推送申请的声纹字符串更新状态
	 */
	public String notifyVoiceModifyResult(String xmlData) throws RemoteException {
		XmlUtil xmlUtil = new XmlUtil();
		ReturnStatus result = new ReturnStatus();
		NotifyVoiceModifyResultData notifyVoiceModifyResultData = new NotifyVoiceModifyResultData();
		NotifyVoiceModifyResultRequest request = notifyVoiceModifyResultData.xmlToObj(xmlData.replace("utf-8","gb2312"));
		result = notifyVoiceModifyResultData.verifyPackageData(request);
		if(result != null && (result.getReturnStatus() == null || result.getReturnStatus().equals("0")))
		{
			//执行入库处理逻辑
			String string = "手机号 {0}声纹识别修改结果[0:成功；其他：失败]：{1};新声纹识别号：{2};流水号：{3}";
			logger.debug(MessageFormat.format(string,request.getMsdn(),request.getResultCode(),request.getVoiceNo(),request.getStreamNo()));
			logger.debug(xmlData);
			try {
				// Modification results are stored through voiceUpdate; the log template describes
				// VoiceNo as the new voiceprint number.
				getNotifyVoice().voiceUpdate(string, request.getStreamNo(), request.getMsdn(), request.getResultCode(), request.getVoiceNo(), request.getSummary(), request.getVoicePath());
				result.setSummary("更新成功");
			} catch (IctException e) {
				e.printStackTrace();
				result.setReturnStatus("-1");
				result.setSummary("更新结果保存失败");
			}
		}else{
			if(result == null){
				result = new ReturnStatus();
				result.setReturnStatus("-1");
			}
			result.setSummary("xml数据格式不正确");
		}
	    return xmlUtil.objToXML(result);
	}

	/**
	 * 推送声纹删除状态
	 */
	public String notifyVoiceDeleteResult(String xmlData) throws RemoteException {
		XmlUtil xmlUtil = new XmlUtil();
		ReturnStatus result = new ReturnStatus();
		NotifyVoiceDeleteResultData notifyVoiceDeleteResultData = new NotifyVoiceDeleteResultData();
		NotifyVoiceDeleteResultRequest request = notifyVoiceDeleteResultData.xmlToObj(xmlData.replace("utf-8","gb2312"));
		result = notifyVoiceDeleteResultData.verifyPackageData(request);
		if(result != null && (result.getReturnStatus() == null || result.getReturnStatus().equals("0")))
		{
			//执行入库处理逻辑
			String string = "手机号 {0}声纹识别删除结果[0:成功；其他：失败]：{1};流水号：{2}";
			logger.debug(MessageFormat.format(string,request.getMsdn(),request.getResultCode(),request.getStreamNo()));
			logger.debug(xmlData);
			try {
				// Deletion results carry no voice path, so voiceDelete receives one argument fewer
				// than voiceUpdate.
				getNotifyVoice().voiceDelete(string,request.getStreamNo(), request.getMsdn(), request.getResultCode(), request.getVoiceNo(), request.getSummary());
				result.setSummary("删除成功");
			} catch (IctException e) {
				e.printStackTrace();
				result.setReturnStatus("-1");
				result.setSummary("删除结果保存失败");
			}
		}else{
			if(result == null){
				result = new ReturnStatus();
				result.setReturnStatus("-1");
			}
			result.setSummary("xml数据格式不正确");
		}
	    return xmlUtil.objToXML(result);
	}
	/**
	 * Looks the bean up under the name "notifyVoice" on every call. When BeanProvider yields null,
	 * a fresh DefaultNotifyVoiceImpl is returned each time. A bean of another type fails the cast
	 * with ClassCastException.
	 */
	private NotifyVoice  getNotifyVoice(){
		NotifyVoice notifyVoice = (NotifyVoice) BeanProvider.getBean("notifyVoice");
		if(notifyVoice==null){
			return new DefaultNotifyVoiceImpl();
		}else{return notifyVoice;}
	}
}
