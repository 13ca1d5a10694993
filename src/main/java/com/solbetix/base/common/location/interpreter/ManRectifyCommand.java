/*
 * For successful fixes, looks up a manual correction record that matches the entry's rectified
 * longitude, rectified latitude and location number. When one is found, it replaces the entry's
 * rectified coordinates and place name with the record's values. The service comes from the setter
 * or, if none was set, from BeanProvider on first use.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.model.ManRectify;
import com.solbetix.base.service.ManRectifyService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.page.PageList;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义纠偏
 *
 */
public class ManRectifyCommand extends AbstractCommand {
	ManRectifyService manRectifyService;

	public void execute(LocationEntry locationEntry) throws IctException {
		
		// "0".endsWith(code) lets through "0" and also an empty string, since every string ends
		// with ""; a null locCode throws NullPointerException.
		if(!"0".endsWith(locationEntry.getLocCode())){
			return ;
		}
		logger.info("自定义纠偏");
		/*初始化manRectifyService*/
		if(manRectifyService==null){
			// The looked-up service is kept in the field for later calls. If the lookup gives
			// null, the entry is left unchanged and the next call tries again.
			manRectifyService = (ManRectifyService)BeanProvider.getBean("manRectifyService");
			logger.info(manRectifyService);
			if(manRectifyService==null){
				logger.info("自定义纠偏manRectifyService == null");
				return;
			}
		}
		
		Map condition=new HashMap();
		condition.put("srcLongitude", locationEntry.getRectifyLong());
		condition.put("srcLatitude", locationEntry.getRectifyLat());
		condition.put("locNum", locationEntry.getLocationNum());
		PageList<ManRectify> list=manRectifyService.findByCondition(condition);
		if(list!=null&&!list.isEmpty()){
			
			logger.info("自定义纠偏list.size()="+list.size());
			// When several records match, only the first in the returned page is applied.
			ManRectify mr=list.get(0);
			locationEntry.setRectifyLong(mr.getRectifyLongitude());
			locationEntry.setRectifyLat(mr.getRectifyLatitude());
			locationEntry.setPlacename(mr.getPalcename());
		}else{
			logger.info("自定义纠偏list is null");
		}
	
	}
	
	public ManRectifyService getManRectifyService() {
		return manRectifyService;
	}
	public void setManRectifyService(ManRectifyService manRectifyService) {
		this.manRectifyService = manRectifyService;
	}
}
