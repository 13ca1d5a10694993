package com.solbetix.platformService._interface;

import com.solbetix.platformService.model.DeptInfo;

import java.util.List;

/**
 * @category 部门信息同步接口
 */
public interface DeptSynInterface
{
    /**
     * 部门信息添加
     * 
     * @param deptInfos
     *            部门信息
     * @param streamNo
     *            流水号
     * @param opFlag
     *            访问标志
     * @param summary
     *            摘要
     * @return 部门同步添加的结果
     */
    String deptAdd(List<DeptInfo> deptInfos, String streamNo, String opFlag, String summary);

    /**
     * 部门信息更新
     * 
     * @param deptInfos
     *            部门信息
     * @param streamNo
     *            流水号
     * @param opFlag
     *            访问标志
     * @param summary
     *            摘要
     * @return 部门同步更新的结果
     */
    String deptUpdate(List<DeptInfo> deptInfos, String streamNo, String opFlag, String summary);

    /**
     * 部门信息删除
     * 
     * @param deptInfos
     *            部门信息
     * @param streamNo
     *            流水号
     * @return 部门同步删除的结果
     */
    String deptDelete(List<DeptInfo> deptInfos, String streamNo);
}
