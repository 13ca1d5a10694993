package com.solbetix.base.ws.autoReport;

/**
 * 主车自动上报
 */
public interface AutoReport {
	/**
	 * @param stime
	 *            开始时间
	 * @param etime
	 *            结束时间
	 * @param num1
	 *            每个时段报表1 在 [0 , num1) 内随机上报
	 * @param num2
	 *            每个时段报表2 在 [0 , num2) 内随机上报
	 * @param num3
	 *            每个时段报表3 在 [0 , num3) 内随机上报
	 * @param num4
	 *            每个时段报表4 在 [0 , num4) 内随机上报
	 * @return true or false
	 */
	public String autoReportNum(String stime,String etime,Integer num1,Integer num2,Integer num3,Integer num4);

}
