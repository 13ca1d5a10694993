/*
 * Declares operations on terminal locating failures: fetching terminal ids and failure records,
 * saving and deleting failures, and finding or stopping terminals.
 */
package com.solbetix.base.service;

import com.solbetix.base.model.LocFailedInfo;

import java.util.List;

public interface TermLocService {
	List<Integer> getTerminalIds();

	List<LocFailedInfo> getInIds(Integer start,Integer end);
	
	void saveLocFailed(LocFailedInfo lf);
	
	List<Integer> queryLocStop(Integer type);
	
	void stopLocTerminals(List<Integer> terminalIds);
	
	List<LocFailedInfo> queryLocFailedInfo();
	/**
	 * 删除定位错误纪录
	 */
	void deleteLocFailedAll();
	
	/**
	 * 查询定位失败次数达到最大失败次数的终端id
	 * @param maxFailNum :最大失败次数
	 */
	List<Integer> queryLocStopAll(Integer maxFailNum);
}
