// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm): a plain element.
package com.ibm.rfidic.mdm;

import java.util.Arrays;
import java.util.List;

import com.ibm.rfidic.attribute.IAttribute;

public class Element implements IElement
{
    private final long id;
    private final String name;
    private final boolean enabled;
    private final List<IAttribute> attributes;

    public Element(long id, String name, boolean enabled, IAttribute... attributes)
    {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.attributes = Arrays.asList(attributes);
    }

    public String getName()
    {
        return name;
    }

    public long getId()
    {
        return id;
    }

    public List<IAttribute> getAllAttributes()
    {
        return attributes;
    }

    public IAttribute getAttribute(String attributeName)
    {
        for (IAttribute attribute : attributes)
        {
            if (attribute.getName().equals(attributeName))
            {
                return attribute;
            }
        }
        return null;
    }

    public boolean isEnabled()
    {
        return enabled;
    }
}
