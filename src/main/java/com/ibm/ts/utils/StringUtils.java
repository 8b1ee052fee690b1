package com.ibm.ts.utils;

/**
 * Static string helpers.
 */
public final class StringUtils
{
    private StringUtils()
    {
    }

    /**
     * @param str comma-separated items
     * @return the items, each trimmed
     */
    public static String[] toStringArray(String str)
    {
        // The -1 limit keeps trailing empty items, so "a,b," gives three items with the last
        // empty. A null str throws NullPointerException.
        String[] items = str.split(",", -1);
        for (int i = 0; i < items.length; i++)
        {
            items[i] = items[i].trim();
        }
        return items;
    }
}
