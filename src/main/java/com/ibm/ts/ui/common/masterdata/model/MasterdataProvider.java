package com.ibm.ts.ui.common.masterdata.model;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rfidic.attribute.IAttribute;
import com.ibm.rfidic.mdm.IElement;
import com.ibm.rfidic.mdm.IHierarchy;
import com.ibm.rfidic.mdm.IHierarchyNode;
import com.ibm.rfidic.mdm.IMasterDataManager;
import com.ibm.rfidic.mdm.ISet;
import com.ibm.rfidic.mdm.IVocabulary;
import com.ibm.rfidic.messages.RFIDICMessages;
import com.ibm.rfidic.metadata.IAttributeMetaData;
import com.ibm.rfidic.metadata.IMDMMetaData;
import com.ibm.rfidic.metadata.MetaDataManager;
import com.ibm.rfidic.utils.globalization.DateGlobalizationHelper;
import com.ibm.rfidic.utils.globalization.LabelValueBean;
import com.ibm.rfidic.utils.globalization.NumberGlobalizationHelper;
import com.ibm.rfidic.utils.globalization.SortingGlobalizationHelper;
import com.ibm.rfidic.utils.logger.Logger;
import com.ibm.rfidic.utils.wpc.StringUtils;
import com.ibm.rfidic.value.BooleanAttributeValue;
import com.ibm.rfidic.value.DateAttributeValue;
import com.ibm.rfidic.value.DateOnlyAttributeValue;
import com.ibm.rfidic.value.IAttributeValue;
import com.ibm.ts.engine.client.ServiceClientFactory;
import com.ibm.ts.ui.common.exceptions.RFIDICUIException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

/**
 * Provide the data for the Master Data UI
 */
public class MasterdataProvider {
	private static final Logger logger = Logger.getLogger(MasterdataProvider.class);
    private static MasterdataProvider mdmProvider = null;
    /**
     * The limit is applied separately to each set, hierarchy or element list, and also caps how
     * many vocabulary labels are returned.
     */
    private int elementLimit = 100;
    private boolean caseSensitiveFilter = false;    
    private IMasterDataManager mdmMgr = null;
        
    /**
	 * Constructor
	 */
    private MasterdataProvider() throws RFIDICUIException {
        super();
        
		try {
			// A lookup failure is rethrown as a UI exception, so no instance exists without a
			// manager client.
			mdmMgr = ServiceClientFactory.createMasterdataManagerClient(null);
		} catch (NamingException ex) {
			String msg = RFIDICMessages.getMessage(50513).getIdAndMessage();
			throw new RFIDICUIException(msg, ex);
		}        
    }

    /**
	 * Returns MasterDataProvider instance
	 */
    public static MasterdataProvider getInstance() throws RFIDICUIException {
        // Created lazily on first call and reused afterwards, so all callers share elementLimit
        // and the manager client.
        if (mdmProvider == null) {
        	mdmProvider = new MasterdataProvider();
        }
        return mdmProvider; 
    }
    
    /**
	 * Returns IVocabulary on the basis of vocab name
	 * @param name vocabulary name
	 * @return IVocabulary
	 */
    public IVocabulary getVocabulary(String name) {
    	return mdmMgr.getVocabulary(name);
    }

    /**
	 * Returns IHierarchy on the basis of hierarchy name
	 * @param name hierarchy name
	 * @return IHierarchy
	 */
    public IHierarchy getHierarchy(String name) {
    	return mdmMgr.getHierarchy(name);
    }

    /**
	 * Returns all product hierarchy names
	 * @return array with names of all Hierarchies
	 */
    public String [] getAllProductHierarchyNames() {
    	return mdmMgr.getAllProductHierarchyNames();
    }

    /**
	 * Returns all hierarchies for an entity
	 * @param entity metadata of the entity 
	 * @return all Hierarchies for the entity
	 */
    public List<IHierarchy> getAllHierarchies(IMDMMetaData entity) {
    	return mdmMgr.getAllHierarchies(entity);
    }

    /**
	 * Returns all sets for an entity
	 * @param entity metadata of the entity
	 * @return all sets for the entity
	 */
    public List<ISet> getAllSets(IMDMMetaData entity) {
    	return mdmMgr.getAllSets(entity);
    }

