package com.solbetix.platformService._interface;

/**
 * @category 服务器通知用户名密码认证接口
 */
public interface VerifyInterface
{
    /**
     * 认证用户名及密码
     * @param userName 用户名
     * @param password 密码
     * @return 用户密码是否正确
     */
    boolean isValid(String userName, String password);
}
