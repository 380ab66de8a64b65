package com.syvevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Names a day relative to today, as shown beside an appointment date.
 */
public class DayUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * @param date "yyyy-MM-dd"
     * @return "昨天", "今天", "明天" or "后天" near today, else the weekday ("周一" to "周日"); ""
     * when the text is not a date
     */
    public static String getTitleDay(String date) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        Date day;
        try {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return "";
        }
        Calendar target = Calendar.getInstance();
        target.setTime(day);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Rounded, so that a daylight-saving hour does not shift the day.
        long diff = Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / (24d * 60 * 60 * 1000));
        if (diff == -1) {
            return "昨天";
        } else if (diff == 0) {
            return "今天";
        } else if (diff == 1) {
            return "明天";
        } else if (diff == 2) {
            return "后天";
        }
        return WEEK_DAYS[target.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
