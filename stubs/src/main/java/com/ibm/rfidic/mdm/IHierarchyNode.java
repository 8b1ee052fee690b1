// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm).
package com.ibm.rfidic.mdm;

import java.util.List;

/**
 * A node of a hierarchy: an element of a vocabulary and the nodes below it.
 */
public interface IHierarchyNode
{
    IElement getElement();

    List<IHierarchyNode> getChildren();

    IVocabulary getVocabulary();
}
