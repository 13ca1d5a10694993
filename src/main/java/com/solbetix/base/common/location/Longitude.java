package com.solbetix.base.common.location;

import java.math.BigDecimal;

/**
 * 经度的定义
 */
public class Longitude {
	/**
	 * 经度的.12345678#形式
	 */
	private BigDecimal val;
	/**
	 * 经度的原始值，无符号位
	 */
	private String rawVal;
	/**
	 * 经度符号标识 0,正值 1,非正值
	 */
	private String type;
	/**
	 * 以经度的十进制形式进行初始化
	 * @param val 经度的十进制表示
	 */
	public Longitude (BigDecimal val) {
		this.val = val;
		this.symbol2raw();
	}
	/**
	 * 以经度的原始值和符号来进行初始化
	 * @param rawVal 经度输入的数字部分，无符号位.
	 * @param type 经度输入的符号标识.
	 */
	public Longitude (String rawVal, String type) {
		// type must not be null. Any value other than "0" yields a negative val.
		this.rawVal = rawVal;
		this.type = type;
		this.raw2symbol();
	}
	/**
	 * 得到经度以.12345678#表述的值
	 * @return 经度以.12345678#表述的值
	 */
	public BigDecimal getVal (){
		return this.val;
	}
	/**
	 * 得到经度无符号位表述的值
	 * @return 经度无符号位表述的值
	 */
	public String getRawVal (){
		return this.rawVal;
	}
	/**
	 * 得到经度的符号标识
	 * @return 经度的符号标识
	 * <p>0,正值 1,非正值
	 */
	public String getType (){
		return this.type;
	}
	/**
	 * 以经度的十进制表示
	 * @param val 经度的值，.12345678#形式
	 */
	public void setVal (BigDecimal val){
		this.val = val;
		this.symbol2raw();
	}
	/**
	 * 以经度的原始值
	 * 纯数值（符号由type给出）进行初始化
	 * @param rawVal 经度输入的数字部分，无符号位.
	 */
	public void setRawVal (String rawVal) {
		this.rawVal = rawVal;
		this.raw2symbol();
	}
	/**
	 * 以经度的符号标识
	 * @param type 符号0,正值 1,负值
	 */
	public void setType (String type){
		this.type = type;
		this.raw2symbol();
	}
	/**
	 * 通过数值形式计算其它类型
	 */
	private void symbol2raw() {
		// Zero counts as non-positive, so 0 gives rawVal "0" and type "1". Example: -116.3 gives
		// rawVal "116.3" and type "1". A null val throws NullPointerException.
		if(val.compareTo(new BigDecimal(0)) > 0) {
		  this.rawVal = val.toString();
		  this.type = "0";
		}else{
      this.rawVal = val.abs().toString();
      this.type = "1";
		}
	}
	/**
	 * 通过原始值形式计算数值形式
	 */
	private void raw2symbol() {
		// Example: rawVal "116.3" with type "1" gives -116.3. A null type, or a null or
		// non-numeric rawVal, throws.
		if(this.type.equals("0")){
		  this.val = new BigDecimal(this.rawVal);
		}else{
		  this.val = new BigDecimal(this.rawVal).negate();
		}
	}
}
