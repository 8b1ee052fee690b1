// Stand-in for the platform's globalization helpers (com.ibm.rfidic.utils.globalization): dates on java.time.
package com.ibm.rfidic.utils.globalization;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

/**
 * Shows XML dates and date-times in the user's formats and time zone, which is the JVM's.
 */
public final class DateGlobalizationHelper
{
    private DateGlobalizationHelper()
    {
    }

    /**
     * @param xmlDateTime an xsd:dateTime; one without an offset is taken as GMT
     * @param dateFormat a DateTimeFormatter pattern, such as "yyyy-MM-dd"
     * @param timeFormat a DateTimeFormatter pattern, such as "HH:mm:ss"
     * @return the date-time in the JVM's time zone, as dateFormat, a space and timeFormat
     */
    public static String formatDateTimeStringByUserPreferences(String xmlDateTime, String dateFormat, String timeFormat)
    {
        return toUserZone(xmlDateTime).format(DateTimeFormatter.ofPattern(dateFormat + " " + timeFormat));
    }

    /**
     * @param xmlDate an xsd:date
     * @param dateFormat a DateTimeFormatter pattern, such as "dd.MM.yyyy"
     */
    public static String formatDateStringByUserPreferences(String xmlDate, String dateFormat)
    {
        return LocalDate.from(DateTimeFormatter.ISO_DATE.parse(xmlDate)).format(DateTimeFormatter.ofPattern(dateFormat));
    }

    /**
     * @param xmlDateTime an xsd:dateTime in GMT; one without an offset is taken as GMT
     * @return the same instant as an xsd:dateTime in the JVM's time zone, with its offset
     */
    public static String convertGMTXMLStringToUserPrefXMLString(String xmlDateTime)
    {
        return toUserZone(xmlDateTime).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static ZonedDateTime toUserZone(String xmlDateTime)
    {
        TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parse(xmlDateTime);
        ZonedDateTime dateTime = parsed.isSupported(ChronoField.OFFSET_SECONDS)
                ? ZonedDateTime.from(parsed)
                : LocalDateTime.from(parsed).atZone(ZoneOffset.UTC);
        return dateTime.withZoneSameInstant(ZoneId.systemDefault());
    }
}
