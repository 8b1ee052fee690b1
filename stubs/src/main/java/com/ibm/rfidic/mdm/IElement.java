// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm).
package com.ibm.rfidic.mdm;

import java.util.List;

import com.ibm.rfidic.attribute.IAttribute;

/**
 * A master data element, such as one location, with its attributes.
 */
public interface IElement
{
    String getName();

    long getId();

    List<IAttribute> getAllAttributes();

    /**
     * @return the attribute of that name, or null
     */
    IAttribute getAttribute(String name);

    boolean isEnabled();
}
