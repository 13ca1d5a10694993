/*
 * Handles a terminal's report request: it first authenticates the caller, then passes the reported
 * position, picture path and identifiers to GPSReportCenter, and answers with a result code.
 * Authentication passes when the session is valid and belongs to the terminal whose location
 * number equals the request's trimmed Msdn; otherwise the Msdn and password must log in. Failed
 * authentication returns code "1000", a failed report "0020", and success "0". Null optional
 * fields are passed on as empty strings.
 */
package com.solbetix.hxmap.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionCheckService;
import com.solbetix.base.service.impl.SessionCheckServiceImpl;
import com.solbetix.core.BeanProvider;
import com.solbetix.hxmap.common.location.GPSReportCenter;
import com.solbetix.hxmap.http.model.LoginTerminal;
import com.solbetix.hxmap.http.requestXML.TerminalReportReqXML;
import com.solbetix.hxmap.http.responseXML.TerminalReportRspXML;
import com.solbetix.hxmap.http.responseXML.vo.TerminalReportRsp;
import com.solbetix.hxmap.service.TerminalService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;

/**
 * 终端上报的命令执行
 * 
 * 
 */
@Scope("prototype")
public class TerminalReportCommand implements Command {

	/** Log */
	private Log logger = LogFactory.getLog(TerminalReportCommand.class);

	/**
	 * Default checker; the setter below lets a different SessionCheckService be injected.
	 */
	private SessionCheckService sessionCheckService = new SessionCheckServiceImpl();

	/**
	 * Looked up from BeanProvider once per instance, when the command is constructed.
	 */
	TerminalService terminalService = (TerminalService) BeanProvider.getBean("terminalService");
	@Override
	public ResponseXML execute(RequestXML bean) {
		TerminalReportRspXML response = new TerminalReportRspXML();
		TerminalReportReqXML request = (TerminalReportReqXML) bean;

		logger.debug("start to check session...");
		String sessionid = request.getHead().getSessionId();
		TerminalReportRsp terminalReportRsp = new TerminalReportRsp();
		String userTel = request.getTerminalReportReq().getMsdn().trim();
		String pass = request.getTerminalReportReq().getPassword();
		
		try {
			// A session counts only for the terminal that logged in with it; another Msdn needs its password.
			if (!sessionCheckService.checkSession(sessionid)
					|| !userTel.equals(terminalService.select(sessionid.substring(15)).getLocationNum())) {
				// A null terminal means the Msdn and password were rejected, so the request is
				// refused.
				LoginTerminal terminal = terminalService.loginWtinTel(userTel, pass);
				if (terminal==null) {
					terminalReportRsp.setCode("1000");
					terminalReportRsp.setErr("session已超时,且用户名密码校验不通过！");
					response.setTerminalReportRsp(terminalReportRsp);
					logger.debug(terminalReportRsp.printRsp());
					return response;
				}
				
			}
		} catch (Exception e) {
			// Any exception from the check, such as a session id shorter than 15 characters or a
			// failed terminal lookup, ends here with the same code "1000" as a rejected login.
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
		String longitude = request.getTerminalReportReq().getLongitude()==null?"":request.getTerminalReportReq().getLongitude();
		String latitude = request.getTerminalReportReq().getLatitude()==null?"":request.getTerminalReportReq().getLatitude();
		// Keeps the path from "/virtualdir" onward; when it is absent, indexOf gives -1, Math.max
		// turns it into 0, and the whole path is kept. For example, "/data/virtualdir/a.jpg"
		// becomes "/virtualdir/a.jpg".
		String picPath = request.getTerminalReportReq().getPicPath()==null?"":request.getTerminalReportReq().getPicPath().substring(Math.max(0, request.getTerminalReportReq().getPicPath().indexOf("/virtualdir")));
		String msdn = request.getTerminalReportReq().getMsdn()==null?"":request.getTerminalReportReq().getMsdn();
		String imsi = request.getTerminalReportReq().getImsi()==null?"":request.getTerminalReportReq().getImsi();
		String locTime = request.getTerminalReportReq().getLocTime()==null?"":request.getTerminalReportReq().getLocTime();
		
		try {
			// Any exception from the report is logged and answered with code "0020" instead of
			// success.
			GPSReportCenter.terminalReport(longitude, latitude, picPath, transWay, msdn, imsi, locTime);
		} catch (Exception ex) {
			logger.error(ex.toString());
			terminalReportRsp.setCode("0020");
			terminalReportRsp.setErr("终端上报失败");
			logger.debug("terminalReportCommand fail!");
			response.setTerminalReportRsp(terminalReportRsp);
			return response;
		}
		
		// Reached only after both authentication and the report succeeded.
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
	 * Replaces the session checker that execute uses.
	 */
	public void setSessionCheckService(SessionCheckService sessionCheckService) {
		this.sessionCheckService = sessionCheckService;
	}
}
