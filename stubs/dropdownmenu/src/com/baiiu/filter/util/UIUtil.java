// Stand-in for the DropDownMenu filter library: dp conversion.
package com.baiiu.filter.util;

import android.content.Context;

public class UIUtil {

    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
