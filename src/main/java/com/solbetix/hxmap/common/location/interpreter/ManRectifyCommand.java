/*
 * Swaps a located entry's corrected coordinates and place name for a stored manual correction when
 * one matches. The lookup uses the corrected longitude and latitude as they stand when this runs,
 * together with the location number, so its result depends on what earlier commands put in those
 * fields.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.base.model.ManRectify;
import com.solbetix.base.service.ManRectifyService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.page.PageList;
import com.solbetix.hxmap.common.location.LocationEntry;

import java.util.HashMap;
import java.util.Map;

public class ManRectifyCommand extends AbstractCommand {

	/**
	 * Injected, or else fetched from the bean provider on first use and kept after that.
	 */
	ManRectifyService manRectifyService;

	public void execute(LocationEntry locationEntry) throws IctException {
		// 只处理定位成功的结果
		if (!"0".endsWith(locationEntry.getLocCode())) {
			return;
		}
		logger.info("自定义纠偏");
		if (manRectifyService == null) {
			manRectifyService = (ManRectifyService) BeanProvider
					.getBean("manRectifyService");
			logger.info(manRectifyService);
			// A failed lookup leaves the entry unchanged, and the lookup is tried again on the
			// next call because the field is still null.
			if (manRectifyService == null) {
				logger.info("自定义纠偏manRectifyService == null");
				return;
			}
		}

		Map condition = new HashMap();
		condition.put("srcLongitude", locationEntry.getRectifyLong());
		condition.put("srcLatitude", locationEntry.getRectifyLat());
		condition.put("locNum", locationEntry.getLocationNum());
		PageList<ManRectify> list = manRectifyService
				.findByCondition(condition);
		// When several rows match, only the first is used; when none match, the entry is
		// unchanged.
		if (list != null && !list.isEmpty()) {
			logger.info("自定义纠偏list.size()=" + list.size());
			ManRectify mr = list.get(0);

			locationEntry.setRectifyLong(mr.getRectifyLongitude());
			locationEntry.setRectifyLat(mr.getRectifyLatitude());
			// Setting the place name here means PlacenameCommand and PlacenameThreadCommand, which
			// skip entries that already have a name, won't look it up again if they run later.
			locationEntry.setPlacename(mr.getPalcename());
		} else {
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
