package com.solbetix.platformService._interface;

import com.solbetix.platformService.model.TerminalInfo;

import java.util.List;

/**
 * @category 位置查询接口
 */
public interface LocationInterface
{
    /**
     * 终端位置查询接口
     * 
     * @param terminalInfos
     *            终端信息
     * @param streamNo
     *            流水号
     * @return 终端信息列表
     */
    List<TerminalInfo> getLocations(List<TerminalInfo> terminalInfos, String streamNo);
}
