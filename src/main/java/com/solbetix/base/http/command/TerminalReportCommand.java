/*
 * Handles a terminal's location report: it first checks that the request may act for the reported
 * Msdn, then normalizes the report fields and hands them to GPSReportCenter. A valid session
 * counts only if the terminal stored under the numeric id inside the session id has the same
 * location number as the trimmed Msdn. Otherwise the Msdn, password and IMSI must pass a login.
 * Every outcome is returned as a TerminalReportRsp code inside the response: "1000" for an auth
 * failure, "0020" for a report failure and "0" for success.
 */
package com.solbetix.base.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionCheckService;
import com.jshx.ictjs.httptransfer.utils.Base64;
import com.solbetix.base.common.location.GPSReportCenter;
import com.solbetix.base.http.requestXML.TerminalReportReqXML;
import com.solbetix.base.http.responseXML.TerminalReportRspXML;
import com.solbetix.base.http.responseXML.vo.TerminalReportRsp;
import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.service.TerminalService;
import com.solbetix.base.service.impl.SessionCheckServiceImpl;
import com.solbetix.core.BeanProvider;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * desc ：终端定位上传信息命令
 */
@Scope("prototype")
@Controller
public class TerminalReportCommand implements Command {

	private Log logger = LogFactory.getLog(TerminalReportCommand.class);
	/* session检查接口 */
	private SessionCheckService sessionCheckService = new SessionCheckServiceImpl();

	/**
	 * The request must be a TerminalReportReqXML, or the cast fails before any response is built.
	 */
	public ResponseXML execute(RequestXML bean) {
		TerminalReportRspXML response = new TerminalReportRspXML();
		TerminalReportReqXML request = (TerminalReportReqXML) bean;

		logger.debug("start to check session...");
		String sessionid = request.getHead().getSessionId();
		TerminalReportRsp terminalReportRsp = new TerminalReportRsp();

		String userTel = request.getTerminalReportReq().getMsdn() == null ? "" : request.getTerminalReportReq()
				.getMsdn().trim();
		String pass = request.getTerminalReportReq().getPassword();
		String imsi = request.getTerminalReportReq().getImsi() == null ? "" : request.getTerminalReportReq().getImsi();
		try {
			// Any exception from this lookup lands in the catch below and is answered like a
			// failed login. That covers a session id under 16 characters, non-digits after index
			// 15, or no terminal stored for that id.
			TerminalService terminalService = (TerminalService) BeanProvider.getBean("terminalService");
			// A session counts only for the terminal that logged in with it; another Msdn needs its password.
			if (!sessionCheckService.checkSession(sessionid)
					|| !userTel.equals(terminalService.select(Integer.valueOf(sessionid.substring(15))).getLocationNum())) {
				// Runs when the session is invalid or belongs to another terminal; a null result
				// means the Msdn, password and IMSI were rejected.
				LoginTerminal terminal = terminalService.loginWtinTel(userTel, pass, imsi);
				// 检查登陆信息,如果超时则验证用户名密码,通过后继续;
				if (terminal == null) {
					terminalReportRsp.setCode("1000");
					terminalReportRsp.setErr("session已超时,且用户名密码校验不通过！");
					response.setTerminalReportRsp(terminalReportRsp);
					logger.debug(terminalReportRsp.printRsp());

					return response;
				}
			}
		} catch (Exception e) {
			// Parsing and lookup errors are not told apart from a bad login, so the caller always
			// sees code 1000 here.
			e.printStackTrace();
			terminalReportRsp.setCode("1000");
			terminalReportRsp.setErr("session已超时,且用户名密码校验不通过！");
			response.setTerminalReportRsp(terminalReportRsp);
			logger.debug(terminalReportRsp.printRsp());

			return response;
		}

		logger.debug("check session(" + sessionid + ") OK!");

		logger.debug("start to parse TerminalReportCommand ...");

		Integer transWay = request.getTerminalReportReq().getTransWay();
		String longitude = request.getTerminalReportReq().getLongitude() == null ? "" : request
				.getTerminalReportReq().getLongitude();
		String latitude = request.getTerminalReportReq().getLatitude() == null ? "" : request
				.getTerminalReportReq().getLatitude();
		// Keeps the path from "/virtualdir" on, so "D:/up/virtualdir/a.jpg" becomes
		// "/virtualdir/a.jpg"; if the marker is absent, indexOf gives -1, Math.max makes it 0, and
		// the whole path is kept.
		String picPath = request.getTerminalReportReq().getPicPath() == null ? "" : request
				.getTerminalReportReq().getPicPath()
				.substring(Math.max(0, request.getTerminalReportReq().getPicPath().indexOf("/virtualdir")));
		// Unlike userTel, this value is passed on untrimmed.
		String msdn = request.getTerminalReportReq().getMsdn() == null ? "" : request.getTerminalReportReq().getMsdn();
		String locTime = request.getTerminalReportReq().getLocTime() == null ? "" : request.getTerminalReportReq()
				.getLocTime();
		// The place name arrives Base64-encoded and is decoded to text before reporting.
		String placeName = request.getTerminalReportReq().getPlaceName() == null ? "" : Base64
				.decode2Str(request.getTerminalReportReq().getPlaceName());

		/*********************** 调用GPS上报公共方法 *************************************************/
		try {
			// Any exception from the report is logged and answered with code 0020 instead of being
			// thrown to the caller.
			GPSReportCenter.terminalReport(longitude, latitude, picPath, transWay, msdn, imsi, locTime, placeName);
		} catch (Exception ex) {
			logger.error(ex.toString());
			terminalReportRsp.setCode("0020");
			terminalReportRsp.setErr("终端上报失败");
			logger.debug("terminalReportCommand fail!");
			response.setTerminalReportRsp(terminalReportRsp);
			return response;
		}

		terminalReportRsp.setCode("0");
		terminalReportRsp.setErr("");
		response.setTerminalReportRsp(terminalReportRsp);
		logger.debug(terminalReportRsp.printRsp());
		logger.info("CheckInCommand ======" + response.toString());
		return response;
	}

	public SessionCheckService getSessionCheckService() {
		return sessionCheckService;
	}

	/**
	 * Replaces the SessionCheckServiceImpl created at construction, which execute uses for the
	 * first session test.
	 */
	public void setSessionCheckService(SessionCheckService sessionCheckService) {
		this.sessionCheckService = sessionCheckService;
	}

}
