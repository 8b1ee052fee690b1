// Stand-in for the platform's metadata (com.ibm.rfidic.metadata): a plain attribute description.
package com.ibm.rfidic.metadata;

public class AttributeMetaData implements IAttributeMetaData
{
    private final String name;
    private final AttributeType type;
    private final boolean extension;
    private final String[] vocabularies;

    public AttributeMetaData(String name, AttributeType type, boolean extension, String... vocabularies)
    {
        this.name = name;
        this.type = type;
        this.extension = extension;
        this.vocabularies = vocabularies;
    }

    public String getName()
    {
        return name;
    }

    public String[] getVocabularies()
    {
        return vocabularies;
    }

    public boolean isExtension()
    {
        return extension;
    }

    public AttributeType getType()
    {
        return type;
    }
}
