/*
 * Serialises a file upload response as just the Code and Err elements from the shared response
 * base; UpLoadFileRspXML adds the wrapping element.
 */
package com.solbetix.base.http.responseXML.vo;

import com.jshx.ictjs.httptransfer.protocol.responseXML.vo.CommonRsp;

/**
 * 上传文件响应VO类
 * 
 * 
 */
public class UpLoadFileRsp extends CommonRsp {

	public UpLoadFileRsp() {
		
	}
	
	public String toString() {

		StringBuffer buffer = new StringBuffer(1024);

		// 返回码公共部分的生成
		buffer.append(
				(new StringBuilder().append("<Code>").append(this.getCode())
						.append("</Code>").toString()));

		buffer.append(
					(new StringBuilder().append("<Err>").append(this.getErr())
							.append("</Err>").toString()));
	
		return buffer.toString();
	}

}