    /**
	 * Returns all elements for an entity
	 * @param entity metadata of the entity
	 * @return all elements for the entity
	 */
    public List<IElement> getAllElements(IMDMMetaData entity) {
    	return mdmMgr.getAllElements(entity);
    }

    /**
	 * Returns all vocabulary names at the masterdata manager
	 * @return array with names of all vocabularies
	 */
    public String [] getAllVocabularyNames() {
    	return mdmMgr.getAllVocabularyNames();
    }
    
    /**
	 * Restricts the number of elements, which are retrieved 
	 * when asking for JSON
	 * @param limit integer value which is the limit of the elements
	 */
    public void setElementLimit(int limit) {
    	// The new limit affects every later JSON call on the shared instance.
    	elementLimit = limit;
    }

    /**
	 * Asks whether filter is available or not for the correct view to be restored
	 * @param mdmName name of the master data entity
	 * @param filter filter expression
	 * @param dispAttrName name of the display attribute or empty string
	 * @return JSONObject containing either TRUE or FALSE depending on the 
     * possibility of filtering.
	 */
	public JSONObject checkFilterAvailability(String mdmName, String filter, String dispAttrName)
			throws RFIDICUIException {
		JSONObject jsonObj = new JSONObject();
		// Filtering is offered when the filter is empty, when no display attribute is chosen, or
		// when the entity has at most 500 elements. Only a non-empty filter on a display attribute
		// over more than 500 elements turns it off.
		if ((filter.equals("") || dispAttrName.equals("")) || mdmMgr.getAllElements(mdmName).size() <= 500) {
			jsonObj.put("filteringAvailable", true);
		} else {
			jsonObj.put("filteringAvailable", false);
		}
		return jsonObj;
	}

    /**
     * Returns JSON containing Master Data structures
     * @param aspect the 4 letters for the aspect can be Hier, Sets, Elem or Vcab
     * @return JSONObject mdm structures
     * @throws IOException
	 */
    public JSONObject getMasterdataJSON(String mdmName, String aspect, 
        String filter, String dispAttrName) throws IOException, RFIDICUIException {
        String txt_Elements = StringUtils.escapeUIForHTML(RFIDICMessages.getMessage(10560011));
        JSONObject jsonObj = new JSONObject();
        // The aspect must be one of "Hier", "Sets", "Elem" or "Vcab". Any other value returns an
        // empty object with no "id" or "ch".
        if (aspect.equals("Hier")) {
        	String label = RFIDICMessages.getMessage(10560000, mdmName).getMessage();
        	List<IHierarchy> hierarchies = mdmMgr.getAllHierarchies(mdmName);
        	JSONArray hiersArray = new JSONArray();
        	jsonObj.put("id", label);
        	jsonObj.put("ch", hiersArray);
        	handleHierarchies(hierarchies, hiersArray, filter, dispAttrName);
        } else if (aspect.equals("Sets")) {
        	String label = RFIDICMessages.getMessage(10560001, mdmName).getMessage();
        	List<ISet> sets = mdmMgr.getAllSets(mdmName);
        	JSONArray setsArray = new JSONArray();
        	jsonObj.put("id", label);
        	jsonObj.put("ch", setsArray);
        	handleSets(sets, setsArray, filter, dispAttrName);
        } else if (aspect.equals("Elem")) {
        	List<IElement> elements = mdmMgr.getAllElements(mdmName);
        	// Element and vocabulary lists are labelled with the generic elements text and not the
        	// entity name. The counts are taken before the label, because the label embeds them.
        	ElementCounts counts = getElementsJSON(jsonObj, elements, filter, dispAttrName);
        	String rnLabel = getRootLabel(txt_Elements, filter, counts);
        	jsonObj.put("id", rnLabel);
        } else if (aspect.equals("Vcab")) {
        	IVocabulary vocab = mdmMgr.getVocabulary(mdmName);
        	List<IElement> elements = vocab.getAllElements();
        	ElementCounts counts = getElementsJSON(jsonObj, elements, filter, dispAttrName);
        	String rnLabel = getRootLabel(txt_Elements, filter, counts);
        	jsonObj.put("id", rnLabel);
        } 
        return jsonObj;
    }
 
    
    /**
     * Adds a JSON object for each set to the given array
	 */    
    private void handleSets(List<ISet> sets, JSONArray setsArray, String filter, String dispAttrName) {
        // Each set gets its own counts, so elementLimit applies per set.
        for (ISet set : sets) {
            JSONObject setObj = new JSONObject();
            ElementCounts counts = getElementsJSON(setObj, set, filter, dispAttrName);
            String rnLabel = getRootLabel(set.getName(), filter, counts);
            setObj.put("id", rnLabel);
            setsArray.add(setObj);
        }
    }
    
