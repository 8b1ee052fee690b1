/*
 * Builds the JSON description of the query parameters a query screen can offer, giving each one
 * its name, its operator choices, whether a vocabulary dropdown is shown, a descendants option and
 * a value type. getParameterOptions adds fixed parameters in a set order. It then adds one entry
 * per business transaction type, then extension attributes of event types that are not already
 * listed, and finally a MasterData entry. Alongside it builds a separate "masterdata" array of
 * vocabulary attributes. The static create methods build single ParameterInfo objects; for
 * bizStep, disposition and epc the caller sets the remaining fields. Every entry shares the
 * operator constants declared at the top.
 */
package com.ibm.ts.ui.common.query;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rfidic.messages.RFIDICMessages;
import com.ibm.rfidic.metadata.IAttributeMetaData;
import com.ibm.rfidic.metadata.IEventType;
import com.ibm.rfidic.metadata.IEventTypeMetaData;
import com.ibm.rfidic.metadata.IMDMMetaData;
import com.ibm.rfidic.metadata.MetaDataManager;
import com.ibm.rfidic.utils.globalization.LabelValueBean;
import com.ibm.ts.ui.common.exceptions.RFIDICUIException;
import com.ibm.ts.ui.common.masterdata.model.MasterdataProvider;

import java.util.Iterator;
import java.util.List;

public class ParameterInfoProvider 
{
	/**
	 * Operator labels are read from the message catalogue once, when the class loads, and become
	 * the display text of the operator constants below.
	 */
	public static final String txt_Less_Than                    = RFIDICMessages.getMessage(10562066).toString();  
    public static final String txt_Grtr_Than_Equal_To           = RFIDICMessages.getMessage(10562067).toString();  
    public static final String txt_Matches                      = RFIDICMessages.getMessage(10562068).toString();  
    public static final String txt_Less_Than_Equal_To           = RFIDICMessages.getMessage(10562069).toString();  
    public static final String txt_Greater_Than                 = RFIDICMessages.getMessage(10562070).toString();  
    public static final String txt_Transaction_Contains         = RFIDICMessages.getMessage(10562071).toString();  
    public static final String txt_Equals        				= RFIDICMessages.getMessage(10562079).toString();
    
    /**
     * Each operator pairs a display label with a query code. matches, equals and contains all
     * carry "EQ" and differ only in the label the user sees.
     */
    public static final ParameterInfoOperator lt                = new ParameterInfoOperator(txt_Less_Than,            									"LT");  
    public static final ParameterInfoOperator le                = new ParameterInfoOperator(txt_Less_Than_Equal_To,   									"LE");  
	public static final ParameterInfoOperator gt                = new ParameterInfoOperator(txt_Greater_Than,         									"GT");  
	public static final ParameterInfoOperator ge                = new ParameterInfoOperator(txt_Grtr_Than_Equal_To,   									"GE");  
	public static final ParameterInfoOperator matches           = new ParameterInfoOperator(txt_Matches,              									"EQ");  
	public static final ParameterInfoOperator equals            = new ParameterInfoOperator(txt_Equals,              									"EQ");
	public static final ParameterInfoOperator contains 		    = new ParameterInfoOperator(txt_Transaction_Contains, 									"EQ");  

    /**
     * Every member is static, so an instance holds no state.
     */
    public ParameterInfoProvider(){}
	
