// Stand-in for the platform's metadata (com.ibm.rfidic.metadata).
package com.ibm.rfidic.metadata;

/**
 * Describes the attributes of an event type, or of the EPCIS document.
 */
public interface IEventTypeMetaData
{
    IAttributeMetaData[] getAttributesMetaData();

    /**
     * @return the attribute of that name, or null
     */
    IAttributeMetaData getAttributeMetaDataByName(String name);
}
