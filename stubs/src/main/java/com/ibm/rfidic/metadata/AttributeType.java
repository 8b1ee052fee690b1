// Stand-in for the platform's metadata (com.ibm.rfidic.metadata): the attribute types.
package com.ibm.rfidic.metadata;

/**
 * The type of an attribute; its type id is its ordinal.
 */
public enum AttributeType
{
    STRING, BOOLEAN, INT, FLOAT, DOUBLE, DECIMAL, DATETIME, DATE;

    public int getTypeId()
    {
        return ordinal();
    }

    /**
     * @return the type's name in lower case, such as "string" or "datetime"
     */
    public String getMetaDataType()
    {
        return name().toLowerCase();
    }
}