    /**
     * Returns an object with two arrays: "parameters", in the order they are added here, and
     * "masterdata", which lists each attribute name that has vocabularies together with the
     * name/type pairs of those vocabularies' attributes. Later steps check names against
     * parameters already added, so adding the fixed entries first changes which attributes are
     * skipped.
     */
    @SuppressWarnings("unchecked")
	public static JSONObject getParameterOptions() throws RFIDICUIException 
    {
		MetaDataManager metaManager = MetaDataManager.getInstance();
		MasterdataProvider mdmProvider = MasterdataProvider.getInstance();
		// A vocabulary becomes a dropdown only when it has between 1 and 200 labels. For example,
		// 0 or 250 labels give useVocab false, and the value is then typed freely.
		int maxVocabDropdownLength = 200;
		
		JSONObject responseJSON = new JSONObject();
		JSONArray params = new JSONArray();
		
		// The two time parameters offer only less-than and greater-or-equal, so a time limit is
		// given as a pair of bounds rather than an exact match.
		ParameterInfo eventTime = new ParameterInfo();
		eventTime.setParameterName("eventTime");
		ParameterInfoOperator[] eventTimeOperators = { lt, ge };
		eventTime.setOperators(eventTimeOperators);
		eventTime.setRequired(false);
		eventTime.setUseVocab(false);
		eventTime.setShowWithDescendantsOption(false);
		eventTime.setValueType("dateTime");
		
		JSONObject eventTimeJSON = eventTime.toJSON();
		params.add(eventTimeJSON);
		
		ParameterInfo recordTime = new ParameterInfo();
		recordTime.setParameterName("recordTime");
		ParameterInfoOperator[] recordTimeOperators = { lt, ge };
		recordTime.setOperators(recordTimeOperators);
		recordTime.setRequired(false);
		recordTime.setUseVocab(false);
		recordTime.setShowWithDescendantsOption(false);
		recordTime.setValueType("dateTime");
		
		JSONObject recordTimeJSON = recordTime.toJSON();
		params.add(recordTimeJSON);
		
		ParameterInfo actionParameter = new ParameterInfo();
		actionParameter.setParameterName("action");
		ParameterInfoOperator[] actionOperators = { matches };
		actionParameter.setOperators(actionOperators);
		actionParameter.setRequired(false);
		
		// Labels are looked up by the parameter's own name, and the size test gives the dropdown
		// decision described above.
		List<String> actionVocab = mdmProvider.getVocabularyLabels("action");
		
		if (actionVocab.size() > 0 && actionVocab.size() <= maxVocabDropdownLength) {
			actionParameter.setUseVocab(true);
			actionParameter.setVocab(actionVocab.toArray(new String[0]));
		}
		else {
			actionParameter.setUseVocab(false);
		}
		
		actionParameter.setShowWithDescendantsOption(false);
		actionParameter.setValueType("stringList");
		
		JSONObject actionJSON = actionParameter.toJSON();
		params.add(actionJSON);

		// The factory sets only name, operator and required, so the vocabulary, descendants and
		// value type are filled in here.
		ParameterInfo bizStep = createParameterInfoForBizStep();

		List<String> bizStepVocab = mdmProvider.getVocabularyLabels("bizStep");
		
		if (bizStepVocab.size() > 0 && bizStepVocab.size() <= maxVocabDropdownLength) {
			bizStep.setUseVocab(true);
			bizStep.setVocab(bizStepVocab.toArray(new String[0]));
		}
		else {
			bizStep.setUseVocab(false);
		}
		bizStep.setShowWithDescendantsOption(false);
		bizStep.setValueType("stringList");
		
		JSONObject bizStepJSON = bizStep.toJSON();
		params.add(bizStepJSON);

		// Completed in the same way as bizStep, using the "disposition" vocabulary.
		ParameterInfo disposition = createParameterInfoForDisposition();

		List<String> dispositionVocab = mdmProvider.getVocabularyLabels("disposition");
		
		if (dispositionVocab.size() > 0 && dispositionVocab.size() <= maxVocabDropdownLength) {
			disposition.setUseVocab(true);
			disposition.setVocab(dispositionVocab.toArray(new String[0]));
		}
		else {
			disposition.setUseVocab(false);
		}
		disposition.setShowWithDescendantsOption(false);
		disposition.setValueType("stringList");
		
		JSONObject dispositionJSON = disposition.toJSON();
		params.add(dispositionJSON);
		
		// readPoint and bizLocation are the only entries created with the descendants option
		// switched on.
		ParameterInfo readPoint = createParameterInfoForReadPoint();
		JSONObject readPointJSON = readPoint.toJSON();
		params.add(readPointJSON);
		
		ParameterInfo bizLocation = createParameterInfoForBizLocation();
		JSONObject bizLocationJSON = bizLocation.toJSON();
		params.add(bizLocationJSON);

		ParameterInfo epcParameter = createParameterInfoForEPC();

		// The empty vocabulary array is set, but useVocab stays false as the factory set it.
		String[] epcVocab = { };
		epcParameter.setVocab(epcVocab);

		epcParameter.setShowWithDescendantsOption(false);
		epcParameter.setValueType("stringList");
		
		JSONObject epcParameterJSON = epcParameter.toJSON();
		params.add(epcParameterJSON);

		ParameterInfo parentId = createParameterInfoForParentID();
		JSONObject parentIdJSON = parentId.toJSON();
		params.add(parentIdJSON);

		ParameterInfo anyEpc = createParameterInfoForAnyEPC();
		JSONObject anyEpcJSON = anyEpc.toJSON();
		params.add(anyEpcJSON);

		ParameterInfo epcClass = createParameterInfoForEPCClass();
		JSONObject epcClassJSON = epcClass.toJSON();
		params.add(epcClassJSON);

		ParameterInfo quantity = createParameterInfoForQuantity();
		JSONObject quantityJSON = quantity.toJSON();
		params.add(quantityJSON);

		// Adds one parameter per business transaction type, named "bizTransaction_" plus its
		// label. A null list adds none.
		IAttributeMetaData bizTransactionTypeMd = metaManager.getEPCISDocumentMetaData().getAttributeMetaDataByName("bizTransactionType");
		List<LabelValueBean> bizTransactionTypeVocabElements = mdmProvider.getVocabularyElements(bizTransactionTypeMd);

		if (bizTransactionTypeVocabElements != null) {
			Iterator<LabelValueBean> iter = bizTransactionTypeVocabElements.iterator();

			while (iter.hasNext()) {
				LabelValueBean label = iter.next();
				ParameterInfo bizTransaction = createParameterInfoForBizTransaction(label);
				JSONObject bizTransactionJSON = bizTransaction.toJSON();
				params.add(bizTransactionJSON);
			}
		}
		
		JSONArray masterdataEntitiesJSON = new JSONArray();
		
		// For each attribute of each event type, two independent duplicate checks run: one against
		// the parameters and one against the masterdata entities.
		IEventType[] allEventTypes = metaManager.getEventTypes();
		
		for (int i = 0; i < allEventTypes.length; i++) {
			IEventTypeMetaData eventTypeMd = metaManager.getEventTypeMetaData(allEventTypes[i]);
			IAttributeMetaData[] attributeMetaData = eventTypeMd.getAttributesMetaData();
			
			for (int j = 0; j < attributeMetaData.length; j++) {
				IAttributeMetaData attribute = attributeMetaData[j];
				String entityName = attribute.getName();
				boolean entityAlreadyIncluded = false;

				// A linear scan by parameterName. It stops an attribute that shares a name with a
				// fixed parameter, or with an extension already added from an earlier event type,
				// from being added twice.
				for (int z = 0; z < params.size(); z++) {
					JSONObject param = (JSONObject) params.get(z);
					
					if (param.get("parameterName").equals(entityName)) {
						entityAlreadyIncluded = true;
						break;
					}
				}

				// Only extension attributes become new parameters. Other attributes can still
				// appear in the masterdata array.
				if (!entityAlreadyIncluded && attribute.isExtension()) {
					String extensionType = attribute.getType().getMetaDataType();					
					ParameterInfo extension = createParameterInfoForExtensionAttribute(mdmProvider, maxVocabDropdownLength, entityName, extensionType);
					JSONObject extensionJSON = extension.toJSON();
					params.add(extensionJSON);
				}

				// The flag is reused for the second check, so it must be reset here. Otherwise a
				// parameter match would wrongly skip the masterdata entry.
				entityAlreadyIncluded = false;
				for (int z1 = 0; z1 < masterdataEntitiesJSON.size(); z1++) {
					JSONObject entity = (JSONObject) masterdataEntitiesJSON.get(z1);

					if (entity.get("name").equals(entityName)) {
						entityAlreadyIncluded = true;
						break;
					}
				}

				if (!entityAlreadyIncluded) {
					// Collects the attributes of every vocabulary type named by this attribute.
					// The contains test skips a name/type pair equal to one already taken from
					// another vocabulary.
					String[] vocabularies = attribute.getVocabularies();

					if (vocabularies != null && vocabularies.length > 0) {
						JSONObject masterdataEntityJSON = new JSONObject();
						masterdataEntityJSON.put("name", entityName);
						JSONArray attributesJSON = new JSONArray();

						for (int k = 0; k < vocabularies.length; k++) {
							String vocab = vocabularies[k];
							IMDMMetaData entity = metaManager.getVocabularyType(vocab);

							if (entity != null) {
								IAttributeMetaData[] attributes = entity.getAttributesMetaData();

								if (attributes != null && attributes.length > 0) {
									for (int l = 0; l < attributes.length; l++) {
										JSONObject attributeJSON = new JSONObject();
										attributeJSON.put("name", attributes[l].getName());
										attributeJSON.put("type", attributes[l].getType().getMetaDataType());

										if (!attributesJSON.contains(attributeJSON)) attributesJSON.add(attributeJSON);
									}
								}
							}
						}

						// An entity is kept only if at least one attribute was found. Otherwise
						// nothing is stored, and the same attribute name met on a later event type
						// is examined again.
						if (attributesJSON.size() > 0) {
							masterdataEntityJSON.put("attributes", attributesJSON);
							masterdataEntitiesJSON.add(masterdataEntityJSON);
						}
					}
				}
			}
		}

		// MasterData is added after all extension parameters, so it is the last entry of
		// "parameters".
		ParameterInfo masterdata = new ParameterInfo();
		masterdata.setParameterName("MasterData");
		ParameterInfoOperator[] masterdataOperators = { matches };
		masterdata.setOperators(masterdataOperators);
		masterdata.setRequired(false);

		masterdata.setUseVocab(false);

		String[] masterdataVocab = { };
		masterdata.setVocab(masterdataVocab);

		masterdata.setShowWithDescendantsOption(false);
		masterdata.setValueType("stringList");
		
		JSONObject masterdataJSON = masterdata.toJSON();
		params.add(masterdataJSON);
		
		responseJSON.put("parameters", params);
		responseJSON.put("masterdata", masterdataEntitiesJSON);
		
		return responseJSON;
    }
	
