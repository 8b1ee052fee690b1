// Stand-in for the platform's globalization helpers (com.ibm.rfidic.utils.globalization): a label with its value.
package com.ibm.rfidic.utils.globalization;

/**
 * A displayed label and the value it stands for.
 */
public class LabelValueBean
{
    private final String label;
    private final String value;

    public LabelValueBean(String label, String value)
    {
        this.label = label;
        this.value = value;
    }

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }
}
