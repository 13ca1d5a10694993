package com.solbetix.base.common.location;

/**
 * 行政区域（AreaService 按树形结构重新生成其子节点编号时使用）
 */
public class Area {
}