    /**
     * Adds a JSON object for each hierarchy to the given array
	 */
    private void handleHierarchies(List<IHierarchy> hierarchies, JSONArray hiersArray, String filter, String dispAttrName) {
        for (IHierarchy hier : hierarchies) {
            JSONObject hierObj = new JSONObject();
            // One counter object is shared by all root nodes of a hierarchy, so elementLimit
            // applies to the whole hierarchy and not to each root.
            ElementCounts counts = new ElementCounts(0, 0, 0);
            JSONArray childrenAry = handleHierarchyRootNodes(hier, filter, dispAttrName, counts);
        	String rnLabel = getRootLabel(hier.getName(), filter, counts);
        	hierObj.put("id", rnLabel);
            if (childrenAry != null)
                hierObj.put("ch", childrenAry);
            hiersArray.add(hierObj);
        }
    }
    
    /**
     * Returns the JSON for all hierarchy roots
     * @param hier The hierarchy
     * @param filter expression filter the display
     * @param dispAttrName (path) name of the display attribute or empty string
     * @param counts counts of all, filtered and displayed elements
     * @return JSONArray rootNodesArray root nodes
	 */
    private JSONArray handleHierarchyRootNodes(IHierarchy hier, String filter, String dispAttrName, ElementCounts counts) {
        JSONArray rootNodesArray = new JSONArray();
        for (IHierarchyNode rootNode : hier.getRootNodes()) {
            JSONObject rootObj = handleHierarchyNodeJSON(rootNode, filter, dispAttrName, counts);
            if (rootObj != null) {
        	    rootNodesArray.add(rootObj);
            }	
        }
        return rootNodesArray;
    }
    
    /**
     * Create the JSONObject for a hierarchy node
     * @param hierNode hierarchy node
     * @param filter expression to filter out elements
     * @param dispAttrName (path) name of the display attribute or empty string
     * @param counts counts of all, filtered and displayed elements
	 */    
    private JSONObject handleHierarchyNodeJSON(IHierarchyNode hierNode, String filter, String dispAttrName, ElementCounts counts) {
        // Children are built before this node is judged, so descendants use up the display limit
        // first. When the limit is reached, an ancestor that would show them returns null and
        // drops the already built subtree. Every visited node adds to total, whether or not it
        // matches.
        String identifier = hierNode.getElement().getName();
    	String name       = getDisplayName(hierNode.getElement(), dispAttrName);
        List<IHierarchyNode> children = hierNode.getChildren();
        String entityNameOfNode = getHierNodeEntity(hierNode);
        JSONArray childrenArray = new JSONArray();
        counts.total++;
        for (IHierarchyNode childNode : children) {
            JSONObject childObj = handleHierarchyNodeJSON(childNode, filter, dispAttrName, counts);
            if (childObj != null)
                childrenArray.add(childObj);
        }
        // A matching node carries "ent" and, when it has visible children, "ch". The node is
        // filtered and displayed only while displayed < elementLimit.
        if (isFilteredOK(name, identifier, filter)) {
            counts.filtered++;
        	if (counts.displayed < elementLimit) {
            	counts.displayed++;
                JSONObject jsNodeObj = new JSONObject();
                jsNodeObj.put("id", identifier);
                jsNodeObj.put("ent", entityNameOfNode);
                if (!name.equals(""))
                	jsNodeObj.put("nm", name);
                if (childrenArray.size() > 0)
                	jsNodeObj.put("ch", childrenArray);
                return jsNodeObj;
        	}
        	else
        		return null;
        }
        else {
        	if (childrenArray.size() > 0) {
                counts.filtered++;
            	if (counts.displayed < elementLimit) {
                    counts.displayed++;
                    JSONObject jsNodeObj = new JSONObject();
                    jsNodeObj.put("id", identifier);
                    if (!name.equals(""))
                    	jsNodeObj.put("nm", name);
                    jsNodeObj.put("ch", childrenArray);
                    return jsNodeObj;
            	}
            	else
            		return null;
        	}
        	else
        		return null;
        }
    }
    
