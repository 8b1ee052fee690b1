// Stand-in for the platform's metadata (com.ibm.rfidic.metadata): a plain description of event attributes.
package com.ibm.rfidic.metadata;

public class EventTypeMetaData implements IEventTypeMetaData
{
    private final IAttributeMetaData[] attributes;

    public EventTypeMetaData(IAttributeMetaData... attributes)
    {
        this.attributes = attributes;
    }

    public IAttributeMetaData[] getAttributesMetaData()
    {
        return attributes;
    }

    public IAttributeMetaData getAttributeMetaDataByName(String name)
    {
        for (IAttributeMetaData attribute : attributes)
        {
            if (attribute.getName().equals(name))
            {
                return attribute;
            }
        }
        return null;
    }
}
