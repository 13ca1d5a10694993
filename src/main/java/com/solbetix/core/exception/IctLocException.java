/*
 * Checked exception with the same constructor forms as IctException but a separate type, so
 * callers can catch it apart; an IctMessage argument becomes its toString text.
 */
package com.solbetix.core.exception;

public class IctLocException extends Exception {

	private static final long serialVersionUID = -2497101180597029876L;

	public IctLocException() {
        super();
    }

    public IctLocException(String message) {
        super(message);
    }

    public IctLocException(IctMessage message) {
        super(message.toString());
    }

    public IctLocException(String message, Throwable cause) {
        super(message, cause);
    }

    public IctLocException(Throwable cause) {
        super(cause);
    }
}