    /**
     * @param hierNode the node of the hier
     * @return String returning the entity
     */
	private String getHierNodeEntity(IHierarchyNode hierNode) {
		// Each link of the chain is checked, so a node without a vocabulary or entity metadata
		// gets "" as its entity.
		if (hierNode != null && hierNode.getVocabulary() != null &&
			hierNode.getVocabulary().getEntityMetaData() != null &&
			hierNode.getVocabulary().getEntityMetaData().getEntityName() != null) 
			return hierNode.getVocabulary().getEntityMetaData().getEntityName();
		return "";
	}
    
    
    /**
     * Returns all elements for an entity
     * @param parentJsObj Root object for the element list
     * @param elements  Collection of elements
     * @param filter expression filters the display
     * @param dispAttrName name of the display attribute or empty string
     * @return ElementCounts counts of all, filtered, and displayed elements
	 */
    private ElementCounts getElementsJSON(JSONObject parentJsObj, Collection<IElement> elements, String filter, String dispAttrName) {
    	// A null element is always emitted with "null" as id and name. It counts as both filtered
    	// and displayed even past elementLimit, so displayed can exceed the limit. Total is the
    	// size of the whole collection, whatever the filter.
    	int countDisplayed = 0;
    	int countFiltered = 0;
    	// "ch" is only set when there is at least one element, so an empty collection yields an
    	// object without children.
    	if (elements.size() > 0) {
        	JSONArray jsArray = new JSONArray();
        	parentJsObj.put("ch", jsArray);
        	for (IElement el : elements) {        	
        		if (el == null) {
        			JSONObject jsChildObj = new JSONObject();
                	jsArray.add(jsChildObj);
                	jsChildObj.put("id", "null");
                	jsChildObj.put("nm", "null");
                    countFiltered++;
                    countDisplayed++;
        		}
        		else {
            		String identifier = el.getName();
            		String name = getDisplayName(el, dispAttrName);
                    if (isFilteredOK(name, identifier, filter)) {
                        countFiltered++;
                        // Matches past the limit are still counted in filtered but are not
                        // emitted. For example, with 250 matches and a limit of 100, the counts
                        // are displayed 100 and filtered 250.
                        if (countDisplayed < elementLimit) {
                        	countDisplayed++;
                        	JSONObject jsChildObj = new JSONObject();
                        	jsArray.add(jsChildObj);
                        	jsChildObj.put("id", identifier);            
                        	if (!name.equals(""))
                        		jsChildObj.put("nm", name);
                        }        	            		
                    }	
        		}
        	}
    	}
    	return new ElementCounts(countDisplayed, countFiltered, elements.size());
    }

    /**
     * create the root label for a set or hierarchy
     * @param rootName name of the hier root node or set
     * @param filter expression filters the display
     * @param counts counts of all, filtered and displayed elements
     * @return label string
	 */
    private String getRootLabel(String rootName, String filter, ElementCounts counts) {
    	String label = null;
    	// With a filter, the label shows root name, filtered, total and displayed counts. Without
    	// one, it shows root name, displayed and total.
    	if (filter != null && !filter.equals("")) {
            Object [] parms = { rootName, counts.getFilteredStr(), counts.getTotalStr(), counts.getDisplayedStr() };
            label = StringUtils.escapeUIForHTML(RFIDICMessages.getMessage(10560013, parms));
    	}
    	else {
            Object [] parms = { rootName, counts.getDisplayedStr(), counts.getTotalStr() };
            label = StringUtils.escapeUIForHTML(RFIDICMessages.getMessage(10560012, parms));
    	}    	
    	return label;
    }

    /**
     * Check filter match
     * @param elementName name of the display name or empty string
     * @param elementId
     * @param filter expression
     * @return boolean
     */
    private boolean isFilteredOK(String elementName, String elementId, String filter) {
    	// An empty filter matches everything. A non-empty display name is the only text searched,
    	// and the identifier is used only when the name is empty. Both are lowercased unless
    	// caseSensitiveFilter is set.
    	if (filter != null && !filter.equals("")) {
    		if (!caseSensitiveFilter) {
    			elementName = elementName.toLowerCase();
    			elementId   = elementId.toLowerCase();
    			filter      = filter.toLowerCase();
    		}
    		if (elementName != null && !elementName.equals("")) {
    			if (elementName.indexOf(filter) > -1)
    				return true;
    			else
    				return false;
    		}
    		else if (elementId != null && elementId.indexOf(filter) > -1)
    			return true;
			return false;
    	}
    	return true;
    }
    
