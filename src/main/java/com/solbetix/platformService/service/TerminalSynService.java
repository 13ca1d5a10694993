/*
 * Applies terminal updates sent as an XML string. TerminalData parses and validates the package,
 * op flag "0501" sends the terminal list to the "terminalInterface" bean, and the outcome is
 * written back as XML. terminalSynchronize owns parsing, dispatch, logging and error handling,
 * while termUpdate only turns the interface's status string into a ReturnStatus. Codes are "0" for
 * success, "1" for failure and "-2" for an unknown op flag.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.TerminalInterface;
import com.solbetix.platformService.data.TerminalData;
import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.platformService.model.TerminalRoot;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TerminalSynService {

	private static final Log logger = LogFactory
			.getLog(TerminalSynService.class);

	/**
	 * <p>
	 * Title: terminalSynchronize
	 * </p>
	 * <p>
	 * Description: 终端同步
	 * </p>
	 * 
	 * @param req
	 *            xml字符串
	 * @throws RemoteException
	 */
	public String terminalSynchronize(String req, String spId,
			String spPassword) throws RemoteException {

		ReturnStatus resultStatus = new ReturnStatus();
		XmlUtil xmlUtil = new XmlUtil();
		try {
			TerminalData terminalData = new TerminalData();
			// Lowercase "utf-8" is replaced by "gb2312" throughout the text before it is parsed
			// into a TerminalRoot.
			TerminalRoot terminalRoot = terminalData
					.xmlToObj(req.replace("utf-8", "gb2312"));
			// Any validation code other than "0" short-circuits to a format-error reply; a null
			// result skips straight to op-flag dispatch.
			resultStatus = terminalData.verifyPackageData(terminalRoot);
			if (resultStatus != null && resultStatus.getReturnStatus() != null
					&& !resultStatus.getReturnStatus().equals("0")) {
				resultStatus.setStreamNo(resultStatus.getStreamNo());
				resultStatus.setSummary("xml数据格式不正确");
			} else {
				if (terminalRoot != null) {
					String opFlag = terminalRoot.getOpFlag();
					String streamNo = terminalRoot.getStreamNo();
					List<TerminalInfo> terminalInfos = terminalRoot.getTerminalInfo();
					if ("0501".equals(opFlag)) {
						// termUpdate returns a new object, so the stream number is set on it after
						// the call.
						resultStatus = termUpdate(terminalInfos, streamNo,
								spId, spPassword);
						resultStatus.setStreamNo(streamNo);
					} else {
						resultStatus.setStreamNo(streamNo);
						resultStatus.setReturnStatus("-2");
						resultStatus.setSummary("无此操作！");
					}
					// The reply is logged as XML only when a root was parsed, covering both the
					// update and the unknown-op case.
					logger.info(xmlUtil.objToXML(resultStatus));
				}
			}
		} catch (Exception e) {
			// Any exception, including one from the interface call, becomes code "1" with a
			// generic failure summary; a null status is replaced first.
			e.printStackTrace();
			if (resultStatus == null) {
				resultStatus = new ReturnStatus();
			}
			resultStatus.setReturnStatus("1");
			resultStatus.setSummary("处理失败！");
		}
		return xmlUtil.objToXML(resultStatus);

	}

	public ReturnStatus termUpdate(List<TerminalInfo> terminalInfos, String streamNo, String spId,
			String spPassword) {
		ReturnStatus resultStatus = new ReturnStatus();
		String operStatus = "0";
		TerminalInterface termSyn = (TerminalInterface) BeanProvider
				.getBean("terminalInterface");
		// The interface returns "0" on success; any other string is passed through unchanged as
		// the summary with code "1".
		operStatus = termSyn.termUpdate(terminalInfos, streamNo, spId, spPassword);
		if (operStatus.equals("0")) {
			resultStatus.setSummary("修改终端成功！");
			resultStatus.setReturnStatus("0");
		} else {
			resultStatus.setSummary(operStatus);
			resultStatus.setReturnStatus("1");
		}
		return resultStatus;
	}

}
