// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm).
package com.ibm.rfidic.mdm;

import java.util.List;

import com.ibm.rfidic.metadata.IMDMMetaData;

/**
 * A named list of elements of one entity.
 */
public interface IVocabulary
{
    List<IElement> getAllElements();

    /**
     * @return the element of that name, or null
     */
    IElement getElement(String name);

    IMDMMetaData getEntityMetaData();
}
