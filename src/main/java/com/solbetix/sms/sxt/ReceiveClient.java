/*
 * Callback handler built on ReceiveMsg, with one override each for a query answer, an incoming
 * reply and a delivery status report. Each override prints the bean's fields to standard output.
 * getAnswer also sets reSend to 0 on its bean, and getUpMsg sets the country code to "86" on its
 * bean before printing the content.
 */
package com.solbetix.sms.sxt;

import unnamed.AnswerBean;
import unnamed.ReceiveMsg;
import unnamed.ReturnMsgBean;
import unnamed.UpMsgBean;

public  class ReceiveClient extends ReceiveMsg{
	public ReceiveClient() {
		super();
	}

	public void getAnswer(AnswerBean answerBean){
		/**
		 * 查询公司信息
		 */
		System.out.println("--------查询公司信息回调过程-------");
		System.out.println("是否成功："+answerBean.getSuccess());

		/**
		 * 下行短信提交态回调
		 * reSend 为1需要重发/0不需要重发
		 */
		answerBean.setReSend(0);
		System.out.println("提交目标："+answerBean.getDownPhone());
		System.out.println("返回状态码："+answerBean.getStateCode());
	}

	public void getUpMsg(UpMsgBean upMsgBean){
		/**
		 * 上行短信回调
		 */
		System.out.println("--------上行短信您发送的回复-------");
		System.out.println("对应下行短信标识："+upMsgBean.getDownMsgID());
		upMsgBean.setCountryCode("86");
		System.out.println("上行短信"+upMsgBean.getSmsCont());

	}

	public void getReturnMsg(ReturnMsgBean returnMsgBean){
		/**
		 * 短信状态返回
		 */
		System.out.println("--------下行短信返回状态码-------");
		System.out.println("对应下行短信标识："+returnMsgBean.getMsgId());
		System.out.println("返回状态码："+returnMsgBean.getStateCode());

	}
}
