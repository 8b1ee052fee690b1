/*
 * Holds the description of one query parameter (its name, the operators and units offered, the
 * chosen operator and unit, the value type, vocabulary lists and flags) and converts it to and
 * from JSON. The JSON constructor reads every field from an object nested under a "parameter" key,
 * building operator and unit arrays from each element's own JSON object. toJSON writes the same
 * keys into a flat object that is not wrapped under "parameter", so its output must be wrapped
 * before it is passed back to the constructor. Keys missing from the input leave fields at their
 * defaults.
 */
package com.ibm.ts.ui.common.query;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

public class ParameterInfo {
	private String				parameterName;
	private ParameterInfoOperator[]	operators;
	private String				operatorValue;

	private ParameterInfoNameValuePair[]	units;
	private String				unitValue;

	private String				valueType;
	private boolean				useVocab;
	private boolean				useTypeVocab;
	private String[]			vocab;
	private String[]			typeVocab;
	private boolean				required;
	private boolean             showWithDescendantsOption;
	
	public ParameterInfo() {
		super();
		// Only this constructor starts vocab as an empty array, so getVocab returns non-null here;
		// typeVocab, units and operators stay null until set.
		vocab = new String[0];
	}
	
	public ParameterInfo(JSONObject parameterJSON) {
		super();
		
		// The input must carry a "parameter" object; if that key is absent, parameterObject is
		// null and the next get throws a NullPointerException.
		JSONObject parameterObject = (JSONObject) parameterJSON.get("parameter");
	
		setParameterName((String) parameterObject.get("parameterName"));

		JSONArray operatorsJSONArray = (JSONArray) parameterObject.get("operators");
		// If "operators" is absent, operators stays null rather than becoming an empty array; each
		// element present is handed to ParameterInfoOperator as a JSON object.
		if (operatorsJSONArray != null) {
			ParameterInfoOperator[] operatorsArray = new ParameterInfoOperator[operatorsJSONArray.size()];
			for (int i = 0; i < operatorsJSONArray.size(); i++) {
				ParameterInfoOperator operator = new ParameterInfoOperator((JSONObject) operatorsJSONArray.get(i));	
				operatorsArray[i] = operator;
			}
			setOperators(operatorsArray);
		}

		setOperatorValue((String) parameterObject.get("operatorValue"));
		
		setValueType((String)parameterObject.get("valueType"));

		JSONArray unitsJSONArray = (JSONArray) parameterObject.get("units");
		// Units follow the same rule as operators: an absent key leaves units null, and each
		// element is built into a ParameterInfoNameValuePair from its own JSON object.
		if (unitsJSONArray != null) {
			ParameterInfoNameValuePair[] unitsArray = new ParameterInfoNameValuePair[unitsJSONArray.size()];
			for (int i = 0; i < unitsJSONArray.size(); i++) {
				ParameterInfoNameValuePair unit = new ParameterInfoNameValuePair((JSONObject) unitsJSONArray.get(i));
				unitsArray[i] = unit;
			}
			setUnits(unitsArray);
		}

		setUnitValue((String) parameterObject.get("unitValue"));
		
		// Vocab
		// ------
		if(parameterObject.get("useVocab")!=null)
			setUseVocab(((Boolean) parameterObject.get("useVocab")));

		if(parameterObject.get("useTypeVocab")!=null)
			setUseTypeVocab(((Boolean) parameterObject.get("useTypeVocab")));
		
		JSONArray vocabJSONArray = (JSONArray) parameterObject.get("vocab");
		// When "vocab" is absent, this constructor leaves vocab null, unlike the no-argument
		// constructor's empty array.
		if (vocabJSONArray != null) {
			String[] vocabArray = new String[vocabJSONArray.size()];
			vocabArray = (String[]) vocabJSONArray.toArray(vocabArray);
			setVocab(vocabArray);
		}

		JSONArray typeVocabJSONArray = (JSONArray) parameterObject.get("typeVocab");
		if (typeVocabJSONArray != null) {
			String[] typeVocabArray = new String[typeVocabJSONArray.size()];
			typeVocabArray = (String[]) typeVocabJSONArray.toArray(typeVocabArray);
			setTypeVocab(typeVocabArray);
		}
	
		// Required
		// ----------
		if(parameterObject.get("required")!=null)
			setRequired(((Boolean) parameterObject.get("required")));
		
		// Descendants option
		// -------------------
		if(parameterObject.get("showWithDescendantsOption")!=null)
			setShowWithDescendantsOption(((Boolean) parameterObject.get("showWithDescendantsOption")));
		
	}
	
