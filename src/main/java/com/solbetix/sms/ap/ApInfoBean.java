package com.solbetix.sms.ap;

import java.io.Serializable;

/**
 * Account header of the AP service's batch sendMessage overload (no caller in this program).
 */
public class ApInfoBean implements Serializable {
}
