// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm).
package com.ibm.rfidic.mdm;

import java.util.List;

import com.ibm.rfidic.metadata.IMDMMetaData;

/**
 * Reads the master data: vocabularies, hierarchies, sets and elements, by name or by entity.
 */
public interface IMasterDataManager
{
    /**
     * @return the vocabulary of that name, or null
     */
    IVocabulary getVocabulary(String name);

    /**
     * @return the hierarchy of that name, or null
     */
    IHierarchy getHierarchy(String name);

    /**
     * @return the names of all hierarchies
     */
    String[] getAllProductHierarchyNames();

    List<IHierarchy> getAllHierarchies(IMDMMetaData entity);

    List<IHierarchy> getAllHierarchies(String entityName);

    List<ISet> getAllSets(IMDMMetaData entity);

    List<ISet> getAllSets(String entityName);

    /**
     * @return the elements of all vocabularies of the entity
     */
    List<IElement> getAllElements(IMDMMetaData entity);

    List<IElement> getAllElements(String entityName);

    String[] getAllVocabularyNames();

    /**
     * @return the element of that name among the entity's elements, or null
     */
    IElement getElement(String elementName, String entityName);
}
