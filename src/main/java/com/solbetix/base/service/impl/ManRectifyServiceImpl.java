package com.solbetix.base.service.impl;

import com.solbetix.base.model.ManRectify;
import com.solbetix.base.service.ManRectifyService;
import com.solbetix.orm.ibatis.BaseServiceImpl;

/**
 * 人工纠偏: tb_man_rectify rows found by their source coordinates.
 */
public class ManRectifyServiceImpl extends BaseServiceImpl<ManRectify> implements ManRectifyService {

}
