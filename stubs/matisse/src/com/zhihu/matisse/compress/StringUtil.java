// Stand-in for Matisse fork's compress helpers: string checks.
package com.zhihu.matisse.compress;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
