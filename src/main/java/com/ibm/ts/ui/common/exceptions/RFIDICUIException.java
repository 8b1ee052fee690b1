package com.ibm.ts.ui.common.exceptions;

/**
 * Checked exception for failures of the UI helpers, so every caller must catch or declare it.
 */
public class RFIDICUIException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Keeps both the message and the cause; getMessage() returns only this message, not the
	 * message of the cause.
	 */
	public RFIDICUIException(String message, Throwable cause) {
		super(message, cause);
	}

    /**
     * Message becomes cause.toString(), or null when cause is null.
     */
    public RFIDICUIException(Throwable cause) {
        super(cause);
    }
}
