package cn.com.jshx.smgp.bean;

/**
 * Stands in for the SMGP client library's Submit message (cn.com.jshx.smgp): the fields the
 * caller sets for one downlink short message.
 */
public class Submit {
	private String srcTermid;
	private String destTermid;
	private byte[] msgContent;
	private int msgFormat;
	private String productID;
	private String serviceID;

	public String getSrcTermid() { return srcTermid; }
	public void setSrcTermid(String srcTermid) { this.srcTermid = srcTermid; }
	public String getDestTermid() { return destTermid; }
	public void setDestTermid(String destTermid) { this.destTermid = destTermid; }
	public byte[] getMsgContent() { return msgContent; }
	public void setMsgContent(byte[] msgContent) { this.msgContent = msgContent; }
	public int getMsgFormat() { return msgFormat; }
	public void setMsgFormat(int msgFormat) { this.msgFormat = msgFormat; }
	public String getProductID() { return productID; }
	public void setProductID(String productID) { this.productID = productID; }
	public String getServiceID() { return serviceID; }
	public void setServiceID(String serviceID) { this.serviceID = serviceID; }
}
