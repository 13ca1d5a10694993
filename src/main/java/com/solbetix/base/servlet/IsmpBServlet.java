/*
 * Handles a portal callback: it reads the streamingno, rand and encode parameters, fetches the
 * customer's XML request package from a remote trade web service, checks it, and routes it by the
 * package's OPFlag. Flags starting with 01 go to customerOrderProcessor. The flag 0205 goes to
 * productAuthenProcessor and, on success, ends in a login redirect. Other flags starting with 02
 * go to accountOrderProcessor. Each processor returns a ReturnStatus, which is serialized by
 * objToXML, reported back through getPortalResult, and turned into a "Code=...|||Message=..." text
 * reply by httpResponse. Every path except the successful 0205 redirect also calls logs, which
 * saves the request and its outcome on a pooled background thread.
 */
package com.solbetix.base.servlet;

import cn.priritia.www.v3_0.TradeService;
import cn.priritia.www.v3_0.TradeServiceServiceLocator;

import com.solbetix.base.model.BusinessBean;
import com.solbetix.base.service.BusinessService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.ismpb.adapter.AdapterManager;
import com.solbetix.ismpb.adapter.EnterpriseTransaction;
import com.solbetix.ismpb.adapter.TerminalTransaction;
import com.solbetix.ismpb.data.AccountPackage;
import com.solbetix.ismpb.data.BasePackage;
import com.solbetix.ismpb.data.CustomerPackage;
import com.solbetix.ismpb.data.ProductAuthenPackage;
import com.solbetix.ismpb.func.CheckParaUtil;
import com.solbetix.ismpb.model.AccountROOT;
import com.solbetix.ismpb.model.BaseROOT;
import com.solbetix.ismpb.model.CrmTerminal;
import com.solbetix.ismpb.model.CustomerROOT;
import com.solbetix.ismpb.model.Enterprise;
import com.solbetix.ismpb.model.ProductAuthenROOT;
import com.solbetix.ismpb.model.Response;
import com.solbetix.ismpb.model.ReturnStatus;
import com.solbetix.util.StringUtil;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.task.TaskExecutor;

public class IsmpBServlet extends HttpServlet {

	private static final Log logger = LogFactory.getLog(IsmpBServlet.class);

	/**
	 * Read once when the class loads, from the "ispb-b" key of common.properties, with a built-in
	 * fallback address; each request builds a new service stub against this value.
	 */
	private static String ipmp_b = ParamUtil.getParamReader().getProperty(
			"common.properties", "ispb-b",
			"http://203.0.113.10/services/TradeService");

	private Digester digester;
	private static final long serialVersionUID = 1L;

	/**
	 * 把Java对象转换成Xml
	 */
	private static String objToXML(Object obj) {
		// A new XStream is built for each call. The alias makes the root element "Package" instead
		// of the full class name, so the reply uses the same root tag as the incoming sample
		// packages.
		XStream sm = new XStream(new DomDriver());
		sm.alias("Package", obj.getClass());
		String str = sm.toXML(obj);
		System.out.println("返回结果内容包:\t" + str);
		logger.debug("返回结果内容包:\t" + str);
		return str;
	}

