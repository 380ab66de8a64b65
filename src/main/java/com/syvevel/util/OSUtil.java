/*
 * Sorts the device into three system families. MIUI is tested first, through a non-empty system
 * property, then Flyme, through the build display string. Anything else counts as other.
 */
package com.syvevel.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the vendor system apart, for status bar styling.
 */
public class OSUtil {
    public static final int ROM_OTHER = 0;
    public static final int ROM_MIUI = 1;
    public static final int ROM_FLYME = 2;

    public static int getRomType() {
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            return ROM_MIUI;
        }
        // Lower-casing makes the "flyme" match case-insensitive.
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return ROM_FLYME;
        }
        return ROM_OTHER;
    }

    /**
     * @return the system property, "" when unset or unreadable
     */
    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Any
            // failure on the way reads as an unset property.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
