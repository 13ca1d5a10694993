/*
 * Serialises a list of notices into one Msg XML element. Each notice's time is written as plain
 * text, and its title and content are Base64-encoded. A null or empty item list instead yields
 * fixed zero counts.
 */
package com.solbetix.hxmap.http.responseXML.vo;

import com.solbetix.base.model.NoticeBean;
import com.solbetix.base.util.Base64;

import java.text.SimpleDateFormat;
import java.util.List;

public class NoticeList {

	private String total;
	private String num = "";
	private List<NoticeBean> items;

	public String toXML() {
		StringBuilder sb = new StringBuilder(1024);
		sb.append("<Msg>");
		if (items != null && items.size() != 0) {
			// Num carries the total field, not num; if total was never set, StringBuilder appends
			// the text null.
			sb.append("<Num>").append(total).append("</Num>");
			// 设置转换的时间格式
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			for (NoticeBean noticeBean : items) {
				sb.append("<Item>");
				sb.append("<Time>").append(sdf.format(noticeBean.getTime()))
						.append("</Time>");
				// Base64 keeps markup characters in the title and content from breaking the
				// surrounding XML, so receivers must decode these fields.
				sb.append("<Title>").append(Base64.encode(noticeBean.getTitle()))
						.append("</Title>");
				sb.append("<Cont>").append(Base64.encode(noticeBean.getCont()))
						.append("</Cont>");
				sb.append("</Item>");
			}
		} else {
			// With no items both Total and Num are written as 0, while the non-empty branch writes
			// Num only.
			sb.append("<Total>0</Total>");
			sb.append("<Num>0</Num>");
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
