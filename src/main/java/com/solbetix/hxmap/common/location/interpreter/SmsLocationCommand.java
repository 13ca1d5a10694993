/*
 * Completes a pending SMS order attached to an extended entry: if the entry's extra data holds a
 * "smsOrder" object, that order gets status 1, is given the entry under the key "locationEntry",
 * and is executed.
 */
package com.solbetix.hxmap.common.location.interpreter;

import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.LocationEntry;
import com.solbetix.hxmap.common.location.LocationEntryExt;

public class SmsLocationCommand extends AbstractCommand {

	@Override
	public void execute(LocationEntry locationEntry) throws IctException {
		// Plain LocationEntry instances, and extended entries with no extra data or no order, pass
		// through untouched.
		if (locationEntry instanceof LocationEntryExt) {
			LocationEntryExt _locationEntry = (LocationEntryExt) locationEntry;
			if (_locationEntry.getExtDataMap() != null) {
				if (_locationEntry.get("smsOrder") != null) {
					ISmsOrder smsOrder = (ISmsOrder) _locationEntry
							.get("smsOrder");
					smsOrder.setStatus(1);
					smsOrder.putData("locationEntry", _locationEntry);
					smsOrder.execute();
				}
			}
		}
	}

}
