/*
 * Runnable entry point that builds a driver with the no-argument constructor and sends "test" to a
 * fixed number.
 */
package com.solbetix.sms.sxt;

public final class SystemSxtDriver extends SxtSmsDriver {
	// 短信网关帐号
    private final String username = "demo-account";

    // 短信网关密码
    private final String password = "<PASSWORD>";
    
	public static void main (String[] args) {
		SystemSxtDriver systemSxtDriver = new SystemSxtDriver();
		systemSxtDriver.send("13800000000", "test");
    }
}
