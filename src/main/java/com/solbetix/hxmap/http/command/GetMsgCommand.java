/*
 * Answers a notice-list request: it first validates the session id from the request head, then
 * pages through notices via noticeService and wraps the page in a GetMsgRsp inside a GetMsgRspXML.
 * Both services are set up when the command is built, and the setters can replace them. Every
 * early exit still attaches a NoticeList, so the response always carries a list holder.
 */
package com.solbetix.hxmap.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionCheckService;
import com.solbetix.base.service.NoticeService;
import com.solbetix.base.service.impl.SessionCheckServiceImpl;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;
import com.solbetix.hxmap.http.requestXML.GetMsgReqXML;
import com.solbetix.hxmap.http.responseXML.GetMsgRspXML;
import com.solbetix.hxmap.http.responseXML.vo.GetMsgRsp;
import com.solbetix.hxmap.http.responseXML.vo.NoticeList;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;

/**
 * 获取公告列表的命令执行
 * 
 * 
 */
@Scope("prototype")
public class GetMsgCommand implements Command {

	/** Log */
	protected Log logger = LogFactory.getLog(GetMsgCommand.class);

	/**
	 * Built directly rather than looked up from BeanProvider; setSessionCheckService can replace
	 * it before execute runs.
	 */
	private SessionCheckService sessionCheckService = new SessionCheckServiceImpl();

	NoticeService noticeService = (NoticeService)BeanProvider.getBean("noticeService");

	@SuppressWarnings("unchecked")
	@Override
	public ResponseXML execute(RequestXML bean) {
		GetMsgRspXML response = new GetMsgRspXML();
		GetMsgReqXML request = (GetMsgReqXML) bean;
		GetMsgRsp getMsgRsp = new GetMsgRsp();

		logger.debug("start to check session...");
		String sessionid = request.getHead().getSessionId();
		NoticeList noticeList = new NoticeList();
		// 检查session是否失效
		if (!sessionCheckService.checkSession(sessionid)) {
			// A failed session check yields code 1000 and an empty NoticeList, and no query runs.
			getMsgRsp.setCode("1000");
			getMsgRsp.setErr("session已超时");
			getMsgRsp.setNoticeList(noticeList);
			response.setGetMsgRsp(getMsgRsp);
			logger.debug("session is timeout! Do not excute!");

			logger.debug(getMsgRsp.printRsp());
			return response;
		}
		logger.debug("check session(" + sessionid + ") OK!");
		
		PageList pageList;
		// No filter criteria are passed, so the query covers all notices; the page window is
		// whatever a new Pages holds by default.
		Map<String,Object> paraMap = new HashMap<String, Object>();
		Pages pages =  new Pages();
		
		try {
			pageList = noticeService.queryByPage(paraMap, pages);
			// Only a non-null page with a positive total reaches the code after the try block; a
			// null result or a total of 0 returns at once with total "0".
			if(pageList!=null && pageList.getPages().getTotal()>0){
			}
			else{
				noticeList.setTotal("0");
				noticeList.setItems(pageList);
				getMsgRsp.setNoticeList(noticeList);
				response.setGetMsgRsp(getMsgRsp);
				return response;
			}
		} catch (Exception fe) {
			logger.error(fe.toString());
			// Any exception from the query maps to code 0023 with an empty NoticeList.
			getMsgRsp.setCode("0023");
			getMsgRsp.setErr("查询公告失败");
			logger.debug("get notice fail!");
			getMsgRsp.setNoticeList(noticeList);
			response.setGetMsgRsp(getMsgRsp);
			return response;
		}
		// Success path: the total is sent as a string, e.g. 37 becomes "37". No code is set here,
		// just as on the empty-result path.
		noticeList.setTotal(String.valueOf(pageList.getPages().getTotal()));
		noticeList.setItems(pageList);
		getMsgRsp.setNoticeList(noticeList);
		response.setGetMsgRsp(getMsgRsp);
		logger.info("GetCheckInListCommand ======" + response.toString());

		return response;
	}

	public NoticeService getNoticeService() {
		return noticeService;
	}

	public void setNoticeService(NoticeService noticeService) {
		this.noticeService = noticeService;
	}

	public SessionCheckService getSessionCheckService() {
		return sessionCheckService;
	}

	public void setSessionCheckService(SessionCheckService sessionCheckService) {
		this.sessionCheckService = sessionCheckService;
	}
}
