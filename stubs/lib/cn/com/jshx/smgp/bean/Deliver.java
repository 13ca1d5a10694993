package cn.com.jshx.smgp.bean;

/**
 * Stands in for the SMGP client library's Deliver message (cn.com.jshx.smgp): an uplink short
 * message or a status report (IsReport 1) pushed by the gateway.
 */
public class Deliver {
	public String MsgID;
	public int IsReport;
	public int MsgFormat;
	public String RecvTime;
	public String SrcTermID;
	public String DestTermID;
	public byte[] MsgContent;
}