	public ParameterInfoOperator[] getOperators() {
		return operators;
	}

	public void setOperators(ParameterInfoOperator[] operators) {
		this.operators = operators;
	}

	public String getOperatorValue() {
		return operatorValue;
	}

	public void setOperatorValue(String operatorValue) {
		this.operatorValue = operatorValue;
	}

	public ParameterInfoNameValuePair[] getUnits() {
		return units;
	}
	
	public void setUnits(ParameterInfoNameValuePair[] units) {
		this.units = units;
	}
	
	public String getUnitValue() {
		return unitValue;
	}
	
	public void setUnitValue(String unitValue) {
		this.unitValue = unitValue;
	}
	
	public String getParameterName() {
		return parameterName;
	}
	
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public void setRequired(boolean required) {
		this.required = required;
	}
	
	public boolean isShowWithDescendantsOption() {
		return showWithDescendantsOption;
	}

	public void setShowWithDescendantsOption(boolean showWithDescendantsOption) {
		this.showWithDescendantsOption = showWithDescendantsOption;
	}
	
	public boolean isUseVocab(){
		return useVocab;
	}
	
	public boolean isUseTypeVocab(){
		return useTypeVocab;
	}
	
	public void setUseVocab(boolean useVocab) {
		this.useVocab = useVocab;
	}

	public void setUseTypeVocab(boolean useTypeVocab) {
		this.useTypeVocab = useTypeVocab;
	}
	
	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public String[] getVocab() {
		return vocab;
	}
	
	public void setVocab(String[] vocab) {
		this.vocab = vocab;
	}
	
	public void setTypeVocab(String[] vocab) {
		this.typeVocab = vocab;
	}
	
	/**
	 * Null arrays are written as empty JSON arrays, so a round trip turns a null vocab, typeVocab,
	 * units or operators into an empty array. For example, operators == null becomes "operators":
	 * [], and reading that back gives a zero-length array.
	 */
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();

		// Basic Data
		json.put("parameterName", parameterName);
		json.put("valueType", valueType);
		json.put("useVocab", useVocab);
		json.put("useTypeVocab", useTypeVocab);
		json.put("required", required);
		json.put("showWithDescendantsOption", showWithDescendantsOption);

		// Vocab
		JSONArray vocabJSON = new JSONArray();
		if (vocab!=null){
			for (int i=0;i<vocab.length;i++) {
				vocabJSON.add(vocab[i]);
			}
		}
		
		JSONArray typeVocabJSON = new JSONArray();
		if (typeVocab!=null){
			for (int i=0;i<typeVocab.length;i++) {
				typeVocabJSON.add(typeVocab[i]);
			}
		}
		
		// Units
		JSONArray unitsJSON = new JSONArray();
		if (units!=null){
			for (int i = 0; i < units.length; i++){
				// Each unit and operator is serialized by its own toJSON, so a null element in the
				// array would throw a NullPointerException here.
				unitsJSON.add(units[i].toJSON());
			}
		}

		// Operators
		JSONArray operatorsJSON = new JSONArray();
		if (operators!=null){
			for (int i = 0; i < operators.length; i++){
				operatorsJSON.add(operators[i].toJSON());
			}
		}
		
		json.put("vocab", vocabJSON); //list of strings
		json.put("typeVocab", typeVocabJSON);
		json.put("units", unitsJSON); //list of JSON Objects
		// unitValue and operatorValue are stored unchanged and may be null, as they are when the
		// input JSON lacked those keys.
		json.put("unitValue", unitValue); //string
		json.put("operators", operatorsJSON); //list of JSON Objects
		json.put("operatorValue", operatorValue); //string
		
		return json;
	}
	
}
