package com.syvevel.util;

import android.content.Context;

public class DisplayUtil {

    /**
     * @return the dp value in pixels, rounded
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
