// Stand-in for the platform's attribute values (com.ibm.rfidic.value): an xsd:dateTime value.
package com.ibm.rfidic.value;

/**
 * Holds an xsd:dateTime value as text.
 */
public class DateAttributeValue extends AttributeValue
{
    public DateAttributeValue(String value)
    {
        super(value);
    }
}
