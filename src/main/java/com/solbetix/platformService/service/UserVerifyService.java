/*
 * Checks whether a user name may be used, for a request sent as an XML string. isUserValid parses
 * and validates the package with UserVerifyData, accepts only op flag "0201", and passes the first
 * user's name to userVerify. userVerify asks the "userNameVerifyInterface" bean and fills in the
 * validity value, status code and summary. The result is logged and returned as XML.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.UserNameVerifyInterface;
import com.solbetix.platformService.data.UserVerifyData;
import com.solbetix.platformService.model.UserRoot;
import com.solbetix.platformService.model.UserVerifyReturnStatus;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserVerifyService {
	
	private static final Log logger = LogFactory
			.getLog(UserVerifyService.class);
	
	/**
	 * <p>Title: isUserValid</p>
	 * <p>Description: 用户名校验 </p>
	 * @param req xml字符串
	 * @throws RemoteException
	 */
	public String isUserValid(String req)throws RemoteException {

		UserVerifyReturnStatus resultStatus = new UserVerifyReturnStatus();
		XmlUtil xmlUtil = new XmlUtil();
		try {
			UserVerifyData userVerifyData = new UserVerifyData();
			// Lowercase "utf-8" becomes "gb2312" throughout the request before parsing.
			UserRoot userRoot = userVerifyData.xmlToObj(req.replace("utf-8", "gb2312"));
			resultStatus = userVerifyData.verifyPackageData(userRoot);
			if (resultStatus!=null && resultStatus.getReturnStatus()!=null && !resultStatus.getReturnStatus().equals("0")) {
				resultStatus.setStreamNo(resultStatus.getStreamNo());
				resultStatus.setSummary("xml数据格式不正确");
			}else {
				if (userRoot!=null) { 
					String opFlag = userRoot.getOpFlag();
					String streamNo = userRoot.getStreamNo();
					// Only the first UserInfo is checked; a missing or empty list throws before
					// the op flag is tested, and the catch answers with code "1".
					String userName = userRoot.getUserInfo().get(0).getUserName(); 
					if ("0201".equals(opFlag)) {
						resultStatus = userVerify(userName);
						// userVerify returns a new object, so the stream number is set on it
						// afterwards.
						resultStatus.setStreamNo(streamNo);
					}else {
						resultStatus.setStreamNo(streamNo);
						resultStatus.setReturnStatus("-2");
						resultStatus.setSummary("无此操作！");
					}
					logger.info(xmlUtil.objToXML(resultStatus));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (resultStatus == null) {
				resultStatus = new UserVerifyReturnStatus();
			}
			resultStatus.setReturnStatus("1");
			resultStatus.setSummary("用户名校验失败！");
		}
		return xmlUtil.objToXML(resultStatus);

	
	}
	
	public UserVerifyReturnStatus userVerify(String userName) {
		UserVerifyReturnStatus resultStatus = new UserVerifyReturnStatus();
		String operStatus = "0";
		UserNameVerifyInterface Verify = (UserNameVerifyInterface) BeanProvider.getBean("userNameVerifyInterface");
		operStatus = Verify.userNameVerify(userName);
		// The raw interface value is kept as isUserValid, whatever it is, so the caller sees it
		// even on failure.
		resultStatus.setIsUserValid(operStatus);
		if (operStatus!=null && !"".equals(operStatus)) {
			// Any non-empty answer makes the call itself a success; for example "2" gives code "0"
			// with the name-exists summary, so validity must be read from isUserValid.
			resultStatus.setReturnStatus("0");
			// A non-empty value other than "0", "1" or "2" keeps code "0" but leaves the summary
			// unset.
			if ("0".equals(resultStatus.getIsUserValid())) {
				resultStatus.setSummary("用户名可用，校验成功！");
			}else if ("1".equals(resultStatus.getIsUserValid())) {
				resultStatus.setSummary("校验失败！");
			}else if ("2".equals(resultStatus.getIsUserValid())) {
				resultStatus.setSummary("用户登录名已存在！");
			}	
		}else {
			// A null or empty answer means no verdict was obtained, so code "1" is returned.
			resultStatus.setReturnStatus("1");
			resultStatus.setSummary("用户名校验失败！");
		}
		return resultStatus;
	}

}
