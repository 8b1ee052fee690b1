// Stand-in for the platform's metadata (com.ibm.rfidic.metadata): the metadata registry, filled by its caller.
package com.ibm.rfidic.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the metadata of the EPCIS document, the master data entities, the event types and the
 * entity type of each vocabulary. One instance serves the whole JVM.
 */
public final class MetaDataManager
{
    private static final MetaDataManager INSTANCE = new MetaDataManager();

    private IEventTypeMetaData documentMetaData = new EventTypeMetaData();
    private final List<IMDMMetaData> entities = new ArrayList<IMDMMetaData>();
    private final Map<IEventType, IEventTypeMetaData> eventTypes = new LinkedHashMap<IEventType, IEventTypeMetaData>();
    private final Map<String, IMDMMetaData> vocabularyTypes = new HashMap<String, IMDMMetaData>();

    private MetaDataManager()
    {
    }

    public static MetaDataManager getInstance()
    {
        return INSTANCE;
    }

    public IEventTypeMetaData getEPCISDocumentMetaData()
    {
        return documentMetaData;
    }

    public void setEPCISDocumentMetaData(IEventTypeMetaData metaData)
    {
        documentMetaData = metaData;
    }

    public IMDMMetaData[] getMDMMetaData()
    {
        return entities.toArray(new IMDMMetaData[0]);
    }

    public void addMDMMetaData(IMDMMetaData entity)
    {
        entities.add(entity);
    }

    public IEventType[] getEventTypes()
    {
        return eventTypes.keySet().toArray(new IEventType[0]);
    }

    public IEventTypeMetaData getEventTypeMetaData(IEventType eventType)
    {
        return eventTypes.get(eventType);
    }

    public void addEventType(IEventType eventType, IEventTypeMetaData metaData)
    {
        eventTypes.put(eventType, metaData);
    }

    /**
     * @return the entity whose elements the vocabulary holds, or null
     */
    public IMDMMetaData getVocabularyType(String vocabularyName)
    {
        return vocabularyTypes.get(vocabularyName);
    }

    public void addVocabularyType(String vocabularyName, IMDMMetaData entity)
    {
        vocabularyTypes.put(vocabularyName, entity);
    }
}
