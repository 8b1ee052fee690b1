// Stand-in for the platform's attributes (com.ibm.rfidic.attribute).
package com.ibm.rfidic.attribute;

import com.ibm.rfidic.metadata.IAttributeMetaData;
import com.ibm.rfidic.value.IAttributeValue;

/**
 * An attribute of a master data element: its value, its metadata and its path.
 */
public interface IAttribute
{
    String getName();

    IAttributeValue getAttributeValue();

    IAttributeMetaData getMetaData();

    AttributePath getAttributePath();
}
