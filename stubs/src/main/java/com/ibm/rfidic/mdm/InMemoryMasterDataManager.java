// Stand-in for the platform's master data server client (com.ibm.rfidic.mdm): the master data server, held in memory and filled by its caller.
package com.ibm.rfidic.mdm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.rfidic.metadata.IMDMMetaData;

/**
 * Holds vocabularies, and the hierarchies and sets of each entity. An entity's elements are those
 * of the vocabularies whose entity it is.
 */
public class InMemoryMasterDataManager implements IMasterDataManager
{
    private final Map<String, Vocabulary> vocabularies = new LinkedHashMap<String, Vocabulary>();
    private final Map<String, List<IHierarchy>> hierarchies = new LinkedHashMap<String, List<IHierarchy>>();
    private final Map<String, List<ISet>> sets = new LinkedHashMap<String, List<ISet>>();

    public void addVocabulary(Vocabulary vocabulary)
    {
        vocabularies.put(vocabulary.getName(), vocabulary);
    }

    public void addHierarchy(String entityName, IHierarchy hierarchy)
    {
        hierarchies.computeIfAbsent(entityName, k -> new ArrayList<IHierarchy>()).add(hierarchy);
    }

    public void addSet(String entityName, ISet set)
    {
        sets.computeIfAbsent(entityName, k -> new ArrayList<ISet>()).add(set);
    }

    public IVocabulary getVocabulary(String name)
    {
        return vocabularies.get(name);
    }

    public IHierarchy getHierarchy(String name)
    {
        for (IHierarchy hierarchy : allHierarchies())
        {
            if (hierarchy.getName().equals(name))
            {
                return hierarchy;
            }
        }
        return null;
    }

    public String[] getAllProductHierarchyNames()
    {
        List<String> names = new ArrayList<String>();
        for (IHierarchy hierarchy : allHierarchies())
        {
            names.add(hierarchy.getName());
        }
        return names.toArray(new String[0]);
    }

    private List<IHierarchy> allHierarchies()
    {
        List<IHierarchy> all = new ArrayList<IHierarchy>();
        hierarchies.values().forEach(all::addAll);
        return all;
    }

    public List<IHierarchy> getAllHierarchies(IMDMMetaData entity)
    {
        return getAllHierarchies(entity.getEntityName());
    }

    public List<IHierarchy> getAllHierarchies(String entityName)
    {
        return hierarchies.getOrDefault(entityName, new ArrayList<IHierarchy>());
    }

    public List<ISet> getAllSets(IMDMMetaData entity)
    {
        return getAllSets(entity.getEntityName());
    }

    public List<ISet> getAllSets(String entityName)
    {
        return sets.getOrDefault(entityName, new ArrayList<ISet>());
    }

    public List<IElement> getAllElements(IMDMMetaData entity)
    {
        return getAllElements(entity.getEntityName());
    }

    public List<IElement> getAllElements(String entityName)
    {
        List<IElement> elements = new ArrayList<IElement>();
        for (Vocabulary vocabulary : vocabularies.values())
        {
            if (vocabulary.getEntityMetaData().getEntityName().equals(entityName))
            {
                elements.addAll(vocabulary.getAllElements());
            }
        }
        return elements;
    }

    public String[] getAllVocabularyNames()
    {
        return vocabularies.keySet().toArray(new String[0]);
    }

    public IElement getElement(String elementName, String entityName)
    {
        for (IElement element : getAllElements(entityName))
        {
            if (element.getName().equals(elementName))
            {
                return element;
            }
        }
        return null;
    }
}
