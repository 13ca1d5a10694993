package com.solbetix.platformService._interface;

import com.solbetix.platformService.model.UserInfo;

import java.util.List;

/**
 * @category 用户同步接口
 */
public interface UserSynInterface
{
    /**
     * 用户同步添加
     * 
     * @param userInfos
     *            用户信息
     * @param streamNo
     *            流水号
     * @param opFlag
     *            访问标识
     * @param summary
     *            摘要
     * @return 添加结果
     */
    String userAdd(List<UserInfo> userInfos, String streamNo, String opFlag, String summary);

    /**
     * 用户同步更新
     * 
     * @param userInfos
     *            用户信息
     * @param streamNo
     *            流水号
     * @param opFlag
     *            访问标识
     * @param summary
     *            摘要
     * @return 更新结果
     */
    String userUpdate(List<UserInfo> userInfos, String streamNo, String opFlag, String summary);

    /**
     * 用户同步删除
     * 
     * @param userInfos
     *            用户信息
     * @param streamNo
     *            流水号
     * @param opFlag
     *            访问标识
     * @param summary
     *            摘要
     * @return 删除结果
     */
    String userDelete(List<UserInfo> userInfos, String streamNo, String opFlag, String summary);
}
