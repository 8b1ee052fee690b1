package com.ibm.ts.ui.common.utils;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.rfidic.messages.RFIDICMessages;
import com.ibm.rfidic.utils.logger.Logger;

import garderen.epcis_query.xsd._1.ArrayOfString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Various static utility methods that make it easier to work with JSON
 */
public final class JSONUtils
{
    private static final Logger logger = Logger.getLogger(JSONUtils.class);    

    private JSONUtils()
    {
       // Everything in here is static so there is no need to ever instantiate a JSONUtils object. 
    }

	
    /**
     * Copy units from the specified JSON Array to a String array. 
     * 
     * @param jsonArray
     * @return
     */
    public static String[] convertJSONArray(final JSONArray jsonArray)
    {
    	// Each element is cast to String, so a non-string element such as a number or nested
    	// object throws ClassCastException; null elements are copied as null.
    	final String[] stringArray = new String[jsonArray.size()];
    	for (int i = 0; i < jsonArray.size(); i++)
    	{
            // The array is sized once from size() above, so the loop bound and the array length
            // always agree.
            stringArray[i] = (String)jsonArray.get(i);
        }
        return stringArray;
    }

    
    /**
     * Convert an array of strings to a JSON Array. 
     * 
     * @param strArray
     * @return
     */
    public static JSONArray convertToJSONArray(final String[] strArray)
    {
        JSONArray jsonArray = new JSONArray();
        // A null strArray throws NullPointerException; an empty array yields an empty JSONArray.
        for (String str : strArray)
        {
            jsonArray.add(str);
        }
        return jsonArray;
    }
    
    /**
     * Convert an instance of ArrayOfString to a JSON Array using only the strings contained
     * in that ArrayOfString.
     * 
     * @param aos
     * @return
     */
    public static JSONArray convertToJSONArray(final ArrayOfString aos)
    {
    	final JSONArray jsonArray = new JSONArray();
        // Only the strings from getString() are copied; a null aos throws NullPointerException.
        for (String str : aos.getString())
        {
            jsonArray.add(str);
        }
        return jsonArray;
    }

    /**
     * Return a List<String> that contains the strings from the specified JSON Array
     * 
     * @param jsonArray
     * @return
     */
    public static List<String> convertJSONArrayToList(final JSONArray jsonArray)
    {
        final List<String> stringList = new ArrayList<String>();

        for (int i = 0; i < jsonArray.size(); i++)
        {
        	// The same String cast rule as convertJSONArray applies, so a non-string element
        	// throws ClassCastException.
        	stringList.add((String) jsonArray.get(i));            
        }
        return stringList;
    }
    
    /**
     * Convert a list of strings to a JSON array
     * @param strings
     * @return
     */
    public static JSONArray convertStringList(final List<String> strings)
    {
        JSONArray jsonArray = new JSONArray();

        for (String s : strings)
        {
            jsonArray.add(s);
        }
        return jsonArray;
    }

    /**
     * Convert an instance of JSONArray to a List of Integers.
     * Elements that are neither Long nor String are skipped.
     * @param jsonArray the JSON array to convert
     * @return
     */
    public static List<Integer> convertJSONArrayToIntegerList(final JSONArray jsonArray)
    {
        // The list is presized to the JSON size, but it may end up shorter because unsupported
        // element types are skipped.
        final List<Integer> intList = new ArrayList<>(jsonArray.size());

        for (Object obj : jsonArray)
        {
            if (obj instanceof Long)
            {
                // intValue() keeps only the low 32 bits, so a Long outside the int range wraps
                // silently. For example, 4294967297 becomes 1.
                intList.add(((Long)obj).intValue());
            }
            else if (obj instanceof String)
            {
                // A string that is not a valid int, including an empty or out-of-range one, throws
                // NumberFormatException, which ends the whole conversion.
                intList.add(Integer.parseInt((String)obj)); 
            }
        }
        
        return intList;
    }

    
    /**
     * Convert a JSONObject (String or JSONArray) to a String array. 
     * 
     * @param value
     * @return
     */
    public static String[] convertJSONObjectToStringArray(final Object value)
    {
        // Any type other than JSONArray or String, and null itself, falls through and returns
        // null, so callers must check for null.
        if (value instanceof JSONArray) 
        {
            return JSONUtils.convertJSONArray((JSONArray)value);
        }
        else if (value instanceof String)
	    {
			return new String[]{(String)value};
		}
        else
        {
        	return null;
        }
    }     
    
    
    /**
     * Return the compact String representation of the consumed JSONArtifact.
     * The indented representation is logged at debug level.
     * 
     * @param artifact
     * @return the serialized artifact, or null if serialization fails
     */
    public static String serialize(final JSONArtifact artifact)
    {
        // verbose serialization is much easier to read.
        try
        {
            // The indented form is built only when debug is enabled, so release logging pays for a
            // single serialization.
            if (logger.isDebugEnabled())
            {
                logger.debug("Serialized JSONArtifact:\n" + artifact.serialize(true));
            }
            return artifact.serialize(false);
        }
        catch (IOException e)
        {
            logger.error(RFIDICMessages.getMessage(4151).getIdAndMessage(), e);
        }
        // Reached only after a serialization failure has been logged; callers get null instead of
        // an exception.
        return null;
    }
}
