// Stand-in for the platform's attribute values (com.ibm.rfidic.value): an xsd:date value.
package com.ibm.rfidic.value;

/**
 * Holds an xsd:date value as text.
 */
public class DateOnlyAttributeValue extends AttributeValue
{
    public DateOnlyAttributeValue(String value)
    {
        super(value);
    }
}
