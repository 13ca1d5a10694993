/*
 * When the entry is a LocationEntryExt carrying an "smsOrder" value, marks that order with status
 * 1, attaches the entry and runs it.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.LocationEntryExt;
import com.solbetix.base.common.sms.order.ISmsOrder;
import com.solbetix.core.exception.IctException;

public class SmsLocationCommand extends AbstractCommand {

	public void execute(LocationEntry locationEntry) throws IctException {
		if(locationEntry instanceof LocationEntryExt) {
			LocationEntryExt locationEntryExt = (LocationEntryExt)locationEntry;
			// Plain LocationEntry objects and entries without a map or an "smsOrder" value pass
			// through untouched.
			if(locationEntryExt.getExtDataMap() != null && locationEntryExt.get("smsOrder") != null) {
				ISmsOrder smsOrder = (ISmsOrder)locationEntryExt.get("smsOrder");
				// Status and data are set before execute so the order sees both when it runs.
				smsOrder.setStatus(1);
				smsOrder.putData("locationEntry", locationEntryExt);
				smsOrder.execute();
			}
		}
	}
}
