// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm): a plain hierarchy.
package com.ibm.rfidic.mdm;

import java.util.Arrays;
import java.util.List;

public class Hierarchy implements IHierarchy
{
    private final String name;
    private final List<IHierarchyNode> rootNodes;

    public Hierarchy(String name, IHierarchyNode... rootNodes)
    {
        this.name = name;
        this.rootNodes = Arrays.asList(rootNodes);
    }

    public String getName()
    {
        return name;
    }

    public List<IHierarchyNode> getRootNodes()
    {
        return rootNodes;
    }
}
