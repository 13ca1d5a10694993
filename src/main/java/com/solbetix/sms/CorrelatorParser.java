package com.solbetix.sms;

import java.util.Map;

/**
 * decodeCorrelator must read back what creatCorrelator packed, since the correlator is what ties
 * an asynchronous reply to its message.
 */
public interface CorrelatorParser {
	/*
	 * 该接口主要用于发送短信时生成correlator，以及在接收到异步短信的时候解析出来correlator中包含的信息
	 * 通常是会把需要的信息按某种格式放在correlator里面。
	 */
	/**
	 * @param phoneNo 发送短信的终端号码
	 * @param content 发送的短信内容
	 * @param insertId 发送后被记录在数据库里面的序列号，这是一个int数字
	 * @return 返回一个稳定的字符串
	 */
	public String creatCorrelator(String phoneNo, String content, Integer insertId);
	/**
	 * @param correlator
	 * @return 解析一个correlator中包含的信息，返回一个Map<String,String>对象
	 */
	public Map<String,String> decodeCorrelator(String correlator);
}
