/*
 * Declares one operation that re-saves a list of areas and returns nothing to the caller.
 */
package com.solbetix.base.service;

import com.solbetix.base.common.location.Area;

import java.util.List;

public interface AreaService {
	/** 
     * 功能描述：父类编码发生变化时，以树形结构重新生成其子节点的编号 
     * @param areaList
     */
	public void reSaveArea(List<Area> areaList);
}
