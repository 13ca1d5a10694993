/*
 * String constants: one-letter codes for areas and railings, and "1"/"0" for inside/outside.
 */
package com.solbetix.base.common.location.position;

public class PositionUtil {
	public static final String AREA_CODE_PRO = "a";
	public static final String RAILINGS_CODE_PRO = "r";
	
	// 位置信息 - 内
	public static final String POSITION_IN = "1";
	// 位置信息 - 外
	public static final String POSITION_OUT = "0";
}
