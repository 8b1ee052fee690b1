// Stand-in for the platform's message catalog (com.ibm.rfidic.messages): one message of the catalog.
package com.ibm.rfidic.messages;

import java.text.MessageFormat;

/**
 * A catalog message with its parameters put in.
 */
public class RFIDICMessage
{
    private final int id;
    private final String text;

    RFIDICMessage(int id, String pattern, Object[] params)
    {
        this.id = id;
        this.text = MessageFormat.format(pattern, params);
    }

    /**
     * @return the text
     */
    public String getMessage()
    {
        return text;
    }

    /**
     * @return the id and the text, such as "RFIDIC4151: ..."
     */
    public String getIdAndMessage()
    {
        return "RFIDIC" + id + ": " + text;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
