// Stand-in for the platform's attribute values (com.ibm.rfidic.value): a value of any other type.
package com.ibm.rfidic.value;

/**
 * An attribute value held as text, for strings and numbers.
 */
public class AttributeValue implements IAttributeValue
{
    private final String value;

    public AttributeValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return value;
    }
}