    /**
     * Returns a JSON array of JSON arrays. Each JSON array contains the short
     * attribute name as '0', the attribute path as '1' and the attribute value
     * as '2'. If the path contains more than one token then the last token is
     * taken as the attribute name to show.
     * 
     * @param mdmName The name of the master data entity
     * @param elementId The element id of the element which properties should be retrieved
     * @param dateFormatVal the date format string which is configured for the session
     * @param timeFormatVal the time format string which is configured for the session
     * @return JSONArray of JSONArray of key value
     * @throws Exception
     */
    public JSONArray getMasterDataAttributesJSON(String mdmName, String aspect, 
    		String elementId, String dateFormatVal, String timeFormatVal) throws Exception { 
		String txt_Identifier = StringUtils.escapeUIForHTML(RFIDICMessages.getMessage(10560010));
		
    	JSONArray jsonArray = new JSONArray();
    	IElement el = null;
    	// Only the four aspect codes resolve an element. Any other aspect, or an unknown id, gives
    	// an empty array.
    	if (aspect.equals("Hier") || aspect.equals("Sets") || aspect.equals("Elem")) { 
    		el = mdmMgr.getElement(elementId, mdmName);
    	} else if (aspect.equals("Vcab")) {
    		IVocabulary vocab = mdmMgr.getVocabulary(mdmName);
    		el = vocab.getElement(elementId);
    	}

    	if (el == null) {
            return new JSONArray();
    	}    
    	
        // The first row is always the identifier, with an empty path and the requested id as
        // value, followed by the attribute rows.
        JSONArray attrArray = new JSONArray();
        attrArray.add(txt_Identifier);
        attrArray.add("");
        attrArray.add(elementId);
        jsonArray.add(attrArray);
        JSONArray attrsArray = getElementAttrsJSON(el, dateFormatVal, timeFormatVal);
		jsonArray.addAll(attrsArray);
		
		return jsonArray;		
	}

	/**
     * Returns JSON array of attributes for the specified element
     * 
     * @param el - the element to search for Attributes
     * @param dateFormatVal - the user's preferred date format
     * @param timeFormatVal - the user's preferred time format
     * @return JSONArray with each element being a JSONArray of name / path / value
     * @throws Exception
     */
    private JSONArray getElementAttrsJSON(IElement el, 
    		String dateFormatVal, String timeFormatVal) throws Exception {
		List<IAttribute> attrs = el.getAllAttributes();
		JSONArray returnArray = new JSONArray();
		for (int i = 0; i < attrs.size() ; i++) {
			String formatValue = null;
			IAttribute attr = attrs.get(i);
			try {
				IAttributeValue attrVal = attr.getAttributeValue();
				// An attribute without a value is shown as "-".
				if (attrVal == null) {
					formatValue = "-";
				} else {
					// Don't display password fields
					if (!(attr.getName().equals(
							"urn:garderen:partnerprivate:epcisEventQueryAddress:password")
							|| attr.getName().equals(
									"urn:garderen:partnerprivate:epcisMasterDataQueryAddress:password")
									|| attr.getName().equals(
											"urn:garderen:partnerprivate:epcisEventSubmitAddress:password")
											|| attr.getName().equals(
													"urn:garderen:partnerprivate:local:password") 
												|| attr.getName().equals(
													"urn:garderen:partnerprivate:pedigreeDocumentQueryAddress:password")
												|| attr.getName().equals(
												"urn:garderen:partnerprivate:pedigreeDocumentSubmitAddress:password"))) {
						
						// Booleans are translated, date and date-only values are formatted with
						// the session's formats, and everything else is formatted by the
						// attribute's type id.
						if (attrVal instanceof BooleanAttributeValue) {
							formatValue = getTranslatedBooleanString(attrVal.toString());
						} else if (attrVal instanceof DateAttributeValue) {
							 formatValue = DateGlobalizationHelper.formatDateTimeStringByUserPreferences(
									 attrVal.toString(), dateFormatVal, timeFormatVal);
						} else if(attrVal instanceof DateOnlyAttributeValue) {
							formatValue = DateGlobalizationHelper.formatDateStringByUserPreferences(
									attrVal.toString(), dateFormatVal);
						} else {										
							formatValue = NumberGlobalizationHelper.formatNumericByTypeID(
										attr.getMetaData().getType().getTypeId(),
										attrVal.toString());
						}
					} else {
						// No value for password fields
						if (attrVal.toString().equals("")) {
							formatValue = "";
						} else {
							formatValue = "*****";
						}
					}
				}
			} catch (Exception e) {
				 e.printStackTrace();
				 throw new RFIDICUIException(e);
			}							
			String path = attr.getAttributePath().getPath();
			// Each row needs a path for its short name, so a missing path is logged and aborts the
			// list.
			if (path == null) {
				logger.error(RFIDICMessages.getMessage(
						21165003,
						"getAttributePath().getPath()")
						.getIdAndMessage());
				throw new Exception(RFIDICMessages
						.getMessage(
								66020,
		                        "getAttributePath().getPath()")
		                        .getIdAndMessage());
			}

			// The last ':' wins over any '/'. For example, "urn:a:b:c" gives "c", "x/y/z" gives
			// "z", and "a/b:c/d" gives "c/d". A path with neither character is used whole.
			int lastInd = path.lastIndexOf(':');
			int pathInd = path.lastIndexOf('/');
			String name = null;
			if (lastInd != -1)
				name = path.substring(lastInd + 1, path.length());
			else if (pathInd != -1)
				name = path.substring(pathInd + 1, path.length());
			else
				name = path;
			JSONArray attrArray = new JSONArray();
			attrArray.add(name); // the attribute-short-name
			attrArray.add(path); // the attribute-full-path-name
			attrArray.add(formatValue); // the value formatted according to
										// user preferences
			returnArray.add(attrArray);
		}
		// add special attribute 'enabled'
		JSONArray attrArray = new JSONArray();
		attrArray.add("Enabled");
		attrArray.add("Enabled");
		attrArray.add(getTranslatedBooleanString(el.isEnabled()));
		returnArray.add(attrArray);
		return returnArray;
	}
	
