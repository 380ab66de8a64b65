package com.syvevel.util;

import java.text.DecimalFormat;

public class FormatUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    /**
     * A distance for display: under 1000 metres in metres, else in kilometres with one decimal.
     *
     * @param distance metres, e.g. 800 gives "800m", 1500 gives "1.5km"
     */
    public static String DistanceKMFormat(int distance) {
        if (distance < 1000) {
            return distance + "m";
        }
        return new DecimalFormat("0.0").format(distance / 1000d) + "km";
    }

    /**
     * A non-negative number in Chinese numerals, e.g. 1 "一", 10 "十", 12 "十二", 105 "一百零五".
     */
    public static String formatInteger(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean zeroPending = false;
        while (num > 0) {
            int part = num % 10000;
            num /= 10000;
            if (part != 0) {
                String text = formatSection(part) + SECTIONS[section];
                if (zeroPending) {
                    text += DIGITS[0];
                }
                result.insert(0, text);
            }
            // A gap (a section under 1000, or an empty one) before the lower sections reads "零".
            zeroPending = num > 0 && (part < 1000) && result.length() > 0;
            section++;
        }
        String text = result.toString();
        // 10 to 19 read "十", "十一", ..., not "一十".
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    /**
     * 1 to 9999 in numerals, with "零" for inner gaps.
     */
    private static String formatSection(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int pow = (int) Math.pow(10, unit);
            int digit = part / pow % 10;
            if (digit == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return sb.toString();
    }
}
