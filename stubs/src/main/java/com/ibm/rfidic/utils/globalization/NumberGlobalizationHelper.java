// Stand-in for the platform's globalization helpers (com.ibm.rfidic.utils.globalization): numbers in the default locale.
package com.ibm.rfidic.utils.globalization;

import java.math.BigDecimal;
import java.text.NumberFormat;

import com.ibm.rfidic.metadata.AttributeType;

/**
 * Formats values of numeric attribute types for the default locale.
 */
public final class NumberGlobalizationHelper
{
    private NumberGlobalizationHelper()
    {
    }

    /**
     * @param typeId the attribute's type id, see AttributeType
     * @param value the value as text
     * @return the value formatted for the default locale if the type is int, float, double or
     *         decimal; otherwise the value unchanged
     */
    public static String formatNumericByTypeID(int typeId, String value)
    {
        switch (AttributeType.values()[typeId])
        {
            case INT:
            case FLOAT:
            case DOUBLE:
            case DECIMAL:
                return NumberFormat.getInstance().format(new BigDecimal(value));
            default:
                return value;
        }
    }
}
