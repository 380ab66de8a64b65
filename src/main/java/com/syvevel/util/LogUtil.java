/*
 * Wraps android.util.Log so that a null msg is logged as the text "null". Only e has a
 * one-argument form, which uses the app tag.
 */
package com.syvevel.util;

import android.util.Log;

/**
 * Logcat with the app's default tag for the one-argument form.
 */
public class LogUtil {
    private static final String TAG = "syvevel";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
