/*
 * Common contract: inspect an Axis request context and return a result code.
 */
package com.solbetix.base.ws.validator;

import org.apache.axis.MessageContext;

public interface Validator {
    public String validator(MessageContext messageContext);
}
