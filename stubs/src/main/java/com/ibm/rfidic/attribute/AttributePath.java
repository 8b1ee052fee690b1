// Stand-in for the platform's attributes (com.ibm.rfidic.attribute): the path of an attribute.
package com.ibm.rfidic.attribute;

/**
 * The full path name of an attribute, such as "urn:garderen:location:name".
 */
public class AttributePath
{
    private final String path;

    public AttributePath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }
}
