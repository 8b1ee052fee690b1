// Stand-in for the platform's UI string helpers (com.ibm.rfidic.utils.wpc).
package com.ibm.rfidic.utils.wpc;

import com.ibm.rfidic.messages.RFIDICMessage;

/**
 * Prepares catalog texts for an HTML page.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    /**
     * @return the message's text with &amp;, &lt;, &gt;, " and ' escaped
     */
    public static String escapeUIForHTML(RFIDICMessage message)
    {
        return message.getMessage().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