	/**
	 * Builds the entry for an extension attribute from its metadata type. string and boolean get
	 * only matches, and every other type gets equals, gt, ge, lt and le. boolean uses a fixed
	 * true/false dropdown, while other types look up a vocabulary under the attribute's name using
	 * the 1 to 200 label rule. The value type is then mapped: for example, "decimal" becomes
	 * "float" and "boolean" becomes "string". A type not listed, such as "long", gets no
	 * setValueType call at all.
	 */
	public static ParameterInfo createParameterInfoForExtensionAttribute(MasterdataProvider mdmProvider, int maxVocabDropdownLength, String entityName, String extensionType) throws RFIDICUIException {

		ParameterInfo extension = new ParameterInfo();
		extension.setParameterName(entityName);

		ParameterInfoOperator[] extensionOperators;

		if (extensionType.equals("string") || extensionType.equals("boolean")) {
			extensionOperators = new ParameterInfoOperator[1];
			extensionOperators[0] = matches;
		}
		else {
			extensionOperators = new ParameterInfoOperator[5];
			extensionOperators[0] = equals;
			extensionOperators[1] = gt;
			extensionOperators[2] = ge;
			extensionOperators[3] = lt;
			extensionOperators[4] = le;
		}

		extension.setOperators(extensionOperators);
		extension.setRequired(false);

		if (extensionType.equals("boolean")) {
			extension.setUseVocab(true);
			String[] booleanVocab = {"true", "false"};
			extension.setVocab(booleanVocab);
		}
		else {

			List<String> extensionVocab = mdmProvider.getVocabularyLabels(entityName);

			if (extensionVocab.size() > 0 && extensionVocab.size() <= maxVocabDropdownLength) {
				extension.setUseVocab(true);
				extension.setVocab(extensionVocab.toArray(new String[0]));
			}
			else {
				extension.setUseVocab(false);
			}
		}

		extension.setShowWithDescendantsOption(false);

		if (extensionType.equals("string")) {
			extension.setValueType("stringList");
		}
		else if (extensionType.equals("int")) {
			extension.setValueType("int");
		}
		else if (extensionType.equals("float") || extensionType.equals("double") || extensionType.equals("decimal")) {
			extension.setValueType("float");
		}
		else if (extensionType.equals("datetime")) {
			extension.setValueType("dateTime");
		}
		else if (extensionType.equals("date")) {
			extension.setValueType("date");
		}
		else if (extensionType.equals("boolean")) {
			extension.setValueType("string");
		}
		return extension;
	}

