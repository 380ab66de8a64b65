/*
 * Contract for small persistent settings: the night-mode and no-image flags, plus the saved user
 * and area objects, each paired with a matching setter or save method.
 */
package com.syvevel.model.prefs;

import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.UserInfoBean;

/**
 * 描述      : 共享首选项方法
 */
public interface PreferencesHelper {

    boolean getNightModeState();

    void setNightModeState(boolean state);

    boolean getNoImageState();

    void setNoImageState(boolean state);

    void saveUserInfo(UserInfoBean userInfoBean);

    UserInfoBean getUserInfo();

    void saveAreaInfo(AreaListBean areaListBean);

    AreaListBean getAreaInfo();
}
