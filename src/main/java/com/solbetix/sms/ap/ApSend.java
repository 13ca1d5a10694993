package com.solbetix.sms.ap;

import com.solbetix.core.param.ParamUtil;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

/**
 * 通过webservice发送短信
 *
 */
public class ApSend {
	/**
	 * 通过webservice发送短信
	 * @param tel	手机号
	 * @param content 短信内容
	 * @return 返回true代表发送成功,false表示发送失败
	 */
	public static boolean sendMessage(String tel, String content){
		//创建APServiceService服务
		APServiceServiceLocator ap = new APServiceServiceLocator();
		ap.setAPServiceEndpointAddress(ParamUtil.getParamReader().getProperty("common.properties", "AP_SMS_URL", ap.getAPServiceAddress()));
		// Remote and service lookup errors are printed and turned into false, so callers never see
		// an exception.
		try {
			//进行身份验证并发送content内容至目的号码tel中
			String result = ap.getAPService().sendMessage("USERNAME", "PASSWORD", "CORP_ID", "SP_SIGN",tel , "", content);
			// Only an exact "messageSuccess" counts; any other reply, including null, is a
			// failure.
			if(!"messageSuccess".equals(result)){
				return false;
			}else{
				return true;
			}
		}catch (RemoteException e) {
			e.printStackTrace();
			return false;
		} catch (ServiceException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Running this sends one real message through the service at AP_SMS_URL.
	 */
	public static void main(String[] args) {
		sendMessage("13800000000","收到请回复");
	}

}
