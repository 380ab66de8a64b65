package com.syvevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value settings of the app. Everything lives in the private preferences file "my_sp", the
 * same file PreferencesHelperImp uses. Keys in use: is_login, role_type, sp_mobile, user_account,
 * user_pwd, plus the objects user_info and area_info.
 */
public class SharedPreferenceUtil {
    private static final String SP_NAME = "my_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored text, or "" when the key was never written
     */
    public static String getStringValue(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void setStringValue(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the object as JSON under the key.
     */
    public static void saveObj(SharedPreferences sp, String key, Object obj) {
        sp.edit().putString(key, new Gson().toJson(obj)).apply();
    }

    /**
     * @return the object stored by saveObj under the key, or null when there is none
     */
    public static <T> T get(SharedPreferences sp, String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }
}
