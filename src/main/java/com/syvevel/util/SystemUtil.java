package com.syvevel.util;

import android.content.res.Resources;

public class SystemUtil {

    /**
     * @return the system status bar height in pixels, 0 when the system does not name one
     */
    public static int getStatusBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
