/*
 * Stores a non-empty place name together with the entry's source and corrected coordinates,
 * department and insert id as a new ManRectifyBean row through LocationService.savePlaceName.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;

public class SavePlaceNameCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		// Null or empty names are not stored at all.
		if(locationEntry.getPlacename() != null && !"".equals(locationEntry.getPlacename())) {
			// The service is looked up by bean name on every call rather than injected.
			LocationService locationService = (LocationService)BeanProvider.getBean("locationService");
			ManRectifyBean manRectifyBean = new ManRectifyBean();
			// Each saved row gets a fresh id from the tb_man_rectify sequence of IDgenerator.
			manRectifyBean.setId(IDgenerator.gettNextID("tb_man_rectify"));
			manRectifyBean.setSrcLongitude(locationEntry.getLongitude());
			manRectifyBean.setSrcLatitude(locationEntry.getLatitude());
			// Corrected values are copied as they stand and may be null when no correction was
			// stored on the entry.
			manRectifyBean.setRectifyLongitude(locationEntry.getRectifyLong());
			manRectifyBean.setRectifyLatitude(locationEntry.getRectifyLat());
			manRectifyBean.setPlaceName(locationEntry.getPlacename());
			manRectifyBean.setDeptId(locationEntry.getDeptId());
			manRectifyBean.setInsertId(locationEntry.getInsertId());
			locationService.savePlaceName(manRectifyBean);
		}
	}
}
