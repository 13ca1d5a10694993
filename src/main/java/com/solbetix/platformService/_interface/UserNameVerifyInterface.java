package com.solbetix.platformService._interface;

/**
 * @category 用户认证接口
 */
public interface UserNameVerifyInterface
{
    /**
     * 通告服务器登陆用户
     * 
     * @param userName
     *            用户名
     * @return 用户登录平台结果
     */
    String userNameVerify(String userName);
}
