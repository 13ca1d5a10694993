/*
 * Wraps one shared SMGP Client connection, used both to submit outgoing messages and, in run, to
 * receive deliveries. The static client and connected flag are shared by send, buildConnect and
 * run. Send and run connect lazily when the flag is false, and run clears it after any receive
 * error. Incoming non-report messages are decoded and queued on ReceiveMessage, whose consumer
 * thread getInstance also starts.
 */
package com.solbetix.sms.smgp;

import cn.com.jshx.smgp.Client;
import cn.com.jshx.smgp.bean.Deliver;
import cn.com.jshx.smgp.bean.Result;
import cn.com.jshx.smgp.bean.Submit;

import com.solbetix.core.param.ParamUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 和SMGP短信网关交互
 */
public class SMGPMsgClient implements Runnable {

	private static final Log logger = LogFactory.getLog(SMGPMsgClient.class);

	private static SMGPMsgClient smgpMsg = new SMGPMsgClient();

	private static Client client = null;

	private static boolean connected = false;

	/**
	 * 取得类的实例
	 * @return SMGPMsgClient实例
	 */
	public static SMGPMsgClient getInstance() {
		// Calling this starts the ReceiveMessage consumer thread if it is not running, so messages
		// queued by run are processed.
		ReceiveMessage.getInstance();
		return smgpMsg;
	}

	/**
	 * 发送短信
	 * @param phonesNum
	 * @param message
	 * @return true or false 成功或失败
	 * @throws IOException
	 */
	public boolean sendMeaasgeEX(String phonesNum, String message) throws IOException {
		return sendMeaasgeEX(phonesNum,message,"");
	}
	/**
	 * 发送短信
	 * @param phonesNum
	 * @param message
	 * @return true or false 成功或失败
	 * @throws IOException
	 */
	public boolean sendMeaasgeEX(String phonesNum, String message,String senderName) throws IOException {
		logger.debug("begin send message phonesNum=" + phonesNum + "," +"message="+message);

		// buildConnect assigns client before logging in, so client is non-null after this call
		// even when the login fails and connected stays false.
		if (client == null || !connected) {
			buildConnect();
		}
		Result result = null;
		Submit submit = new Submit();
		String SMGW_SPNUM = ParamUtil.getParamReader().getProperty("common.properties", "SMGW_SPNUM");
		submit.setSrcTermid(SMGW_SPNUM);
		submit.setDestTermid(phonesNum);
		try {
			// Content is encoded as GB2312, which matches the format code 15 set below; the byte
			// length, not the character count, decides which send branch is taken.
			submit.setMsgContent(message.getBytes("gb2312"));
		} catch (UnsupportedEncodingException e) {
			logger.error("Send short message encoding format error.");
			e.printStackTrace();
		}

		submit.setMsgFormat(15); //根据短信设备支持编码格式设定此值
		//下面两个字段按需设置
		submit.setProductID("112000000000000001032");
		submit.setServiceID(SMGW_SPNUM);

		// A 100-character Chinese text encodes to 200 GB2312 bytes and goes through SendLong,
		// while 199 bytes or fewer use a single Send.
		if (submit.getMsgContent().length >= 200) {
			Result[] rs = client.SendLong(submit);
			if (rs == null) {
				logger.error("message send failed,result is null. phone:" + phonesNum);
				return false;
			}

			// Every segment must have ErrorCode 0; the first nonzero code logs and returns false,
			// even if earlier segments were accepted.
			for (int i = 0; i < rs.length; ++i) {
				if (rs[i].ErrorCode != 0) {
					logger.error("message send failed,phone:" + phonesNum);
					logger.error("description:" + rs[i].ErrorDescription + ",ErrorCode" + rs[i].ErrorCode);
					return false;
				}
			}

		} else {
			result = client.Send(submit);
			if (result == null) {
				logger.error("message send failed,result is null. phone:" + phonesNum);
				return false;
			}
			if (result.ErrorCode != 0) {
				logger.error("message send failed,phone:" + phonesNum);
				logger.error("description:" + result.ErrorDescription + ",ErrorCode:" + result.ErrorCode);
				return false;
			}

		}
		logger.debug("send message success!");
		return true;
	}

