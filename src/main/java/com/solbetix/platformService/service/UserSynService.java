/*
 * Synchronises user records sent as an XML string. UserData parses and validates the package, and
 * the op flag chooses add ("0301"), update ("0302") or delete ("0303"). Each of the three helpers
 * fetches the "userSynInterface" bean by name, passes the user list with the stream number and
 * caller credentials, and maps the returned string to a ReturnStatus. userSynchronize then stamps
 * the request's stream number on the result, logs it as XML and returns that XML. Codes are "0"
 * for success, "1" for failure and "-2" for an unknown op flag.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.UserSynInterface;
import com.solbetix.platformService.data.UserData;
import com.solbetix.platformService.model.ReturnStatus;
import com.solbetix.platformService.model.UserInfo;
import com.solbetix.platformService.model.UserRoot;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserSynService {
	
	private static final Log logger = LogFactory
			.getLog(DeptSynService.class);
	
	/**
	 * <p>Title: userSynchronize</p>
	 * <p>Description: 人员同步 </p>
	 * @param req xml字符串
	 * @throws RemoteException
	 */
	public String userSynchronize(String req,String spId,
			String spPassword) throws RemoteException {

		ReturnStatus resultStatus = new ReturnStatus();
		XmlUtil xmlUtil = new XmlUtil();
		try {
			UserData userData = new UserData();
			// Replaces lowercase "utf-8" with "gb2312" in the whole request before parsing it into
			// a UserRoot; a null request throws and is handled by the catch.
			UserRoot userRoot = userData.xmlToObj(req.replace("utf-8", "gb2312"));
			resultStatus = userData.verifyPackageData(userRoot);
			// Only a non-null, non-"0" validation code counts as a format error; that result is
			// returned with its own stream number and a fixed summary.
			if (resultStatus!=null && resultStatus.getReturnStatus()!=null && !resultStatus.getReturnStatus().equals("0")) {
				resultStatus.setStreamNo(resultStatus.getStreamNo());
				resultStatus.setSummary("xml数据格式不正确");
			}else {
				if (userRoot!=null) { 
					String opFlag = userRoot.getOpFlag();
					String streamNo = userRoot.getStreamNo();
					List<UserInfo> userInfos = userRoot.getUserInfo();
					// Each branch replaces resultStatus with the helper's new object, so the
					// stream number must be set after the call rather than before.
					if ("0301".equals(opFlag)) {
						resultStatus = userAdd(userInfos, streamNo,spId,spPassword);
						resultStatus.setStreamNo(streamNo);
					}else if("0302".equals(opFlag)) {
						resultStatus = userUpdate(userInfos, streamNo,spId,spPassword);
						resultStatus.setStreamNo(streamNo);
					}else if("0303".equals(opFlag)){
						resultStatus = userDelete(userInfos, streamNo,spId,spPassword);
						resultStatus.setStreamNo(streamNo);
					}else {
						resultStatus.setStreamNo(streamNo);
						resultStatus.setReturnStatus("-2");
						resultStatus.setSummary("无此操作！");
					}
					// Logged for every parsed root, whichever branch ran, including the unknown-op
					// reply.
					logger.info(xmlUtil.objToXML(resultStatus));
				}
			}
		} catch (Exception e) {
			// Failures from parsing or from any of the three helpers all end here with code "1"; a
			// null status from validation is replaced so the reply still has content.
			e.printStackTrace();
			if (resultStatus == null) {
				resultStatus = new ReturnStatus();
			}
			resultStatus.setReturnStatus("1");
			resultStatus.setSummary("人员同步失败！");
		}
		return xmlUtil.objToXML(resultStatus);

	}
	
	public ReturnStatus userAdd(List<UserInfo> userInfos, String streamNo,
			String spId, String spPassword){
		ReturnStatus resultStatus = new ReturnStatus();
		String operStatus = "0";
		UserSynInterface userSyn = (UserSynInterface) BeanProvider
				.getBean("userSynInterface");
		// A "0" from the interface means success; any other value is reported verbatim as the
		// summary with code "1", so the caller sees the interface's own message.
		operStatus = userSyn.userAdd(userInfos, streamNo, spId, spPassword);
		if (operStatus.equals("0")) {
			resultStatus.setSummary("新增人员成功！");
			resultStatus.setReturnStatus("0");
		} else {
			resultStatus.setSummary(operStatus);
			resultStatus.setReturnStatus("1");
		}
		return resultStatus;
	}
	
	public ReturnStatus userUpdate(List<UserInfo> userInfos, String streamNo,
			String spId, String spPassword){
		ReturnStatus resultStatus = new ReturnStatus();
		String operStatus = "0";
		UserSynInterface userSyn= (UserSynInterface) BeanProvider
				.getBean("userSynInterface");
		// Same mapping as userAdd, applied to the update call with its own success text.
		operStatus = userSyn.userUpdate(userInfos, streamNo, spId, spPassword);
		if (operStatus.equals("0")) {
			resultStatus.setSummary("修改人员成功！");
			resultStatus.setReturnStatus("0");
		} else {
			resultStatus.setSummary(operStatus);
			resultStatus.setReturnStatus("1");
		}
		return resultStatus;
	}
	
	public ReturnStatus userDelete(List<UserInfo> userInfos, String streamNo,
			String spId, String spPassword){
		ReturnStatus resultStatus = new ReturnStatus();
		String operStatus = "0";
		UserSynInterface userSyn = (UserSynInterface) BeanProvider
				.getBean("userSynInterface");
		// Same mapping again for deletion; spId and spPassword go through to the interface
		// untouched.
		operStatus = userSyn.userDelete(userInfos, streamNo, spId, spPassword);
		if (operStatus.equals("0")) {
			resultStatus.setSummary("删除人员成功！");
			resultStatus.setReturnStatus("0");
		} else {
			resultStatus.setSummary(operStatus);
			resultStatus.setReturnStatus("1");
		}
		return resultStatus;
	}

}
