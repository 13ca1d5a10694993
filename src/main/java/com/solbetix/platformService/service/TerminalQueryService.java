/*
 * Answers a terminal-list query that arrives as an XML string. TerminalQueryData parses and checks
 * the text, the op flag picks the action, and XmlUtil turns the result back into XML. The string
 * method handles parsing, validation and errors, while the typed overload does the lookup through
 * the "terminalInterface" bean and sets the status code and summary. Replies use "0" for success,
 * "1" for failure and "-2" for an unsupported op flag.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.TerminalInterface;
import com.solbetix.platformService.data.TerminalQueryData;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.platformService.model.TerminalQueryReturnStatus;
import com.solbetix.platformService.model.TerminalQueryRoot;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TerminalQueryService {

	private static final Log logger = LogFactory
			.getLog(UserVerifyService.class);	
	
	/**
	 * <p>Title: terminalQuery</p>
	 * <p>Description: 终端查询 </p>
	 * @param req xml字符串
	 * @throws RemoteException
	 */
	public String terminalQuery(String req,String spId) throws RemoteException {

		TerminalQueryReturnStatus resultStatus = new TerminalQueryReturnStatus();
		XmlUtil xmlUtil = new XmlUtil();
		try {
			TerminalQueryData terminalQueryData = new TerminalQueryData();
			// Every lowercase "utf-8" in the request, such as the one in an XML declaration,
			// becomes "gb2312" before parsing; a null req throws here and ends in the catch below.
			TerminalQueryRoot terminalQueryRoot = terminalQueryData.xmlToObj(req.replace("utf-8", "gb2312"));
			resultStatus = terminalQueryData.verifyPackageData(terminalQueryRoot);
			// A non-"0" code from package validation is returned as is, with a format-error
			// summary; a null result or null code falls through to the op-flag check.
			if (resultStatus!=null && resultStatus.getReturnStatus()!=null && !resultStatus.getReturnStatus().equals("0")) {
				resultStatus.setStreamNo(resultStatus.getStreamNo());
				resultStatus.setSummary("xml数据格式不正确");
			}else {
				if (terminalQueryRoot!=null) { 
					String opFlag = terminalQueryRoot.getOpFlag();
					String streamNo = terminalQueryRoot.getStreamNo();
					String startTime = terminalQueryRoot.getStartTime();
					String endTime = terminalQueryRoot.getEndTime();
					// Only op flag "0401" runs a query; the request's stream number is copied onto
					// the reply so the caller can match it.
					if ("0401".equals(opFlag)) {
						resultStatus = terminalQuery(streamNo, startTime, endTime,spId);
						resultStatus.setStreamNo(streamNo);
						logger.info(resultStatus);
					}else {
						resultStatus.setStreamNo(streamNo);
						resultStatus.setReturnStatus("-2");
						resultStatus.setSummary("无此操作！");
					}
				}else{logger.info("xml数据格式不正确");}
			}
		} catch (Exception e) {
			// If validation returned null before the failure, a new status is created first so
			// this error reply still has a body with code "1".
			e.printStackTrace();
			if (resultStatus == null) {
				resultStatus = new TerminalQueryReturnStatus();
			}
			resultStatus.setReturnStatus("1");
			resultStatus.setSummary("终端列表获取失败！");
		}
		return xmlUtil.objToXML(resultStatus);

	
	}
	
	public TerminalQueryReturnStatus terminalQuery(String streamNo, String startTime, String endTime,String spId){
		TerminalQueryReturnStatus resultStatus = new TerminalQueryReturnStatus();
		// The bean is looked up by name on every call rather than held in a field.
		TerminalInterface terminalInterface = (TerminalInterface) BeanProvider.getBean("terminalInterface");
		List<TerminalInfo> list = terminalInterface.terminalQuery(streamNo, startTime, endTime,spId);
	    resultStatus.setTerminalInfo(list);
	    // A null list gives code "1"; any non-null list, even an empty one, counts as success with
	    // code "0".
	    if (list!=null && !"".equals(list)) {
			resultStatus.setReturnStatus("0");
			resultStatus.setSummary("终端列表获取成功！");
		}else{
			resultStatus.setReturnStatus("1");
			resultStatus.setSummary("终端列表获取失败！");
		}
		
		return resultStatus;
	}

}
