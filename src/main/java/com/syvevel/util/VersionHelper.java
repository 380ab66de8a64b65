package com.syvevel.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, from the package manager.
 */
public class VersionHelper {

    /**
     * @return true when version ("x.y.z") is above this app's versionName, compared number by number
     */
    public static boolean isNewer(String version, Context context) {
        PackageInfo info = getPackageInfo(context);
        String[] theirs = version == null ? new String[0] : version.split("\\.");
        String[] ours = info == null || info.versionName == null ? new String[0] : info.versionName.split("\\.");
        for (int i = 0; i < Math.max(theirs.length, ours.length); i++) {
            int a = i < theirs.length ? number(theirs[i]) : 0;
            int b = i < ours.length ? number(ours[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return the version for display, e.g. "V1.0.3"
     */
    public static String getVersionInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : "V" + info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
