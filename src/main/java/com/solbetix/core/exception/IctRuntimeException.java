/*
 * Unchecked counterpart of IctException: the same constructor forms, but callers need not declare
 * or catch it; an IctMessage becomes its toString text.
 */
package com.solbetix.core.exception;

public class IctRuntimeException extends RuntimeException {

	private static final long serialVersionUID = -7178032937238998380L;

	public IctRuntimeException() {
        super();
    }

    public IctRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public IctRuntimeException(IctMessage message) {
        super(message.toString());
    }

    public IctRuntimeException(String message) {
        super(message);
    }

    public IctRuntimeException(Throwable cause) {
        super(cause);
    }
}
