// Stand-in for the platform's message catalog (com.ibm.rfidic.messages): texts in RFIDICMessages.properties.
package com.ibm.rfidic.messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Looks up catalog messages by their numeric id.
 */
public final class RFIDICMessages
{
    private static final Properties TEXTS = new Properties();

    static
    {
        try (InputStream in = RFIDICMessages.class.getResourceAsStream("RFIDICMessages.properties"))
        {
            TEXTS.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private RFIDICMessages()
    {
    }

    /**
     * @param id the message id
     * @param params the values put into the text's {0}, {1}, ... placeholders
     */
    public static RFIDICMessage getMessage(int id, Object... params)
    {
        return new RFIDICMessage(id, TEXTS.getProperty(String.valueOf(id)), params);
    }
}
