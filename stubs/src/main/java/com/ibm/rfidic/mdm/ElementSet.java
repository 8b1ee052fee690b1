// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm): a plain set.
package com.ibm.rfidic.mdm;

import java.util.ArrayList;
import java.util.Arrays;

public class ElementSet extends ArrayList<IElement> implements ISet
{
    private static final long serialVersionUID = 1L;

    private final String name;

    public ElementSet(String name, IElement... elements)
    {
        super(Arrays.asList(elements));
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
