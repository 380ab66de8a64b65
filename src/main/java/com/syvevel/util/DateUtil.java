package com.syvevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server and the date fields use them: "yyyy-MM-dd", and "yyyy-MM-dd HH:mm:ss" for
 * a moment.
 */
public class DateUtil {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DETAIL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Longest first, so that a full time is not cut to its date.
     */
    private static final String[] PARSE_PATTERNS = {DETAIL_PATTERN, "yyyy-MM-dd HH:mm", DATE_PATTERN};

    /**
     * @return e.g. "2019-03-08"
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * The date part of a server time, e.g. "2019-03-08 14:30:00" gives "2019-03-08".
     *
     * @return "" for null or "", the text unchanged when it is not a date
     */
    public static String getMyDate(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time);
        return date == null ? time : dateToStr(date);
    }

    /**
     * @return now, e.g. "2019-03-08 14:30:00"
     */
    public static String getCurrentDetailDate() {
        return new SimpleDateFormat(DETAIL_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Each side may be a date or a date with time; a date alone is its day's start.
     *
     * @return true when startTime is not after endTime; false when either is not a date
     */
    public static boolean compareTwoTime(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        if (start == null || end == null) {
            return false;
        }
        return start.getTime() <= end.getTime();
    }

    private static Date parse(String time) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(time.trim());
            } catch (ParseException ignored) {
                // try the next, shorter pattern
            }
        }
        return null;
    }
}
