/*
 * Renders a list of notices as a Msg block: a count, then one Item per notice holding a formatted
 * time and Base64-encoded title and content.
 */
package com.solbetix.base.http.responseXML.vo;

import com.solbetix.base.model.NoticeBean;
import com.solbetix.base.util.Base64;

import java.text.SimpleDateFormat;
import java.util.List;

public class NoticeList {
	private String total;
	private String num = "";
	
	private List<NoticeBean> items;
	
	public String toXML(){
		StringBuilder sb = new StringBuilder(1024);
		
		sb.append("<Msg>");
		
		// A null or empty list yields <Msg><Total>0</Total><Num>0</Num></Msg> whatever total and
		// num hold.
		if(items == null || items.size() == 0){
			sb.append("<Total>0</Total>");
			sb.append("<Num>0</Num>");
		} else {
			// For a non-empty list only a Num element is written, and it holds the total field as
			// the caller set it; e.g. total "3" gives <Num>3</Num>.
			sb.append(new StringBuilder().append("<Num>")
				     .append(this.total)
				     .append("</Num>")
				     .toString());
			// Created per call because SimpleDateFormat keeps internal state and is not safe to
			// share across threads.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			for(NoticeBean noticeBean : items){
				sb.append("<Item>");
				sb.append(new StringBuilder().append("<Time>")
					     .append(format.format(noticeBean.getTime()))
					     .append("</Time>")
					     .toString());				
				sb.append(new StringBuilder().append("<Title>")
				     .append(Base64.encode(noticeBean.getTitle()))
				     .append("</Title>")
				     .toString());
				sb.append(new StringBuilder().append("<Cont>")
				     .append(Base64.encode(noticeBean.getCont()))
				     .append("</Cont>")
				     .toString());
				sb.append("</Item>");
			}
		}
		
		sb.append("</Msg>");
		return sb.toString();
	}
	
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public List<NoticeBean> getItems() {
		return items;
	}

	public void setItems(List<NoticeBean> items) {
		this.items = items;
	}	
}
