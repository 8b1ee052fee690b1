// Stand-in for the platform's metadata (com.ibm.rfidic.metadata): a plain master data entity description.
package com.ibm.rfidic.metadata;

public class MDMMetaData implements IMDMMetaData
{
    private final String entityName;
    private final IAttributeMetaData[] attributes;

    public MDMMetaData(String entityName, IAttributeMetaData... attributes)
    {
        this.entityName = entityName;
        this.attributes = attributes;
    }

    public String getEntityName()
    {
        return entityName;
    }

    public IAttributeMetaData[] getAttributesMetaData()
    {
        return attributes;
    }
}
