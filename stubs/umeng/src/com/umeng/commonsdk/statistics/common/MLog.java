// Stand-in for the Umeng share SDK: the members this app uses.
package com.umeng.commonsdk.statistics.common;

import android.util.Log;

public class MLog {
    private static final String TAG = "MLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
