/*
 * Writes the entry's raw coordinates, location date and place name onto the terminal record with
 * the entry's terminal id, through the terminalService bean, which is looked up on each call.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.core.BeanProvider;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.hxmap.service.TterminalService;

public class UpdateTerminalCommand extends AbstractCommand {

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		TterminalService terminalService = (TterminalService) BeanProvider
				.getBean("terminalService");
		Terminal t = new Terminal();
		// No code is checked, so a failed location also updates the terminal with whatever
		// coordinates the entry holds; a name set later, for example by a queued lookup, is not
		// written here.
		t.setId(locationEntry.getTerminalId());
		t.setLongitude(locationEntry.getLongitude());
		t.setLatitude(locationEntry.getLatitude());
		t.setLocDate(locationEntry.getLocDate());
		t.setPlaceName(locationEntry.getPlacename());
		terminalService.update(t);
	}

}
