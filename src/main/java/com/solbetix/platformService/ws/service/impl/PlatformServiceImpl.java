/*
 * Serves the platform's SOAP operations. Each method first checks the caller's provider id and
 * password from the SOAP header through VerifyUtil. It then logs the call with the password masked
 * and passes the raw request string to a matching service object, returning that object's reply
 * unchanged. A rejected caller instead gets a status object holding a fixed code and message,
 * turned into XML by XmlUtil. The header is decoded once, when the instance is built, and the
 * header and status objects are instance fields shared by every call on that instance.
 */
package com.solbetix.platformService.ws.service.impl;

import com.solbetix.platformService.common.RequestSOAPHeader;
import com.solbetix.platformService.model.LocationReturnStatus;
import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.TerminalQueryReturnStatus;
import com.solbetix.platformService.model.UserVerifyReturnStatus;
import com.solbetix.platformService.service.DeptSynService;
import com.solbetix.platformService.service.LocationService;
import com.solbetix.platformService.service.SMTemplateService;
import com.solbetix.platformService.service.TerminalQueryService;
import com.solbetix.platformService.service.TerminalSynService;
import com.solbetix.platformService.service.UserSynService;
import com.solbetix.platformService.service.UserVerifyService;
import com.solbetix.platformService.tools.DecodeSoapHeader;
import com.solbetix.platformService.util.VerifyUtil;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.text.MessageFormat;

import org.apache.axis.MessageContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlatformServiceImpl implements PlatformService_PortType {

	private static final Log logger = LogFactory
			.getLog(PlatformServiceImpl.class);
	
	/**
	 * MessageFormat templates with slots {0} provider id, {1} password, {2} timestamp and {3}
	 * stream number; every caller passes a fixed mask in slot {1}, so the password never reaches
	 * the log.
	 */
	private static final String deptSynMsg = "=========调用DeptSynService接口===SpId = {0}; " +
			"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	private static final String userVerifyMsg = "=========调用UserVerifyService接口===SpId = {0}; " +
			"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	private static final String userSynMsg = "=========调用UserSynService接口===SpId = {0}; " +
			"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	private static final String terminalQueryMsg = "=========调用TerminalQuery接口===SpId = {0}; " +
			"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	private static final String terminalSynMsg = "=========调用TerminalSynService接口===SpId = {0}; " +
			"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	private static final String getLocationsSynMsg = "=========调用GetLocationsSynService接口===SpId = {0}; " +
			"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	private static final String smTemplateSynMsg = "=========调用短信模板同步smSynchronize接口===SpId = {0}; " +
									"SpPassword = {1}; TimeStamp = {2}; StreamNo = {3};";
	
	/**
	 * One service object per operation, created with this instance; the string each returns is
	 * handed straight back to the SOAP caller.
	 */
	DeptSynService deptSynService = new DeptSynService();
	UserVerifyService userVerifyService = new UserVerifyService();
	UserSynService userSynService = new UserSynService();
	TerminalQueryService terminalQueryService = new TerminalQueryService();
	TerminalSynService terminalSynService = new TerminalSynService();
	LocationService locationService = new LocationService();
	SMTemplateService smTemplateService = new SMTemplateService();
	
	/**
	 * Used only to build rejection replies, never for successful calls.
	 */
	XmlUtil xmlUtil = new XmlUtil();

	// 获取message context的句柄
	MessageContext context = MessageContext.getCurrentContext();

	// 解析Soap Header
	DecodeSoapHeader soapHeader = new DecodeSoapHeader(context);
	/**
	 * Decoded during field initialization from the message context current at construction time,
	 * so every method reads this same header rather than decoding one per request.
	 */
	RequestSOAPHeader header = soapHeader.DecodeRequestSoapHeader();
	
	/**
	 * Rejection holders: deptSynchronize, userSynchronize, terminalSynchronize and smSynchronize
	 * share resultStatus, while isUserValid, terminalQuery and getLocations each fill their own
	 * status type.
	 */
	ReturnStatus resultStatus = new ReturnStatus();
	UserVerifyReturnStatus userVerifyReturnStatus = new UserVerifyReturnStatus();
	TerminalQueryReturnStatus termResultStatus = new TerminalQueryReturnStatus();
	LocationReturnStatus locationResultStatus = new LocationReturnStatus();
	
	public String deptSynchronize(String req) throws RemoteException {
		logger.info("部门同步接口" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		// Authentication runs before the header details are logged, so a rejected call leaves only
		// the request text logged above.
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format( deptSynMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			
			// Both id and password go to the service here; isUserValid and getLocations pass only
			// the request, and terminalQuery and smSynchronize add just the id.
			return deptSynService.deptSynchronize(req, header.getSpId(), header.getSpPassword());
		}else{
			// The code and message are joined with no separator, then the whole status object is
			// rendered as XML using the aliases XmlUtil registers.
			resultStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(resultStatus);
		}
	}

	public String isUserValid(String req) throws RemoteException {
		logger.info("用户名校验" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format(userVerifyMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			return userVerifyService.isUserValid(req);

		}else{
			userVerifyReturnStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(userVerifyReturnStatus);
		}
	}

	public String userSynchronize(String req) throws RemoteException {
		logger.info("人员管理接口" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format(userSynMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			return userSynService.userSynchronize(req, header.getSpId(), header.getSpPassword());
		}else{
			resultStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(resultStatus);
		}
	}

	public String terminalQuery(String req) throws RemoteException {
		logger.info("终端列表接口" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format(terminalQueryMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			return terminalQueryService.terminalQuery(req,header.getSpId());
		}else{
			termResultStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(termResultStatus);
		}
	}

	public String terminalSynchronize(String req) throws RemoteException {
		logger.info("终端修改接口" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format(terminalSynMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			return terminalSynService.terminalSynchronize(req, header.getSpId(), header.getSpPassword());
		}else{
			resultStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(resultStatus);
		}
	}

	public String singleLogin(String req) throws RemoteException {
		// 单点登录尚未实现
		return null;
	}

	public String getLocations(String req) throws RemoteException {
		logger.info("手机号位置接口" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format(getLocationsSynMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			return locationService.getLocations(req);
		}else{
			locationResultStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(locationResultStatus);
		}
	}

	/**
	 * This operation is declared on PlatformService_PortType but not on the PlatformService
	 * interface, so it is reachable only through the port type.
	 */
	public String smSynchronize(String req) throws RemoteException {
		//短信模板接口
		logger.info("短信模板同步" + req);
		VerifyUtil verifyUtil = new VerifyUtil();
		if(verifyUtil.isPermit(header)){
			logger.info(MessageFormat.format(smTemplateSynMsg,header.getSpId(), 
					"******", header.getTimeStamp(),  header.getStreamNo()));
			return smTemplateService.smTemplateSyn(req, header.getSpId());
		}else{
			resultStatus.setReturnStatus("00004" + "业务平台接入不合法");
			return xmlUtil.objToXML(resultStatus);
		}
	}

}