	/**
	 * Provides the translated values for boolean values
	 * @param bool the boolean value
	 * @return the translated string
	 */
	private String getTranslatedBooleanString( boolean bool ) {
		return getTranslatedBooleanString(Boolean.toString(bool));
	}	
	
	/**
	 * Provides the translated values for boolean values
	 * @param booleanVal the boolean value as string.
	 * @return the translated string, or the input if it is not a boolean
	 */
	private String getTranslatedBooleanString(String booleanVal) {
		if (booleanVal.equalsIgnoreCase("true"))
			booleanVal = RFIDICMessages.getMessage(10500007).getMessage();
		else if (booleanVal.equalsIgnoreCase("false"))
			booleanVal = RFIDICMessages.getMessage(10500008).getMessage();
		return booleanVal;
	}	
    
	/**
	 * Produces the element name to be rendered. If there is a display attribute
	 * name defined, then return the value of the display attribute for the element,
	 * otherwise return the value of getName().
	 * 
	 * @param el the element object
	 * @param dispAttrName name of the display attribute or empty string, never null
	 * @return the display name or empty string
	 */
	private String getDisplayName(IElement el, String dispAttrName) {
		if (el == null)
			return "";
		// With no display attribute, the element name is used. With one that the element lacks,
		// or holds without a value, the empty string is returned, so filtering falls back to the
		// identifier.
		if (dispAttrName.equals("")) 
			return el.getName();
		IAttribute attr = el.getAttribute(dispAttrName);
		if (attr != null && attr.getAttributeValue() != null)
			return attr.getAttributeValue().toString();
		return "";
	}

    private class ElementCounts {
    	public int displayed;
    	public int filtered;
    	public int total;
    	
    	public ElementCounts(int displayed, int filtered, int total) {
        	this.displayed = displayed;
        	this.filtered = filtered;
        	this.total = total;
    	}

    	public String getDisplayedStr() {
    		// Counts are turned into strings before being passed as message parameters.
    		return "" + displayed;
    	}

    	public String getFilteredStr() {
    		return "" + filtered;    		
    	}

    	public String getTotalStr() {
    		return "" + total;
    	}
    }

