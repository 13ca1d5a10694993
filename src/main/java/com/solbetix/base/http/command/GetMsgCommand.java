/*
 * Answers a notice-list request. It checks the session id from the request header, then asks the
 * notice service for one page of notices and wraps them, with their total, in a GetMsgRspXML. Each
 * outcome returns early with its own response: an expired session gives code 1000, a failed query
 * gives 0023, and an empty result gives a total of "0". Every path sets a NoticeList on the
 * response, so callers never find it absent.
 */
package com.solbetix.base.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionCheckService;
import com.solbetix.base.http.requestXML.GetMsgReqXML;
import com.solbetix.base.http.responseXML.GetMsgRspXML;
import com.solbetix.base.http.responseXML.vo.GetMsgRsp;
import com.solbetix.base.http.responseXML.vo.NoticeList;
import com.solbetix.base.service.NoticeService;
import com.solbetix.base.service.impl.SessionCheckServiceImpl;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * desc ：公告信息查询命令
 */
@Scope("prototype")
@Controller
public class GetMsgCommand implements Command {

	protected Log logger = LogFactory.getLog(GetMsgCommand.class);
	/* session检查接口 */
	private SessionCheckService sessionCheckService = new SessionCheckServiceImpl();
	/* 公告查询接口 */
	NoticeService noticeService = (NoticeService) BeanProvider.getBean("noticeService");

	public ResponseXML execute(RequestXML bean) {
		GetMsgRspXML response = new GetMsgRspXML();
		GetMsgReqXML request = (GetMsgReqXML) bean;

		GetMsgRsp getMsgRsp = new GetMsgRsp();

		logger.debug("start to check session...");
		String sessionid = request.getHead().getSessionId();
		NoticeList noticeList = new NoticeList();

		if (!sessionCheckService.checkSession(sessionid)) {
			getMsgRsp.setCode("1000");
			getMsgRsp.setErr("session已超时");
			getMsgRsp.setNoticeList(noticeList);
			response.setGetMsgRsp(getMsgRsp);
			logger.debug("session is timeout! Do not excute!");
			logger.debug(getMsgRsp.printRsp());
			return response;
		}

		logger.debug("check session(" + sessionid + ") OK!");

		// An empty parameter map and a fresh Pages object mean no filter and whatever page
		// settings Pages starts with.
		Map<String, Object> paraMap = new HashMap<String, Object>();
		PageList pageList = null;
		Pages pages = new Pages();
		try {
			pageList = noticeService.queryByPage(paraMap, pages);

			// Null and a total of zero or less both end here with total "0" and no code set,
			// before the success path reads pageList.getPages().
			if (pageList == null || pageList.getPages().getTotal() <= 0) {
				noticeList.setTotal("0");
				noticeList.setItems(pageList);
				getMsgRsp.setNoticeList(noticeList);
				response.setGetMsgRsp(getMsgRsp);
				return response;
			}
		} catch (Exception fe) {
			logger.error(fe.toString());
			getMsgRsp.setCode("0023");
			getMsgRsp.setErr("查询公告失败");
			logger.debug("get notice fail!");
			getMsgRsp.setNoticeList(noticeList);
			response.setGetMsgRsp(getMsgRsp);
			return response;
		}

		// The total is turned into a string, e.g. 12 becomes "12", and the whole page list becomes
		// the items.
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
