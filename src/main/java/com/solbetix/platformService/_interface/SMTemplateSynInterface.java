package com.solbetix.platformService._interface;

import com.solbetix.platformService.model.SMTemplateInfo;

import java.util.List;

/**
 * @category 模板信息接口
 */
public interface SMTemplateSynInterface
{
    /**
     * 添加公共模板
     * 
     * @param smTemplateInfos
     *            公共模板信息
     * @param streamNo
     *            流水号
     * @return 公共模板添加结果
     */
    String smTemplateAdd(List<SMTemplateInfo> smTemplateInfos, String streamNo);

    /**
     * 更新公共模板
     * 
     * @param smTemplateInfos
     *            公共模板信息
     * @param streamNo
     *            流水号
     * @return 公共模板更新结果
     */
    String smTemplateUpdate(List<SMTemplateInfo> smTemplateInfos, String streamNo);

    /**
     * 删除公共模板
     * 
     * @param smTemplateInfos
     *            公共模板信息
     * @param streamNo
     *            流水号
     * @return 公共模板删除结果
     */
    String smTemplateDelete(List<SMTemplateInfo> smTemplateInfos, String streamNo);
}
