/*
 * Implements PreferencesHelper on one private SharedPreferences file named my_sp. The two flags
 * are stored as booleans under fixed keys and read back with false defaults. The user and area
 * objects go through SharedPreferenceUtil under their own keys, so each getter reads what the
 * matching setter wrote.
 */
package com.syvevel.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvevel.app.App;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.UserInfoBean;
import com.syvevel.util.SharedPreferenceUtil;

import javax.inject.Inject;

public class PreferencesHelperImp implements PreferencesHelper {

    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    private static final boolean DEFAULT_LIKE_POINT = false;
    private static final boolean DEFAULT_MANAGER_POINT = false;
    private static final boolean DEFAULT_VERSION_POINT = false;
    private static final boolean DEFAULT_AUTO_SAVE = true;
    private static final int DEFAULT_CURRENT_ITEM = 101;
    private static final boolean DEFAULT_NIGHT_MODE = false;
    private static final boolean DEFAULT_NO_IMAGE = false;

    /**
     * Resolved when the object is built, so App.getInstance() must already return the application
     * before Dagger creates this helper.
     */
    private final SharedPreferences mSPrefs = App.getInstance()
            .getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);

    @Inject
    public PreferencesHelperImp() {

    }

    @Override
    public boolean getNightModeState() {
        return mSPrefs.getBoolean("night_mode", DEFAULT_NIGHT_MODE);
    }

    @Override
    public void setNightModeState(boolean state) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // later get in this process already sees the new state.
        mSPrefs.edit().putBoolean("night_mode", state).apply();
    }

    @Override
    public boolean getNoImageState() {
        return mSPrefs.getBoolean("no_image", DEFAULT_NO_IMAGE);
    }

    @Override
    public void setNoImageState(boolean state) {
        mSPrefs.edit().putBoolean("no_image", state).apply();
    }

    @Override
    public void saveUserInfo(UserInfoBean userInfoBean) {
        // This key must match the one getUserInfo reads; changing either string orphans previously
        // saved data.
        SharedPreferenceUtil.saveObj(mSPrefs, "user_info", userInfoBean);
    }

    @Override
    public UserInfoBean getUserInfo() {
        return  SharedPreferenceUtil.get(mSPrefs, "user_info", UserInfoBean.class);
    }

    @Override
    public void saveAreaInfo(AreaListBean areaListBean) {
        SharedPreferenceUtil.saveObj(mSPrefs, "area_info", areaListBean);
    }

    @Override
    public AreaListBean getAreaInfo() {
        return  SharedPreferenceUtil.get(mSPrefs, "area_info", AreaListBean.class);
    }
}
