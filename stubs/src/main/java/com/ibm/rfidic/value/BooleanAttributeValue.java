// Stand-in for the platform's attribute values (com.ibm.rfidic.value): a boolean value.
package com.ibm.rfidic.value;

/**
 * Holds a boolean value, "true" or "false".
 */
public class BooleanAttributeValue extends AttributeValue
{
    public BooleanAttributeValue(boolean value)
    {
        super(String.valueOf(value));
    }
}
