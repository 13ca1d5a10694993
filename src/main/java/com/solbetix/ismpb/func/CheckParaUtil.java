/*
 * Validates incoming enterprise and terminal records and writes the outcome into the supplied
 * Response. On failure the caller's serial No plus a Chinese reason goes into streamingNo with
 * result code 99. On success a success note goes there with code 0. Each method stops at the first
 * failed rule, so the Response only ever describes one problem. Both methods apply the same
 * enterprise-number rule.
 */
package com.solbetix.ismpb.func;

import com.solbetix.ismpb.model.CrmTerminal;
import com.solbetix.ismpb.model.Enterprise;
import com.solbetix.ismpb.model.Response;
import com.solbetix.util.StringUtil;

import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 结构校验
 * 
 */
public class CheckParaUtil {
	private static final Log logger = LogFactory.getLog(CheckParaUtil.class);
	
	/**
	 * 企业校验
	 * @param root
	 * @param info
	 * @return
	 */
	public static Boolean bizVerify(Response root,Enterprise info,String No){
		// The enterprise number must be non-empty and at most 20 characters. Any value
		// StringUtil.parseLong maps to 0 is rejected, except the literal "0000": so "0000" passes
		// but "00" fails.
		if(StringUtil.isEmpty(info.getEnterpriseNum())||(info.getEnterpriseNum()).length()>20||
				(!("0000".equals(info.getEnterpriseNum()))&&StringUtil.parseLong(info.getEnterpriseNum())==0)){
			root.setStreamingNo(No + "：企业号非法;长度不超过20位数字");
			root.setResultCode(99);
			logger.debug(No + "：企业号非法;长度不超过20位数字");
			return false;
		}
		try {
			logger.debug("企业名字长度："+(info.getName()==null?0:info.getName().getBytes("UTF-8").length));
			// The limit counts UTF-8 bytes, not characters. A typical Chinese character is 3
			// bytes, so 85 of them (255 bytes) pass and 86 (258 bytes) fail.
			if(StringUtil.isEmpty(info.getName())||info.getName().getBytes("UTF-8").length>256){
				root.setStreamingNo(No + "：企业名称非法;不能为空，只允许数字、字母、汉字.最多256个字符(85个汉字)");
				root.setResultCode(99);
				logger.debug(No + "：企业名称非法;不能为空，只允许数字、字母、汉字.最多256个字符(85个汉字)");
				return false;
			}
		} catch (UnsupportedEncodingException e) {
			root.setStreamingNo(No + "：企业名称非法;转不了UTF-8");
			root.setResultCode(99);
			logger.debug(e + " 信息-" + No + "：企业名称非法;转不了UTF-8");
			return false;
		}
        
		root.setStreamingNo(No + "：企业信息校验成功");
		root.setResultCode(0);
		logger.debug(No + "：企业信息校验成功");
		return true;
	}
	
	/**
	 * 检查订购关系路由消息
	 * @param root
	 * @param info
	 * @return
	 */
	public static  Boolean orderVerify(Response root,CrmTerminal info,String No){
		// Only the enterprise number is checked here, with the same rule as bizVerify, so other
		// terminal fields reach the caller unvalidated.
		if(StringUtil.isEmpty(info.getEnterpriseNum())||(info.getEnterpriseNum()).length()>20||
				(!("0000".equals(info.getEnterpriseNum()))&&StringUtil.parseLong(info.getEnterpriseNum())==0)){
			root.setStreamingNo(No + "：企业号非法;长度不超过20位数字");
			root.setResultCode(99);
			logger.debug(No + "：企业号非法;长度不超过20位数字");
			return false;
		}     
		root.setStreamingNo(No + "：校验成功");
		root.setResultCode(0);
		logger.debug(No + "：校验成功");
		return true;
	}
	
}
