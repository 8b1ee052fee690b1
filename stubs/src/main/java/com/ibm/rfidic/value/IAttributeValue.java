// Stand-in for the platform's attribute values (com.ibm.rfidic.value).
package com.ibm.rfidic.value;

/**
 * The value of an attribute; toString() gives the value as text.
 */
public interface IAttributeValue
{
}
