// Stand-in for the platform's logger (com.ibm.rfidic.utils.logger): hands on to java.util.logging.
package com.ibm.rfidic.utils.logger;

import java.util.logging.Level;

import com.ibm.rfidic.messages.RFIDICMessages;

/**
 * A named logger; error is SEVERE, info INFO and debug FINE in java.util.logging.
 */
public class Logger
{
    private final java.util.logging.Logger delegate;

    private Logger(java.util.logging.Logger delegate)
    {
        this.delegate = delegate;
    }

    public static Logger getLogger(Class<?> clazz)
    {
        return new Logger(java.util.logging.Logger.getLogger(clazz.getName()));
    }

    public void error(Object message)
    {
        delegate.log(Level.SEVERE, String.valueOf(message));
    }

    public void error(Object message, Throwable th)
    {
        delegate.log(Level.SEVERE, String.valueOf(message), th);
    }

    public void debug(Object message)
    {
        delegate.log(Level.FINE, String.valueOf(message));
    }

    /**
     * Logs the catalog message with the given id, its parameters put in.
     */
    public void info(int messageId, Object[] params)
    {
        delegate.info(RFIDICMessages.getMessage(messageId, params).getIdAndMessage());
    }

    public boolean isDebugEnabled()
    {
        return delegate.isLoggable(Level.FINE);
    }
}
