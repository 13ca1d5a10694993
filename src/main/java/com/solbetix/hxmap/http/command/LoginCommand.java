/*
 * Authenticates a terminal login by phone number and password through terminalService and may
 * check the request IMSI against the terminal's stored one. On success it registers a session in
 * the SessionMaintain singleton and returns its id. LoginRsp codes are 2 for a blank user; 1 for
 * an unknown user, a wrong password or a lookup exception; 3 for an IMSI mismatch; and 0 with a
 * session id on success. Request fields are also copied into a TermLogBean kept on the instance.
 */
package com.solbetix.hxmap.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionMaintain;
import com.solbetix.base.model.TermLogBean;
import com.solbetix.base.service.TermLogService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.hxmap.http.model.LoginTerminal;
import com.solbetix.hxmap.http.requestXML.LoginReqXML;
import com.solbetix.hxmap.http.responseXML.LoginRspXML;
import com.solbetix.hxmap.http.responseXML.vo.LoginRsp;
import com.solbetix.hxmap.service.TerminalService;
import com.solbetix.util.StringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginCommand implements Command {
	
	private static final Log LOGGER = LogFactory.getLog(LoginCommand.class);
	/**
	 * Both services are fetched from BeanProvider when the command is constructed.
	 */
	TerminalService terminalService = (TerminalService) BeanProvider.getBean("terminalService");
	TermLogService termLogService = (TermLogService) BeanProvider.getBean("termLogService");
	
	/**
	 * One bean per command instance; every execute call overwrites its fields with the latest
	 * request's values.
	 */
	TermLogBean termLogBean = new TermLogBean();
	
    /**
     * Process-wide instance from getInstance; its create method registers a new session and
     * returns the id sent back to the client.
     */
    public SessionMaintain sessionMaintain = SessionMaintain.getInstance();
    
	@Override
	public ResponseXML execute(RequestXML requestXML) {
		//response
		LoginRspXML loginRespXML = new LoginRspXML();
		//request
		LoginReqXML loginReqXML = (LoginReqXML) requestXML;

		// 获取用户信息
		String userRealPhoneNum = loginReqXML.getUserRealPhoneNum();
		// 封装用户数据 start：
		LoginRsp loginRsp = new LoginRsp();

		// 用户为空
		if (StringUtil.isEmpty(loginReqXML.getLoginReq().getUser())) {
			// A blank user field stops the login before any lookup, with code 2.
			loginRsp.setCode("2");
			loginRsp.setErr("用户不存在！");
			LOGGER.debug(loginRsp.printRsp());
			loginRespXML.setLoginRsp(loginRsp);
			return loginRespXML;
		}
		
		// Only the user name is trimmed; the password and device fields go on exactly as sent.
		String userTel = loginReqXML.getLoginReq().getUser().trim();
		String pass = loginReqXML.getLoginReq().getPassword();
		String imsi = loginReqXML.getLoginReq().getImsi();
		String imei = loginReqXML.getLoginReq().getImei();
		String sytemVersion = loginReqXML.getLoginReq().getSytemVersion();
		String termType = loginReqXML.getLoginReq().getTermType();
		String esn = loginReqXML.getLoginReq().getEsn();
		String netWork = loginReqXML.getLoginReq().getNetWork();
		String str =loginReqXML.getLoginReq().getStr();
		
		termLogBean.setUser(userTel);
		termLogBean.setPassword(pass);
		termLogBean.setImsi(imsi);
		termLogBean.setImei(imei);
		termLogBean.setSytemVersion(sytemVersion);
		termLogBean.setTermType(termType);
		termLogBean.setEsn(esn);
		termLogBean.setNetWork(netWork);
		termLogBean.setStr(str);
		
		LOGGER.debug("userRealPhoneNum is : " + userRealPhoneNum
				+ ", userLoginTel is : " + userTel
				+ ", imsi is : " + imsi 
				+ ", imei is : " + imei
				+ ", sytemVersion is : " + sytemVersion 
				+ ", termType is : " + termType
				+ ", esn is : " + esn 
				+ ", netWork is : " + netWork);
		
		LoginTerminal terminal = null;
		String sessionId = "";
		
		// Any exception from the lookup is logged and treated like a failed match, so it ends in
		// code 1.
		try {
			terminal = terminalService.loginWtinTel(userTel, pass);
		} catch (Exception e) {
			terminal = null;
			LOGGER.error(e.getMessage());
		}
		
		if(terminal != null){
			// 通过读取配置文件来判断
			String validFlag = ParamUtil.getParamReader().getProperty("common.properties",
							"VALIDFLAG", "0");

			// The IMSI check runs only when VALIDFLAG in common.properties is "1" (default "0")
			// and the request carries an IMSI. For example, with the flag at "1", a request IMSI
			// that differs from getLocationImsi() gives code 3 and no session.
			if ("1".equals(validFlag) && imsi!=null && !imsi.equals(terminal.getLocationImsi())) {
				loginRsp.setCode("3");
				loginRsp.setErr("IMSI校验错误！");
				LOGGER.debug(loginRsp.printRsp());
				loginRespXML.setLoginRsp(loginRsp);
				return loginRespXML;
			}

			//3.1、存入session
			sessionId = sessionMaintain.create(terminal.getId().toString());
			// The session is keyed by the terminal's id string and is created only after the IMSI
			// check has passed.
			loginRsp.setSessionId(sessionId);
			
			loginRsp.setCode("0");
						
		}else{
			// A null terminal, from a failed match or a caught exception, gives code 1 and no
			// session id.
			loginRsp.setCode("1");
			loginRsp.setErr("用户不存在或密码错误！");
		}
		
		//5、设置response
		LOGGER.debug(loginRsp.printRsp());
		loginRespXML.setLoginRsp(loginRsp);
		
		return loginRespXML;

	}
	
	public TerminalService getTerminalService() {
		return terminalService;
	}
	/**
	 * Replaces the service looked up from BeanProvider when the command was built.
	 */
	public void setTerminalService(TerminalService terminalService) {
		this.terminalService = terminalService;
	}
}