	/**
	 * Counts the elements of all vocabularies assigned to the attribute
	 * @param attrMeta attribute metadata
	 * @return number of vocabulary elements
	 * @throws RFIDICUIException
	 */
	public int getCountOfVocabularyElements(IAttributeMetaData attrMeta)
			throws RFIDICUIException {
		int count = 0;
		if (attrMeta != null) {
			String[] attrVocabularies = attrMeta.getVocabularies();
			if (attrVocabularies != null) {
				for (int i = 0; i < attrVocabularies.length; i++) {
					IVocabulary vocab = mdmMgr.getVocabulary(attrVocabularies[i]);
					if( vocab != null ) {
						count += vocab.getAllElements().size();
					}
				}
				
			}
		}
		return count;
	}
	
    /**
     * Returns JSON containing labels of vacabulary values applicable to the element represented 
     * by the display attribute name.
     * 
     * @param dispAttrName
     *            name of the display attribute or empty string
     * @return JSONObject label
     * 
     * @throws RFIDICUIException
     */
    public JSONObject getVocabularyLabelsJSON(String dispAttrName) throws RFIDICUIException {
        JSONObject jsonObject = new JSONObject();
        JSONArray labels = new JSONArray();
        List<String> vocabLabels = getVocabularyLabels(dispAttrName);
		// No labels and too many labels are reported by separate flags, and in both cases no
		// "labels" key is set.
		if (vocabLabels == null || vocabLabels.size() == 0) {
			jsonObject.put("vocabNotFound", true);
		} else if (vocabLabels.size() > elementLimit) {
			jsonObject.put("exceedsMaximumElements", true);
		} else {
			Iterator<String> iter = vocabLabels.iterator();
			while (iter.hasNext()) {
				String label = iter.next();
				labels.add(label);
			}
			jsonObject.put("labels", labels);
		}
		return jsonObject;
	}
	
    
	/**
     * Returns the labels of the vocabularies of the attribute.
     * 
     * @param dispAttrName name of the display attribute or empty string
     * @return List of labels
	 * @throws RFIDICUIException
     */
	public List<String> getVocabularyLabels(String dispAttrName) throws RFIDICUIException  {
    	MetaDataManager metaManager = MetaDataManager.getInstance();
		IAttributeMetaData attrMd = metaManager.getEPCISDocumentMetaData().getAttributeMetaDataByName(dispAttrName);
		ArrayList<String> vocabLabels = new ArrayList<String>();
		List<LabelValueBean> attrVocabElements = getVocabularyElements(attrMd);
		
		if (attrVocabElements != null) {
			Iterator<LabelValueBean> iter = attrVocabElements.iterator();
			while( iter.hasNext()) {
				LabelValueBean label = iter.next();
				vocabLabels.add( label.getLabel());
			}
		}
		return vocabLabels;
	}	
    
	
	/**
     * Returns the labels of the vocabulary.
     * 
	 * @param vocabName
     * @return List of labels
	 * @throws RFIDICUIException
     */
	public List<String> getVocabularyLabelsByVocabulary(String vocabName) throws RFIDICUIException  {
		IVocabulary vocab = mdmMgr.getVocabulary(vocabName);
		ArrayList<String> vocabLabels = new ArrayList<String>();
		List<LabelValueBean> attrVocabElements = getVocabularyElements(vocab);
		
		if (attrVocabElements != null) {
			Iterator<LabelValueBean> iter = attrVocabElements.iterator();
			while( iter.hasNext()) {
				LabelValueBean label = iter.next();
				vocabLabels.add( label.getLabel());
			}
		}
		return vocabLabels;
	}	
	
	/**
	 * Returns a sorted list with vocabulary element names
	 * @return List with LabelValueBeans
	 */
	public List<LabelValueBean> getVocabularyElements(IAttributeMetaData attrMeta)
			throws RFIDICUIException {
		List<LabelValueBean> sortedList = new ArrayList<LabelValueBean>();
		if (attrMeta != null) {
			String[] attrVocabularies = attrMeta.getVocabularies();
			if (attrVocabularies != null) {
				// Each vocabulary's elements are sorted on their own and then appended, so a list
				// built from several vocabularies is ordered within each vocabulary only.
				for( int i=0; i<attrVocabularies.length; i++) {
					IVocabulary vocab = mdmMgr.getVocabulary(attrVocabularies[i]);
					if( vocab != null ) {
						sortedList.addAll(getVocabularyElements(vocab));
					}
				}
				
			}
		}
		return sortedList;
	}
	
