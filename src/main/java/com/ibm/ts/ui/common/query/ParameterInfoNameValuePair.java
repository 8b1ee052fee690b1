package com.ibm.ts.ui.common.query;

import com.ibm.json.java.JSONObject;

/**
 * A displayed name with the value it sends, such as a unit of a query parameter; written to JSON
 * under the keys "name" and "value".
 */
public class ParameterInfoNameValuePair {
	private String name;
	private String value;

	public ParameterInfoNameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public ParameterInfoNameValuePair(JSONObject json) {
		// A missing key gives a null field; a value under either key that is not a String throws
		// ClassCastException.
		this((String) json.get("name"), (String) json.get("value"));
	}

	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		json.put("name", name);
		json.put("value", value);
		return json;
	}
}
