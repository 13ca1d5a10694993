/*
 * Handles a terminal login request. It records the attempt, authenticates the user number,
 * password and IMSI through the terminal service, optionally checks the IMSI against the stored
 * one, and on success opens a session keyed by the terminal id. The response code gives the
 * outcome: 0 is success with a session id and location timing settings, 1 is an unknown user or
 * wrong password, 2 is an empty user and 3 is an IMSI mismatch.
 */
package com.solbetix.base.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionMaintain;
import com.solbetix.base.http.requestXML.LoginReqXML;
import com.solbetix.base.http.responseXML.LoginRspXML;
import com.solbetix.base.http.responseXML.vo.LoginRsp;
import com.solbetix.base.model.LoginTerminal;
import com.solbetix.base.model.TermLogBean;
import com.solbetix.base.service.TermLogService;
import com.solbetix.base.service.TerminalService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.StringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * desc ：登录命令
 */
public class LoginCommand implements Command {

	private static final Log LOGGER = LogFactory.getLog(LoginCommand.class);

	TerminalService terminalService = (TerminalService) BeanProvider.getBean("terminalService");
	TermLogService termLogService = (TermLogService) BeanProvider.getBean("termLogService");
	/**
	 * One log bean per command instance, refilled on every execute call.
	 */
	TermLogBean termLogBean = new TermLogBean();
	public SessionMaintain sessionMaintain = SessionMaintain.getInstance();

	public ResponseXML execute(RequestXML bean) {
		LoginRspXML response = new LoginRspXML();
		LoginReqXML request = (LoginReqXML) bean;
		String userRealPhoneNum = request.getUserRealPhoneNum();
		LoginRsp loginRsp = new LoginRsp();
		// An empty user ends the request before anything is logged or authenticated.
		if (StringUtil.isEmpty(request.getLoginReq().getUser())) {
			loginRsp.setCode("2");
			loginRsp.setErr("用户不存在！");
			LOGGER.debug(loginRsp.printRsp());
			response.setLoginRsp(loginRsp);
			return response;
		}
		String userTel = request.getLoginReq().getUser().trim();
		String pass = request.getLoginReq().getPassword();
		String imsi = request.getLoginReq().getImsi();
		String imei = request.getLoginReq().getImei();
		String sytemVersion = request.getLoginReq().getSytemVersion();
		String termType = request.getLoginReq().getTermType();
		String esn = request.getLoginReq().getEsn();
		String netWork = request.getLoginReq().getNetWork();
		String termStr = request.getLoginReq().getStr();
		termLogBean.setUser(userTel);
		// The password is cleared so the saved log record never carries it.
		termLogBean.setPassword(null);
		termLogBean.setImsi(imsi);
		termLogBean.setImei(imei);
		termLogBean.setSytemVersion(sytemVersion);
		termLogBean.setTermType(termType);
		termLogBean.setEsn(esn);
		termLogBean.setNetWork(netWork);
		termLogBean.setStr(termStr);

		LOGGER.debug("userRealPhoneNum is : " + userRealPhoneNum + ", userLoginTel is : " + userTel
				+ ", imsi is : " + imsi + ", imei is : " + imei + ", sytemVersion is : " + sytemVersion
				+ ", termType is : " + termType + ", esn is : " + esn + ", netWork is : " + netWork);

		LoginTerminal terminal = null;
		String sessionId = "";
		// Saving comes first, so a failed login is still recorded; if saving throws, login is
		// skipped and the request is treated as failed.
		try {
			// 保存终端登录请求信息
			termLogService.save(termLogBean);
			terminal = terminalService.loginWtinTel(userTel, pass, imsi);
		} catch (Exception e) {
			terminal = null;
			// Errors are logged by message only and fall through to code 1.
			LOGGER.error(e.getMessage());
		}

		if (terminal != null) {// 登录成功
			
			// The IMSI check is off unless common.properties sets VALIDFLAG to 1; a missing key
			// reads as 0.
			String validFlag =  ParamUtil.getParamReader().getProperty("common.properties","VALIDFLAG","0");
			
			if("1".equals(validFlag)){
				// A null IMSI in the request skips the check; any other value must equal the
				// terminal's stored location IMSI exactly.
				if(imsi!=null && !imsi.equals(terminal.getLocationImsi())){
					loginRsp.setCode("3");
					loginRsp.setErr("IMSI校验错误！");
					LOGGER.debug(loginRsp.printRsp());
					response.setLoginRsp(loginRsp);
					return response;
				}
			}
			// The session is created only after all checks pass, keyed by the terminal id as a
			// string.
			sessionId = sessionMaintain.create(terminal.getId().toString());
			loginRsp.setSessionId(sessionId);
			loginRsp.setTermloctime(terminal.getTermLocTime());
			loginRsp.setTermreporttime(terminal.getTermReportTime());
			loginRsp.setTermloctimes(terminal.getTermlocTimes());
			loginRsp.setCode("0");
		} else {// 登录失败
			loginRsp.setCode("1");
			loginRsp.setErr("用户不存在或密码错误！");
		}
		LOGGER.debug(loginRsp.printRsp());
		response.setLoginRsp(loginRsp);
		return response;
	}

	public TerminalService getTerminalService() {
		return terminalService;
	}

	public void setTerminalService(TerminalService terminalService) {
		this.terminalService = terminalService;
	}

}
