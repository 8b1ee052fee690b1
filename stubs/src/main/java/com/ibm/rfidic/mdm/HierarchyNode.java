// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm): a plain hierarchy node.
package com.ibm.rfidic.mdm;

import java.util.Arrays;
import java.util.List;

public class HierarchyNode implements IHierarchyNode
{
    private final IElement element;
    private final IVocabulary vocabulary;
    private final List<IHierarchyNode> children;

    public HierarchyNode(IElement element, IVocabulary vocabulary, IHierarchyNode... children)
    {
        this.element = element;
        this.vocabulary = vocabulary;
        this.children = Arrays.asList(children);
    }

    public IElement getElement()
    {
        return element;
    }

    public List<IHierarchyNode> getChildren()
    {
        return children;
    }

    public IVocabulary getVocabulary()
    {
        return vocabulary;
    }
}
