// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm).
package com.ibm.rfidic.mdm;

import java.util.Collection;

/**
 * A named collection of elements.
 */
public interface ISet extends Collection<IElement>
{
    String getName();
}
