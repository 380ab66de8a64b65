// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi;

import android.content.Context;

/**
 * The real SDK checks its key and loads native code here. The stand-in only keeps the
 * application context.
 */
public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
