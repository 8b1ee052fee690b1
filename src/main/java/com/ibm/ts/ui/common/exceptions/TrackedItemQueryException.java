/*
 * Same pattern: a checked exception forwarding message and cause to Exception, adding no state.
 */
package com.ibm.ts.ui.common.exceptions;

public class TrackedItemQueryException  extends Exception {
	private static final long serialVersionUID = 1L;

	public TrackedItemQueryException() {
		super();
	}

	public TrackedItemQueryException(String message) {
		super(message);
	}

    /**
     * The message then defaults to the cause's string form.
     */
    public TrackedItemQueryException(Throwable cause) {
        super(cause);
    }

    public TrackedItemQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
