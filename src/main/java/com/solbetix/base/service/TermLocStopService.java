/*
 * Declares one operation that receives a list of terminal ids.
 */
package com.solbetix.base.service;

import java.util.List;

public interface TermLocStopService {
	/**
	 * 将失败次数达到上限的终端停止定位
	 * @param ids
	 */
	public void locating(List<Integer> ids);
}