	/**
	 * 创建 和短信服务器的连接
	 * @return true or false 成功或失败
	 */
	public synchronized boolean buildConnect() {
		// The method is synchronized on the singleton, so concurrent callers do not both create
		// clients; this early return keeps an established login.
		if (client != null && connected)
			return true;
		String SMGW_IP = ParamUtil.getParamReader().getProperty("common.properties", "SMGW_IP","");
		int SMGW_PORT = ParamUtil.getParamReader().getInteger("common.properties", "SMGW_PORT");
		String SMGW_ACCOUNT = ParamUtil.getParamReader().getProperty("common.properties", "SMGW_ACCOUNT");
		String SMGW_PASSWD = ParamUtil.getParamReader().getProperty("common.properties", "SMGW_PASSWD");
		String SMGW_SPID = ParamUtil.getParamReader().getProperty("common.properties", "SMGW_SPID");
		ParamUtil.getParamReader().getProperty("common.properties", "SMGW_SPNUM");

		client = new Client(SMGW_IP, SMGW_PORT, 2, SMGW_ACCOUNT, SMGW_PASSWD, //目标ip地址,目标端口,版本号,连接账号,密码,
				SMGW_SPID, //接入方代码,不需要可不填写
				2 //设为非空的其它字符时,调试信息将输出到控制台
		);
		// Only ErrorCode 0 sets connected; a failed login returns false and leaves the flag as it
		// was.
		Result result = client.Login();
		if (result.ErrorCode != 0) {
			logger.error("Connect to gate way failed!ErrorCode=(" + result.ErrorCode + ")" + result.ErrorDescription);
			return false;
		} else {
			connected = true;
			logger.info("Connect to gate way succeess");
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		if (client == null || !connected) {
			buildConnect();
		}
		while (true) {
			try {
				// The check runs on every loop, so a connection dropped by the catch below is
				// rebuilt before the next blocking receive.
				if (client == null || !connected) {
					buildConnect();
				}
				Deliver deliver = client.OnDeliver(); //本方法做为接收的阻塞实现,当有deliver时方法即返回
				// IsReport 1 marks a delivery status report, which is only logged at debug level
				// and never queued.
				if (deliver.IsReport == 1) //当前为状态报告
				{
					if (logger.isDebugEnabled()) {
						StringBuffer sb = new StringBuffer();
						sb.append("Got MsgReport:MsgID=" + deliver.MsgID);
						sb.append(",RecvTime=" + deliver.RecvTime);
						sb.append(",MsgContent=" + new String(deliver.MsgContent));
						logger.debug(sb.toString());
					}
				} else {
					// The charset is picked by MsgFormat: 8 decodes as UCS-2, 15 as GBK, and any
					// other value as ISO8859-1. For example, format 15 with the bytes for two
					// Chinese characters yields a two-character string.
					String encode = "ISO8859-1"; //默认为8位字符
					if (deliver.MsgFormat == 8) {
						encode = "iso-10646-ucs-2";
					}
					if (deliver.MsgFormat == 15) {
						encode = "GBK";
					}

					ShortMessage message = new ShortMessage();
					String destTermId = deliver.DestTermID;
					if (destTermId != null) {
						int index = destTermId.indexOf("1");
						if (-1 != index) {
							destTermId = destTermId.substring(index);
						}
					}
					message.setMessage(new String(deliver.MsgContent, encode));
					message.setNum(deliver.SrcTermID);
					ReceiveMessage.getInstance().add(message);
				}
			} catch (Exception e) {
				logger.error("Receive short message error!" + e.toString());
				// Clearing connected forces a fresh buildConnect on the next iteration, after a
				// pause of 1000*60*2 = 120000 ms (two minutes) that keeps a failing gateway from
				// being retried in a tight loop.
				connected = false;
				try {
					Thread.sleep(1000 * 60 * 2);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	public static void main(String[] args) {
	}
}
