// Stand-in for the platform's globalization helpers (com.ibm.rfidic.utils.globalization): locale-aware sorting.
package com.ibm.rfidic.utils.globalization;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts labels in the order of the default locale.
 */
public final class SortingGlobalizationHelper
{
    private SortingGlobalizationHelper()
    {
    }

    /**
     * Sorts the list in place by label, with a Collator of the default locale.
     * @return the same list
     */
    public static List<LabelValueBean> getSortedList(List<LabelValueBean> list)
    {
        list.sort(Comparator.comparing(LabelValueBean::getLabel, Collator.getInstance()));
        return list;
    }
}
