// Stand-in for the platform's metadata (com.ibm.rfidic.metadata).
package com.ibm.rfidic.metadata;

/**
 * Describes an attribute: its name, type, the vocabularies its values come from and whether it
 * is an extension of the standard.
 */
public interface IAttributeMetaData
{
    String getName();

    String[] getVocabularies();

    boolean isExtension();

    AttributeType getType();
}