	/**
	 * 把html内容站结果返回给Portal
	 */
	private static void httpResponse(HttpServletResponse res, String content) {
		try {
			// No charset is set on the content type, so the GB2312 bytes written below rely on the
			// client assuming that encoding.
			res.setContentType("text/html");
			ServletOutputStream out = res.getOutputStream();
			OutputStreamWriter ow = new OutputStreamWriter(out, "GB2312");
			ow.write(content);
			ow.flush();
			ow.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Overrides service itself, so GET, POST and every other HTTP method reach this same logic.
	 */
	public void service(HttpServletRequest req, HttpServletResponse res) {
		String streamingno = req.getParameter("streamingno");
		String rand = req.getParameter("rand");
		String encode = req.getParameter("encode");
		logger.debug("streamingno=" + streamingno + " rand=" + rand + " encode="
				+ encode);

		try {

			TradeServiceServiceLocator locator = new TradeServiceServiceLocator();

			// A fresh locator and stub are created on every request, always pointed at the
			// configured ipmp_b address.
			TradeService service = locator.getTradeService(new URL(
					ipmp_b));
			// 取得客户数据包内容
			String portalRequest = service.getPortalRequest(streamingno, rand);
			// portalRequest is the raw package text; the same string is later handed to
			// getEncodeString, to each processor, and to logs.
			logger.debug("取得客户数据内容包:\t" + portalRequest + "\n");

			// 校验客户数据包完整性 返回结果码
			BasePackage bp = new BasePackage();
			// Replaces every lowercase "utf-8" in the text, including the XML declaration and any
			// matching element text, with "gb2312" before parsing. Each processor repeats the same
			// rewrite on the untouched original string.
			BaseROOT baseRoot = bp.xmlToObj(portalRequest.replace("utf-8",
					"gb2312"));
			// This status is used only on the fall-through paths at the bottom (codes 00402 and
			// 00004). Branches that return early build their own status inside the processors.
			ReturnStatus resultStatus = bp.verifyPackageData(baseRoot);
			// A null root means the package could not be turned into an object. In that case the
			// else branch replaces the verify result with a fresh status coded 00402.
			if (baseRoot != null) {
				String opFlag = baseRoot.getOPFlag();
				String accName = baseRoot.getAccName();
				String custName = baseRoot.getCustName();

				// 调用CRM的接口，取得验证码编码
				String encodeString = service.getEncodeString(portalRequest);
				logger.debug("encodeString: " + encodeString);

				if (encodeString != null && encode.equals(encodeString)) {
					// Routing is by prefix. For example, 0101 to 0104 go to customer handling,
					// while 0201 to 0204 and any other 02xx flag except 0205 go to account
					// handling.
					if (opFlag.startsWith("01")) {
						// 客户数据校验
						ReturnStatus cpstatus = this.customerOrderProcessor(
								opFlag, portalRequest, streamingno);
						String portalResult = service.getPortalResult(objToXML(cpstatus));
						String str = "";
						// Only the exact code 00000 counts as success. Any other code is shown
						// together with the processor's summary text, for example
						// "Code=-1|||Message=fail(failCode=00403):...".
						if (cpstatus.getReturnStatus().equals("00000"))
							str = "Code=0|||" + "Message=" + "success";
						else
							str = "Code=-1|||" + "Message=" + "fail(failCode="
									+ cpstatus.getReturnStatus() + "):"
									+ cpstatus.getSummary();
						System.out.println("页面返回结果:" + str);
						logger.debug("页面返回结果:" + str);
						logs(req.getParameter("streamingno"), opFlag, accName,
								custName, portalRequest,
								portalResult, str);
						httpResponse(res, str);
						return;
					} else if (opFlag.startsWith("02")) {
						// For 0205 a success status carries the user's password in its summary
						// rather than a message, so the summary is reused as a credential below.
						if (opFlag.equals("0205")) {
							Boolean isOrdered = false;
							String passwd = "";
							// 根据不同参数进行用户数据校验
							ReturnStatus apstatus = this.productAuthenProcessor(
									opFlag, portalRequest, streamingno);
							if (apstatus.getReturnStatus().equals("00000")) {
								isOrdered = true;
								passwd = apstatus.getSummary();
							}

							if (isOrdered) {
								ProductAuthenPackage cp = new ProductAuthenPackage();
								// The package is parsed a second time to obtain CustID, which
								// becomes the login name in the redirect.
								ProductAuthenROOT br = cp.xmlToObj(portalRequest
										.replace("utf-8", "gb2312"));
								String customerName = br.getCustID();
								String path = req.getContextPath();
								String remoteServer = req.getScheme() + "://"
										+ req.getServerName();
								if (req.getServerPort() != 80) {
									remoteServer += ":" + req.getServerPort();
								}
								remoteServer += path;
								// 构造单点登陆的URL
								String JUMP_TO_URL = remoteServer
										+ "/login.do?isauth=false";
								// Both values are URL-encoded as UTF-8. This path skips
								// getPortalResult, httpResponse and logs, so nothing is reported
								// back to the service or saved.
								res.sendRedirect(JUMP_TO_URL
										+ "&loginForm.loginname="
										+ URLEncoder.encode(customerName, "UTF-8")
										+ "&loginForm.password=" + URLEncoder.encode(passwd, "UTF-8"));
								return;
							} else {
								String str = "Code=-1|||"
										+ "Message="
										+ "fail(failCode="
										+ apstatus.getReturnStatus() + "):"
										+ apstatus.getSummary();
								System.out.println("页面返回结果:" + str);
								logger.debug("页面返回结果:" + str);
								httpResponse(res, str);
								// The failure reply is written first, then logged with an empty
								// business response, because no getPortalResult call is made on
								// this path.
								logs(req.getParameter("streamingno"), opFlag,
										accName, custName, portalRequest, "",
										str);
								return;
							}

						} else {
							// 账号数据校验
							ReturnStatus apstatus = this.accountOrderProcessor(
									opFlag, portalRequest, streamingno);
							String portalResult = service.getPortalResult(objToXML(apstatus));
							String str = "";

							if (apstatus.getReturnStatus().equals("00000"))
								str = "Code=0|||" + "Message=" + "success";
							else
								str = "Code=-1|||" + "Message="
										+ "fail(failCode="
										+ apstatus.getReturnStatus() + "):"
										+ apstatus.getSummary();

							System.out.println("页面返回结果:" + str);
							logger.debug("页面返回结果:" + str);
							httpResponse(res, str);
							logs(req.getParameter("streamingno"), opFlag,
									accName, custName, portalRequest,
									portalResult, str);
							return;
						}
					} else {
						// 业务数据内容不存在
						resultStatus.setReturnStatus("00402");
						logs(req.getParameter("streamingno"), opFlag, accName,
								custName, portalRequest, "业务数据内容不存在", "业务数据内容不存在");
					}
				} else {
					// 校验结果未通过
					resultStatus.setReturnStatus("00004");
					logs(req.getParameter("streamingno"), opFlag, accName,
							custName, portalRequest, "校验未通过", "校验未通过");
				}
			} else {
				// 业务数据内容不存在
				resultStatus = new ReturnStatus();
				resultStatus.setStreamingNo(streamingno);
				resultStatus.setReturnStatus("00402");
				logs(req.getParameter("streamingno"), "", "", "", portalRequest,
						"业务数据内容不存在", "业务数据内容不存在");
			}
			// Shared tail for the three fall-through cases: the status goes back to the service as
			// XML, then the mapped text reply goes to the portal.
			String portalResult = service.getPortalResult(objToXML(resultStatus));
			// 根据返回码转换为Message信息返回给Portal
			String result = "";
			if (resultStatus.getReturnStatus().equals("00000"))
				result = "Code=0|||" + "Message=" + "success";
			else
				result = "Code=-1|||" + "Message=" + "fail(failCode="
						+ resultStatus.getReturnStatus() + "):"
						+ resultStatus.getSummary();

			System.out.println("页面返回结果:" + result);
			logger.debug("页面返回结果:" + result);
			httpResponse(res, result);
			// The opFlag and name fields are logged empty here, even when the package had them.
			logs(req.getParameter("streamingno"), "", "", "", portalRequest,
					portalResult, result);
		} catch (Exception e) {
			// Any exception thrown in the try block, including failures of the remote service
			// calls, is reported with code 00404 and the exception text. The log record keeps only
			// the streaming number and this text.
			String result = "Code=-1|||" + "Message=" + "fail(failCode=00404):"
					+ e.toString();
			httpResponse(res, result);
			logs(req.getParameter("streamingno"), "", "", "", "", "", result);
			e.printStackTrace();
		}

	}

	/**
	 * 用户产品认证交易处理,并且由返回码组成应答消息包返回
	 */
	public ReturnStatus productAuthenProcessor(String opFlag,
			String portalRequest, String streamingno) {

		// Parses the package and checks its format first. Then two lookups keyed by customer ID
		// and product ID decide the result: no matching enterprise record gives 00004, no password
		// gives 00005, and otherwise the status is returned unchanged with the password as its
		// summary.
		ProductAuthenPackage cp = new ProductAuthenPackage();
		ProductAuthenROOT br = cp.xmlToObj(portalRequest.replace("utf-8",
				"gb2312"));
		// A status other than 00000 means the package is malformed. It is returned at once with
		// the streaming number and a format-error note as its summary.
		ReturnStatus cpstatus = cp.verifyPackageData(br);
		if (cpstatus != null && cpstatus.getReturnStatus() != null
				&& !cpstatus.getReturnStatus().equals("00000")) {
			cpstatus.setSummary(cpstatus.getStreamingNo() + "：数据格式不正确");
			return cpstatus;
		}

		EnterpriseTransaction et = AdapterManager.getInstance()
				.getEnterpriseAdapter();

		// The same map is passed to both adapter calls, so the record check and the password
		// lookup use identical keys.
		Map map = new HashMap();

		map.put("enterpriseNum", br.getCustID());
		map.put("productId", br.getProductID());

		List<Enterprise> enterpriseList = et.findEnterpriseRecord(map);

		// A non-empty list is taken to mean the customer has ordered this product. Only then is
		// the password looked up.
		if (enterpriseList != null && enterpriseList.size() != 0) {

			String userPasswd = et.findUserPasswd(map);
			if (StringUtil.isEmpty(userPasswd)) {
				cpstatus.setReturnStatus("00005");
				cpstatus.setSummary(cpstatus.getStreamingNo() + ":"
						+ "该客户没有对应的登陆账号");
			} else {
				// The return code is left as verifyPackageData set it. service() treats the
				// summary as the password only when that code is 00000.
				cpstatus.setSummary(userPasswd);
			}

		} else {
			cpstatus.setReturnStatus("00004");
			cpstatus.setSummary(cpstatus.getStreamingNo() + "：客户没有订购相应产品");
		}

		return cpstatus;

	}

	/**
	 * 客户数据处理
	 */
	public ReturnStatus customerOrderProcessor(String opFlag,
			String portalRequest, String streamingno) {
		// Starting at 00000 means the 0104 query flag, which runs no adapter call, reports
		// success.
		String operStatus = "00000";

		CustomerPackage cp = new CustomerPackage();
		CustomerROOT br = cp.xmlToObj(portalRequest
				.replace("utf-8", "gb2312"));
		ReturnStatus cpstatus = cp.verifyPackageData(br);
		if (cpstatus != null && cpstatus.getReturnStatus() != null
				&& !cpstatus.getReturnStatus().equals("00000")) {
			cpstatus.setSummary(cpstatus.getStreamingNo() + "：数据格式不正确");
			return cpstatus;
		}

		EnterpriseTransaction et = AdapterManager.getInstance()
				.getEnterpriseAdapter();

		// Fields are copied from the parsed package, except the stream number, which comes from
		// the request parameter instead of the package.
		Enterprise enterprise = new Enterprise();
		enterprise.setProductId(br.getProductID());
		enterprise.setAreaCode(br.getAreaCode());
		enterprise.setAccount(br.getCustAccount());
		enterprise.setName(br.getCustName());
		enterprise.setSummary(br.getSummary());
		enterprise.setEnterpriseNum(br.getCustID());
		enterprise.setBizId(br.getBizID());
		enterprise.setStreamNo(streamingno);

		Response response = new Response();

		// 校验业务是否存在
		if (!CheckParaUtil.bizVerify(response, enterprise, streamingno)) {
			cpstatus.setReturnStatus("00403");
			cpstatus.setSummary(response.getStreamingNo());
			return cpstatus;
		}

		// Flags are matched exactly. Each adapter call returns the status code to report and may
		// write its message into the response object.
		if (opFlag.equals("0101"))
			operStatus = et.insertWithVerify(enterprise, response);
		else if (opFlag.equals("0102"))
			operStatus = et.updateWithVerify(enterprise, response);
		else if (opFlag.equals("0103"))
			operStatus = et.deleteWithVerify(enterprise, response);
		else if (opFlag.equals("0104")) {
			// 查询不做处理，保持原状态码
		} else {
			operStatus = "00006";
			// Unknown 01xx flags, for example 0105, get code 00006 with a message stored in the
			// response's streaming-number field.
			response.setStreamingNo(cpstatus.getStreamingNo() + "：系统无此业务");
		}
		// The final code and the response message always overwrite the verify status, even for the
		// 0104 query.
		cpstatus.setReturnStatus(operStatus);
		cpstatus.setSummary(response.getStreamingNo());
		return cpstatus;
	}

	/**
	 * 用户数据处理
	 */
	public ReturnStatus accountOrderProcessor(String opFlag,
			String portalRequest, String streamingno) {

		// Mirrors customerOrderProcessor for account packages: format check, order check, then an
		// adapter call chosen by the exact 02xx flag.
		String operStatus = "00000";

		AccountPackage ap = new AccountPackage();
		AccountROOT ar = ap.xmlToObj(portalRequest.replace("utf-8", "gb2312"));
		ReturnStatus apstatus = ap.verifyPackageData(ar);
		if (apstatus != null && apstatus.getReturnStatus() != null
				&& !apstatus.getReturnStatus().equals("00000")) {
			apstatus.setSummary(apstatus.getStreamingNo() + "：数据格式不正确");
			return apstatus;
		}

		TerminalTransaction tt = AdapterManager.getInstance()
				.getTerminalAdapter();

		CrmTerminal crmTerminal = new CrmTerminal();
		// The terminal record takes customer, business and product IDs from the package. The
		// product ID is stored as the charge terminal ID.
		crmTerminal.setEnterpriseNum(ar.getCustID());
		// 流水号
		crmTerminal.setStreamNo(streamingno);
		crmTerminal.setBizId(ar.getBizID());
		crmTerminal.setChargeTermId(ar.getProductID());

		Date date = new Date();
		// Locale.US keeps the yyyy-MM-dd digits and separators in a fixed Western form whatever
		// the server's default locale is.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		String systemDate = formatter.format(date);

		crmTerminal.setSystemDate(systemDate);

		Response response = new Response();
		// 校验账号准备开通的业务是否存在
		if (!CheckParaUtil.orderVerify(response, crmTerminal, streamingno)) {
			apstatus.setReturnStatus("00403");
			apstatus.setSummary(response.getStreamingNo());
			return apstatus;
		}

		// Every adapter call also receives the package's AccountInfo block, for example UserID,
		// AccType and AccName in the sample packages.
		if (opFlag.equals("0201"))// 用户数据订购
			operStatus = tt.insertWithVerify(crmTerminal, ar.getAccountInfo(),
					response);
		else if (opFlag.equals("0202"))// 用户数据变更
			operStatus = tt.updateWithVerify(crmTerminal, ar.getAccountInfo(),
					response);
		else if (opFlag.equals("0203"))// 用户退订
			operStatus = tt.deleteWithVerify(crmTerminal, ar.getAccountInfo(),
					response);
		else if (opFlag.equals("0204")) {
			// 查询不做处理，保持原状态码
		} else {
			operStatus = "00006";
			response.setStreamingNo(apstatus.getStreamingNo() + "：系统无此业务");
		}
		// 根据返回状态码返回给Portal处理结果
		apstatus.setReturnStatus(operStatus);
		// As in customerOrderProcessor, the summary is the message text the adapter or check left
		// in the response.
		apstatus.setSummary(response.getStreamingNo());

		return apstatus;
	}

	/**
	 * 记录异步请求数据
	 */
	public void logs(final String streamingno, final String opFlag,
			final String accName, final String custName,
			final String portalRequest, final String busResponse,
			final String result) {
		// The executor is looked up on every call. The save runs asynchronously, so the HTTP reply
		// does not wait for it, and a failure during the save surfaces on the pool thread rather
		// than in service().
		TaskExecutor threadPoolTaskExecutor = (TaskExecutor) BeanProvider
				.getBean("threadPoolTaskExecutor");

		threadPoolTaskExecutor.execute(new Runnable() {
			public void run() {

				BusinessBean business = new BusinessBean();
				// 保存页面返回数据到本点数据库
				BusinessService businessService = (BusinessService) BeanProvider
						.getBean("businessService");
				business.setStreamNo(streamingno);
				business.setOpFlag(opFlag);
				business.setAccName(accName);
				business.setCustName(custName);
				business.setRequest(portalRequest);
				business.setResponse(busResponse);
				business.setResult(result);
				businessService.save(business);

			}
		});

	}

	/**
	 * A manual test entry point. It parses xml1 locally and calls the matching processor directly,
	 * without the remote service, the encode check or the HTTP reply, and prints the resulting
	 * status as XML.
	 */
	public static void main(String[] args) {

		/**
		 * 用户数据
		 */
		// 数据内容包群定购
		String xml1 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<Package>" + "<StreamingNo>101</StreamingNo>" // 流水号
				+ "<OPFlag>0101</OPFlag>" // 业务标识 0101: 定购 0102:变更 0103:
				+ "<ProductID>P000000000000028</ProductID>" // 产品ID
				+ "<BizID>31000000210001</BizID>" // 各省的业务ID
				+ "<AreaCode>57102</AreaCode>" // 区号
				+ "<CustID>11000000022</CustID>" // 用户编号
				+ "<CustAccount>aptest</CustAccount>" // 用户帐号
				+ "<CustName>示例企业测试</CustName>" // 用户名
				+ "<Summary>客户开通</Summary>"
				+ "</Package>";

		// 数据内容包群列表变更
		String xml2 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>102</StreamingNo>" + "<OPFlag>0102</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>31000000210001</BizID>" + "<AreaCode>57102</AreaCode>"
				+ "<CustID>11000000021</CustID>"
				+ "<CustAccount>aptest</CustAccount>"
				+ "<CustName>示例企业测试</CustName>" + "<Summary>客户变更</Summary>"
				+ "</Package>";

		// 数据内容包群退订
		String xml3 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>103</StreamingNo>" + "<OPFlag>0103</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>31000000210001</BizID>" + "<AreaCode>57102</AreaCode>"
				+ "<CustID>11000000021</CustID>"
				+ "<CustAccount>aptest</CustAccount>"
				+ "<CustName>示例企业测试</CustName>" + "<Summary>客户退订</Summary>"
				+ "</Package>";

		// 数据内容包群接口查询
		String xml4 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>104</StreamingNo>" + "<OPFlag>0104</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>31000000210001</BizID>" + "<AreaCode>57102</AreaCode>"
				+ "<CustID>11000000021</CustID>"
				+ "<CustAccount>aptest</CustAccount>"
				+ "<CustName>示例企业测试</CustName>" + "<Summary>客户查询</Summary>"
				+ "</Package>";

		// 用户定购
		String xml5 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>201</StreamingNo>" + "<OPFlag>0201</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>11111740218360</BizID>"
				+ "<CustID>11750612983</CustID>"
				+ "<AccountInfo>"
				+ "<UserID>13800000000</UserID>"
				+ "<AccType>2</AccType>"
				+ "<AccName>test1</AccName>"
				+ "</AccountInfo>"
				+ "<Summary>用户绑定</Summary>"
				+ "</Package>";

		// 用户变更
		String xml6 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>202</StreamingNo>" + "<OPFlag>0202</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>11111740218360</BizID>"
				+ "<CustID>11750612983</CustID>" + "<AccountInfo>"
				+ "<UserID>13800000000</UserID>" + "<AccType>2</AccType>"
				+ "<AccName>test1</AccName>" + "</AccountInfo>"
				+ "<Summary>用户变更</Summary>" + "</Package>";

		// 用户退订
		String xml7 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>203</StreamingNo>" + "<OPFlag>0203</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>11111740218360</BizID>"
				+ "<CustID>11750612983</CustID>" + "<AccountInfo>"
				+ "<UserID>13800000000</UserID>" + "<AccType>2</AccType>"
				+ "<AccName>test1</AccName>" + "</AccountInfo>"
				+ "<Summary>用户退订</Summary>" + "</Package>";

		// 用户查询
		String xml8 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>204</StreamingNo>" + "<OPFlag>0204</OPFlag>"
				+ "<ProductID>P000000000000028</ProductID>"
				+ "<BizID>11111740218360</BizID>"
				+ "<CustID>11750612983</CustID>" + "<AccountInfo>"
				+ "<UserID>13800000000</UserID>" + "<AccType>2</AccType>"
				+ "<AccName>test1</AccName>" + "</AccountInfo>"
				+ "<Summary>用户查询</Summary>" + "</Package>";

		String xml9 = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>1009</StreamingNo>" + "<OPFlag>0205</OPFlag>" // 用户信息认证检验
				+ "<ProductID>P000000000000002</ProductID>"
				+ "<BizID></BizID>"
				+ "<AreaCode></AreaCode>"
				+ "<CustID>27005585897</CustID>"
				+ "<CustAccount>demouser</CustAccount>"
				+ "<CustName>示例科技有限公司办公室</CustName>"
				+ "<UserID>zhangsan</UserID>"
				+ "<AccType>1</AccType>"
				+ "<AccName>张三</AccName>"
				+ "<ReturnStatus>00000</ReturnStatus>"
				+ "<Summary>用户产品认证</Summary>"
				+ "</Package>"; // 用户信息认证校验结果 返回校验通过

		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "<Package>"
				+ "<StreamingNo>1094</StreamingNo>" + "<OPFlag>0101</OPFlag>"
				+ "<ProductID>P000000000000002</ProductID>"
				+ "<BizID>05270000000020</BizID>" + "<AreaCode>1301</AreaCode>"
				+ "<CustID>27005585897</CustID>"
				+ "<CustAccount>pm123test1</CustAccount>"
				+ "<CustName>全省天翼3G政企业务巡回宣传活动公免测试卡示例用户</CustName>"
				+ "<Summary></Summary>"
				+ "</Package>";

		String portalRequest = new String(xml1);
		System.out.println("取得客户数据内容包:\t" + portalRequest);

		IsmpBServlet ismp = new IsmpBServlet();

		BasePackage bp = new BasePackage();
		// The same charset rewrite service() applies is done here before parsing, so the
		// processors see identical input.
		BaseROOT r = bp.xmlToObj(portalRequest.replace("utf-8", "gb2312"));

		String opFlag = r.getOPFlag();
		// Unlike service(), this path takes the stream number from the package itself, since there
		// is no request parameter.
		String streamingno = r.getStreamingNo();

		System.out.println("OPFlag:" + opFlag);

		// 页面返回消息代码
		String operStatus = "00000";
		// 根据不同的参数进行不同的业务处理
		if (opFlag.startsWith("01")) {
			// 客户数据校验
			ReturnStatus cpstatus = ismp.customerOrderProcessor(opFlag,
					portalRequest, streamingno);
			// The status is printed as XML but not sent anywhere, so the adapters' effects are the
			// only lasting result.
			System.out.println("数据内容包:\t" + objToXML(cpstatus));

		} else if (opFlag.startsWith("02")) {
			// 用户认证检验
			if (opFlag.equals("0205")) {
				// 根据不同参数进行用户数据校验
				ReturnStatus apstatus = ismp.productAuthenProcessor(opFlag,
						portalRequest, streamingno);
				// For 0205 a success status prints the looked-up password as its summary, because
				// productAuthenProcessor stores it there.
				System.out.println("数据内容包:\t" + objToXML(apstatus));

				return;
			} else {
				// 账号数据校验
				ReturnStatus apstatus = ismp.accountOrderProcessor(opFlag,
						portalRequest, streamingno);
				// Account flags other than 0205 print the adapter's code and message, or 00006 for
				// an unknown flag.
				System.out.println("数据内容包:\t" + objToXML(apstatus));
			}

		}

	}
}
