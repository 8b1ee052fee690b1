// Stand-in for the platform's metadata (com.ibm.rfidic.metadata).
package com.ibm.rfidic.metadata;

/**
 * Describes a master data entity and its attributes.
 */
public interface IMDMMetaData
{
    String getEntityName();

    IAttributeMetaData[] getAttributesMetaData();
}
