// Stand-in for the platform's attributes (com.ibm.rfidic.attribute): a plain attribute.
package com.ibm.rfidic.attribute;

import com.ibm.rfidic.metadata.IAttributeMetaData;
import com.ibm.rfidic.value.IAttributeValue;

/**
 * An attribute named after its metadata, with a path and a value (which may be null).
 */
public class Attribute implements IAttribute
{
    private final IAttributeMetaData metaData;
    private final AttributePath path;
    private final IAttributeValue value;

    public Attribute(IAttributeMetaData metaData, String path, IAttributeValue value)
    {
        this.metaData = metaData;
        this.path = new AttributePath(path);
        this.value = value;
    }

    public String getName()
    {
        return metaData.getName();
    }

    public IAttributeValue getAttributeValue()
    {
        return value;
    }

    public IAttributeMetaData getMetaData()
    {
        return metaData;
    }

    public AttributePath getAttributePath()
    {
        return path;
    }
}
