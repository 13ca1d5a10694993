/*
 * A Validator that always returns null instead of a result code.
 */
package com.solbetix.base.ws.validator;

import org.apache.axis.MessageContext;

/**
 * 请求校验入口
 * 
 */
public class RequestValidator implements Validator {
    public String validator(MessageContext messageContext) {
        return null;
    }
}
