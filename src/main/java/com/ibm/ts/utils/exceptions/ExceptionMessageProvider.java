package com.ibm.ts.utils.exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the messages of a throwable and of each of its causes, outermost first.
 */
public class ExceptionMessageProvider
{
    public ExceptionMessageProvider()
    {
    }

    /**
     * @param th the throwable whose cause chain is read
     * @return the messages of th and its causes, outermost first; null messages are skipped
     */
    public List<String> getMessageList(Throwable th)
    {
        List<String> messages = new ArrayList<String>();
        // A null th gives an empty list. Each link that has a message adds one entry, outermost
        // first.
        for (Throwable t = th; t != null; t = t.getCause())
        {
            if (t.getMessage() != null)
            {
                messages.add(t.getMessage());
            }
        }
        return messages;
    }

    /**
     * @return the messages of th and its causes, joined with "\n"
     */
    public String getConcatenatedMessages(Throwable th)
    {
        return getConcatenatedMessages(th, "\n");
    }

    /**
     * @return the messages of th and its causes, joined with the separator
     */
    public String getConcatenatedMessages(Throwable th, String separator)
    {
        // With no messages the result is the empty string. For example, messages "a" and "b" with
        // "; " give "a; b".
        return String.join(separator, getMessageList(th));
    }
}
