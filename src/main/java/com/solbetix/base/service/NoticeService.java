package com.solbetix.base.service;

import com.solbetix.core.page.PageList;
import com.solbetix.core.page.Pages;

import java.util.Map;

/**
 * condition is a raw Map of query filters. Paging comes from pages.
 */
public interface NoticeService {
	/** 
     * 功能描述：分页通告信息
     * @param condition
     * @param pages
     * @return    
     */
	PageList queryByPage(Map condition, Pages pages);
}
