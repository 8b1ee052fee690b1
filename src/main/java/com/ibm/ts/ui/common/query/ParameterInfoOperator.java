package com.ibm.ts.ui.common.query;

import com.ibm.json.java.JSONObject;

/**
 * A query operator: its displayed label as name and the prefix it sends, such as "GE", as value.
 */
public class ParameterInfoOperator extends ParameterInfoNameValuePair {

	public ParameterInfoOperator(String name, String value) {
		super(name, value);
	}

	/**
	 * Reads the same "name" and "value" keys as the base class.
	 */
	public ParameterInfoOperator(JSONObject json) {
		super(json);
	}
}
