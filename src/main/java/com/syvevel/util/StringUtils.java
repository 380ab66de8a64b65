package com.syvevel.util;

public class StringUtils {

    /**
     * @return true for null and for ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