	/**
	 * The label becomes part of the name, so a label "po" gives "bizTransaction_po".
	 * splitOpAndName in QueryParamUtils recognises the matching "EQ_bizTransaction_" prefix. The
	 * entry has no dropdown and only the contains operator.
	 */
	public static ParameterInfo createParameterInfoForBizTransaction(LabelValueBean label) {
		ParameterInfo bizTransaction = new ParameterInfo();
		bizTransaction.setParameterName("bizTransaction_" + label.getLabel());
		ParameterInfoOperator[] bizTransactionOperators = { contains };
		bizTransaction.setOperators(bizTransactionOperators);
		bizTransaction.setRequired(false);

		bizTransaction.setUseVocab(false);
		bizTransaction.setShowWithDescendantsOption(false);
		bizTransaction.setValueType("stringList");
		return bizTransaction;
	}

	/**
	 * quantity is the only fixed parameter with all five comparison operators and an "int" value
	 * type.
	 */
	public static ParameterInfo createParameterInfoForQuantity() {
		ParameterInfo quantity = new ParameterInfo();
		quantity.setParameterName("quantity");
		ParameterInfoOperator[] quantityOperators = { matches, gt, ge, lt, le };
		quantity.setOperators(quantityOperators);
		quantity.setRequired(false);

		quantity.setUseVocab(false);

		String[] quantityVocab = { };
		quantity.setVocab(quantityVocab);

		quantity.setShowWithDescendantsOption(false);
		quantity.setValueType("int");

		return quantity;
	}