	/**
	 * Returns a sorted list with vocabulary element names
	 * @param vocab vocabulary 
	 * @return List with LabelValueBeans
	 */
	private List<LabelValueBean> getVocabularyElements(IVocabulary vocab) {
		List<LabelValueBean> sortedList = new ArrayList<LabelValueBean>();
		if( vocab != null ) {
			List<IElement> elements = vocab.getAllElements();
			for (IElement el : elements) {
				// The label is the element name and the value is its id as a string.
				LabelValueBean lvb = new LabelValueBean(el.getName(), String
						.valueOf(el.getId()));
				sortedList.add(lvb);
			}
			SortingGlobalizationHelper.getSortedList(sortedList);
		}
		return sortedList;
	}
	
	/**
     * return true if vocabVal is from user allowed list
     * 
     * @param attrName
     *                attribute whose vocabularies are searched
     * @param vocabVal
     *                user chosen Value from list
     * 
     * @throws RFIDICUIException
     */
	public boolean isValInAttrVocabs(String attrName, String vocabVal) throws RFIDICUIException {
		logger.info(21161101, new Object[] { "VocabExists" }); 
		MetaDataManager metaMgr = MetaDataManager.getInstance();
		IAttributeMetaData attrMd = metaMgr.getEPCISDocumentMetaData()
				.getAttributeMetaDataByName(attrName);
		String[] attrVocabularies = attrMd.getVocabularies();
		// An attribute without vocabularies never accepts a value. Otherwise the first element
		// whose name equals vocabVal exactly returns true.
		if (attrVocabularies != null && attrVocabularies.length > 0) {
			for (int i = 0; i < attrVocabularies.length; i++) {
				logger.debug(RFIDICMessages
						.getMessage(21496609,
								attrVocabularies[i]).getIdAndMessage());
				IVocabulary vocab = mdmMgr.getVocabulary(attrVocabularies[i]);
				if (vocab != null) {
					List<IElement> vocabValues = vocab.getAllElements();
					for (int vocabElem = 0; vocabElem < vocabValues.size(); vocabElem++) {
						IElement element = vocabValues
								.get(vocabElem);
						if (element.getName().equals(vocabVal)) {
							return true;
						}
					}
				}
			}
		} else {
			return false;
		}
		return false;
	}	

   
    
	/**
	 * Returns all entity specific parts for the MasterData DropDown
	 * @return List with all datatable parts
	 */
	public List<LabelValueBean> getEntityParts() throws RFIDICUIException {
		MetaDataManager metaMgr = MetaDataManager.getInstance();
		IMDMMetaData [] entities = metaMgr.getMDMMetaData();
		List<LabelValueBean> sortedList = new ArrayList<LabelValueBean>();
    	for (int i=0; i<entities.length; i++) {
    		IMDMMetaData entity = entities[i];
    		String entName = entity.getEntityName();
    		List<IHierarchy> hiers = getAllHierarchies(entity);
    		List<ISet> sets = getAllSets(entity);
    		List<IElement> elements = getAllElements(entity);
    		if (hiers != null && hiers.size() > 0) {
    			String label = RFIDICMessages.getMessage(10560000, entName).getMessage();
    			// The value's prefix before '_' is the four-letter aspect code expected by
    			// getMasterdataJSON. Entries appear only when the entity has at least one
    			// hierarchy, set or element.
    			String value = "Hier_" + entName;
    			sortedList.add(new LabelValueBean(label, value));    			
    		}
    		if (sets != null && sets.size() > 0) {
    			String label = RFIDICMessages.getMessage(10560001, entName).getMessage();
    			String value = "Sets_" + entName;
    			sortedList.add(new LabelValueBean(label, value));    			
    		}
    		if (elements != null && elements.size() > 0) {
    			String label = RFIDICMessages.getMessage(10560002, entName).getMessage();
    			String value = "Elem_" + entName;
    			sortedList.add(new LabelValueBean(label, value));    			
    		}
    	}
    	// Every vocabulary is listed, even an empty one. The combined list is sorted once at the
    	// end.
    	String [] vocabNames = getAllVocabularyNames();
		for (int i=0; i<vocabNames.length; i++) {
			String vocabName = vocabNames[i];
			String label = RFIDICMessages.getMessage(10560003, vocabName).getMessage();
			String value = "Vcab_" + vocabName;
			sortedList.add(new LabelValueBean(label, value));   			
		}
		SortingGlobalizationHelper.getSortedList(sortedList);
		return sortedList;
	}  

}
