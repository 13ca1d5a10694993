package com.solbetix.sms.ap;

import java.io.Serializable;

/**
 * One message of the AP service's batch sendMessage overload (no caller in this program).
 */
public class ApMessage implements Serializable {
}
