/*
 * Checked exception used to wrap lower-level errors such as IOException; the IctMessage
 * constructor takes the message object's toString text.
 */
package com.solbetix.core.exception;

public class IctException extends Exception {

	private static final long serialVersionUID = -2497101180597029876L;

	public IctException() {
        super();
    }

    public IctException(String message) {
        super(message);
    }

    public IctException(IctMessage message) {
        super(message.toString());
    }

    public IctException(String message, Throwable cause) {
        super(message, cause);
    }

    public IctException(Throwable cause) {
        super(cause);
    }
}
