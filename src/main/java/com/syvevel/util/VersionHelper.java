package com.syvevel.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, from the package manager.
 */
public class VersionHelper {

    /**
     * @return this app's versionCode
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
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
