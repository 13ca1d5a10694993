package com.solbetix.platformService._interface;

import com.solbetix.platformService.model.TerminalInfo;

import java.util.List;

/**
 * @category 查询终端信息接口
 */
public interface TerminalInterface
{
    /**
     * 终端信息
     * 
     * @param streamNo
     *            流水号
     * @param openFlag
     *            更新标志
     * @param startTime
     *            开始时间
     * @param endTime
     *            结束时间
     * @return 终端信息列表
     */
    List<TerminalInfo> terminalQuery(String streamNo, String openFlag, String startTime, String endTime);

    /**
     * 刷新终端信息
     * 
     * @param terminalInfos
     *            终端信息表
     * @param streamNo
     *            流水号
     * @param openFlag
     *            访问标志
     * @param summary
     *            摘要
     * @return 终端刷新结果
     */
    String termUpdate(List<TerminalInfo> terminalInfos, String streamNo, String openFlag, String summary);

}
