/*
 * A checked exception whose four constructors forward an optional message and cause unchanged to
 * Exception.
 */
package com.ibm.ts.ui.common.exceptions;

public class TrackedItemBrowserException extends Exception {
	/**
	 * Fixed version number for Java serialization compatibility.
	 */
	private static final long serialVersionUID = 1L;

	public TrackedItemBrowserException() {
		super();
	}

	public TrackedItemBrowserException(String message) {
		super(message);
	}

    public TrackedItemBrowserException(Throwable cause) {
        super(cause);
    }

    public TrackedItemBrowserException(String message, Throwable cause) {
        super(message, cause);
    }
}
