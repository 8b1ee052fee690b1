// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm).
package com.ibm.rfidic.mdm;

import java.util.List;

/**
 * A named tree of elements.
 */
public interface IHierarchy
{
    String getName();

    List<IHierarchyNode> getRootNodes();
}