	/**
	 * epcClass, anyEPC and parentID are built the same way and differ only in their names.
	 */
	public static ParameterInfo createParameterInfoForEPCClass() {
		ParameterInfo epcClass = new ParameterInfo();
		epcClass.setParameterName("epcClass");
		ParameterInfoOperator[] epcClassOperators = { matches };
		epcClass.setOperators(epcClassOperators);
		epcClass.setRequired(false);

		epcClass.setUseVocab(false);

		String[] epcClassVocab = { };
		epcClass.setVocab(epcClassVocab);

		epcClass.setShowWithDescendantsOption(false);
		epcClass.setValueType("stringList");

		return epcClass;
	}

	public static ParameterInfo createParameterInfoForAnyEPC() {
		ParameterInfo anyEpc = new ParameterInfo();
		anyEpc.setParameterName("anyEPC");
		ParameterInfoOperator[] anyEpcOperators = { matches };
		anyEpc.setOperators(anyEpcOperators);
		anyEpc.setRequired(false);

		anyEpc.setUseVocab(false);

		String[] anyEpcVocab = { };
		anyEpc.setVocab(anyEpcVocab);

		anyEpc.setShowWithDescendantsOption(false);
		anyEpc.setValueType("stringList");

		return anyEpc;
	}

	public static ParameterInfo createParameterInfoForParentID() {
		ParameterInfo parentId = new ParameterInfo();
		parentId.setParameterName("parentID");
		ParameterInfoOperator[] parentIdOperators = { matches };
		parentId.setOperators(parentIdOperators);
		parentId.setRequired(false);

		parentId.setUseVocab(false);

		String[] parentIdVocab = { };
		parentId.setVocab(parentIdVocab);

		parentId.setShowWithDescendantsOption(false);
		parentId.setValueType("stringList");

		return parentId;
	}

	/**
	 * Vocabulary, descendants option and value type are left unset here; getParameterOptions sets
	 * them.
	 */
	public static ParameterInfo createParameterInfoForEPC() {
		ParameterInfo epcParameter = new ParameterInfo();
		epcParameter.setParameterName("epc");
		ParameterInfoOperator[] epcOperators = { matches };
		epcParameter.setOperators(epcOperators);
		epcParameter.setRequired(false);

		epcParameter.setUseVocab(false);

		return epcParameter;
	}

	public static ParameterInfo createParameterInfoForBizLocation() {
		ParameterInfo bizLocation = new ParameterInfo();
		bizLocation.setParameterName("bizLocation");
		ParameterInfoOperator[] bizLocationOperators = { matches };
		bizLocation.setOperators(bizLocationOperators);
		bizLocation.setRequired(false);

		bizLocation.setUseVocab(false);

		bizLocation.setShowWithDescendantsOption(true);
		bizLocation.setValueType("stringList");

		return bizLocation;
	}

	public static ParameterInfo createParameterInfoForReadPoint() {
		ParameterInfo readPoint = new ParameterInfo();
		readPoint.setParameterName("readPoint");
		ParameterInfoOperator[] readPointOperators = { matches };
		readPoint.setOperators(readPointOperators);
		readPoint.setRequired(false);

		readPoint.setUseVocab(false);

		readPoint.setShowWithDescendantsOption(true);
		readPoint.setValueType("stringList");

		return readPoint;
	}

	/**
	 * Returns an entry with only name, operator and required set. The caller must add the
	 * vocabulary, descendants option and value type before calling toJSON.
	 */
	public static ParameterInfo createParameterInfoForDisposition() {
		ParameterInfo disposition = new ParameterInfo();
		disposition.setParameterName("disposition");
		ParameterInfoOperator[] dispositionOperators = { matches };
		disposition.setOperators(dispositionOperators);
		disposition.setRequired(false);

		return disposition;
	}

	/**
	 * Same partial shape as createParameterInfoForDisposition, and completed by
	 * getParameterOptions.
	 */
	public static ParameterInfo createParameterInfoForBizStep() {
		ParameterInfo bizStep = new ParameterInfo();
		bizStep.setParameterName("bizStep");
		ParameterInfoOperator[] bizStepOperators = { matches };
		bizStep.setOperators(bizStepOperators);
		bizStep.setRequired(false);

		return bizStep;
	}
}
