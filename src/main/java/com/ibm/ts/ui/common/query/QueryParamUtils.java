/*
 * Converts EPCIS QueryParam objects into the JSON parameters the UI uses. getEventTypes collects
 * the values of "eventType" parameters. queryParamToJSON splits each name into an operator and a
 * parameter name and turns the value into a JSON array. assignValueTypeToParameter copies
 * valueType from the metadata parameters. It must run before convertDatesInQueryFromGMTToUserPref,
 * which picks out date parameters by that valueType.
 */
package com.ibm.ts.ui.common.query;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rfidic.utils.globalization.DateGlobalizationHelper;
import com.ibm.ts.ui.common.utils.JSONUtils;
import com.ibm.ts.utils.StringUtils;

import garderen.epcis_query.xsd._1.ArrayOfString;
import garderen.epcis_query.xsd._1.QueryParam;

import java.util.ArrayList;
import java.util.List;

public final class QueryParamUtils{
	public static final String STR_EVENT_TYPE = "eventType";
	public static final String STR_PARAMETER_NAME = "parameterName";
	public static final String STR_OPERATOR_VALUE = "operatorValue";
	public static final String STR_VALUE = "value";
	
	private QueryParamUtils(){
	}

	/**
	 * Accepts a String, a String[] or an ArrayOfString value and flattens them all into one list.
	 * Any other value type adds nothing, and duplicates are kept.
	 */
	@SuppressWarnings("unchecked")
	public static List<String> getEventTypes(List<QueryParam> queryParamList){
		List<String> eventTypes = new ArrayList<String>();
        for (QueryParam qp : queryParamList) {
        	if(qp.getName().equals(STR_EVENT_TYPE)){
        		if(qp.getValue() instanceof String){
        			eventTypes.add((String) qp.getValue());
        		} else if (qp.getValue() instanceof String[]) {
     				for(String str : (String[]) qp.getValue()) {
     					eventTypes.add(str);
     				}
	            } else if (qp.getValue() instanceof ArrayOfString) {
	            	ArrayOfString aos = (ArrayOfString)qp.getValue();
	            	for(String str : aos.getString()) {
	            		eventTypes.add(str);
	            	}
	            } 
        	}
        }
        return eventTypes;
    }
	
	/**
	 * A value that is not a String, String[] or ArrayOfString leaves "value" absent from the
	 * result.
	 */
	public static JSONObject queryParamToJSON(QueryParam qp){
		
		JSONObject jsonObj = new JSONObject();
		
		String[] opAndName = splitOpAndName(qp);
		
		jsonObj.put(STR_OPERATOR_VALUE, opAndName[0]);
		jsonObj.put(STR_PARAMETER_NAME, opAndName[1]);
		
		Object value = qp.getValue();
		
		if (value instanceof String) {
			String[] strArray = StringUtils.toStringArray((String) value);
			JSONArray jsonArray = JSONUtils.convertToJSONArray(strArray);
			jsonObj.put(STR_VALUE, jsonArray);
		} else if (value instanceof String[]) {
			JSONArray jsonArray = JSONUtils.convertToJSONArray((String[]) value);
			jsonObj.put(STR_VALUE, jsonArray);
		} else if (value instanceof ArrayOfString) {
			JSONArray jsonArray = JSONUtils.convertToJSONArray((ArrayOfString) value);	
			jsonObj.put(STR_VALUE, jsonArray);
		}
		
		return jsonObj;
	}
	
	/**
	 * Returns {operator, name}. For example, "EQ_bizTransaction_po" gives EQ and
	 * "bizTransaction_po", while "EQATTR_color" gives an empty operator and the whole name.
	 */
	public static String[] splitOpAndName(QueryParam qp){
		
		String name = qp.getName();
		
		String[] opAndName = new String[2];
		
		if(name.startsWith("EQ_bizTransaction_")){
			opAndName[0] = "EQ";
			opAndName[1] = name.substring(3);
		} else if (name.startsWith("EQATTR_")){
			opAndName[0] = "";
			opAndName[1] = name;
		} else if (name.startsWith("EQ_") || name.startsWith("GT_") || 
				   name.startsWith("GE_") || name.startsWith("LT_") || 
				   name.startsWith("LE_") || name.startsWith("MATCH_")){
			// Split at the first "_" only, so "GE_eventTime" gives GE and eventTime, and a name
			// containing underscores, such as "EQ_my_ext", keeps its whole name "my_ext".
			String[] components = name.split("_", 2);
			
			opAndName[0] = components[0];
			opAndName[1] = components[1];
		} else {
			// A name with no recognised prefix, such as "eventType", leaves the operator null.
			opAndName[1] = name;
		}
		
		return opAndName;
	}
	
	/**
	 * Changes the parameters in place. There is no break, so if several metadata entries share a
	 * name the last one wins, and a parameter with no match gets no valueType.
	 */
	@SuppressWarnings("unchecked")
	public static void assignValueTypeToParameter(JSONArray parameters, JSONArray metadataParams){
		
		for (int i = 0; i < parameters.size(); i++) {
			
			JSONObject param = (JSONObject)parameters.get(i);
			
			for (int j = 0; j < metadataParams.size(); j++) {
				
				JSONObject metadataParam = (JSONObject)metadataParams.get(j);
				
				if (metadataParam.get("parameterName").equals(param.get("parameterName"))) {
					param.put("valueType", metadataParam.get("valueType"));
				}
			}
		}
	}
	
	/**
	 * Converts only the first element of each dateTime value array. For example, GE_eventTime with
	 * one value has that value rewritten. The same array is changed in place and returned.
	 */
	@SuppressWarnings("unchecked")
	public static JSONArray convertDatesInQueryFromGMTToUserPref(JSONArray parameters){
		
		for (int i = 0; i < parameters.size(); i++) {
			
			JSONObject param = (JSONObject) parameters.get(i);
			
			Object valType = param.get("valueType");
			
			if (valType != null && valType instanceof String && ((String) valType).equals("dateTime")) {
				JSONArray valueArray = (JSONArray) param.get(STR_VALUE);
				String newValue = DateGlobalizationHelper.convertGMTXMLStringToUserPrefXMLString((String)valueArray.get(0));
				valueArray.set(0, newValue);
				param.put(STR_VALUE, valueArray);
			}		
		}
		
		return parameters;
	}	
}
