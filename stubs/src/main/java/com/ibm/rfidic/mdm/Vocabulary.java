// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm): a plain vocabulary.
package com.ibm.rfidic.mdm;

import java.util.Arrays;
import java.util.List;

import com.ibm.rfidic.metadata.IMDMMetaData;

public class Vocabulary implements IVocabulary
{
    private final String name;
    private final IMDMMetaData entity;
    private final List<IElement> elements;

    public Vocabulary(String name, IMDMMetaData entity, IElement... elements)
    {
        this.name = name;
        this.entity = entity;
        this.elements = Arrays.asList(elements);
    }

    public String getName()
    {
        return name;
    }

    public List<IElement> getAllElements()
    {
        return elements;
    }

    public IElement getElement(String elementName)
    {
        for (IElement element : elements)
        {
            if (element.getName().equals(elementName))
            {
                return element;
            }
        }
        return null;
    }

    public IMDMMetaData getEntityMetaData()
    {
        return entity;
    }
}
