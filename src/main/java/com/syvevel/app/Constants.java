package com.syvevel.app;

import com.syvevel.model.bean.UserInfoBean;

/**
 * App-wide settings. The backend URLs come from system properties so that runs can point them at
 * a local server.
 */
public class Constants {

    /** Backend host root, no trailing slash; "/manage/..." is appended to it. */
    public static String BASE_URL = System.getProperty("syvevel.base.url", "http://localhost:8080");

    /** The test backend that setDebugMode(true) switches to. */
    public static String TEST_BASE_URL = System.getProperty("syvevel.test.url", "http://localhost:8081");

    /** Prefix of picture URLs; a picture's md5 is appended to it. */
    public static String PIC_BASE_URL = "";

    private static final String RELEASE_BASE_URL = BASE_URL;

    private static UserInfoBean sUserInfo;

    public static void setDebugMode(boolean debug) {
        BASE_URL = debug ? TEST_BASE_URL : RELEASE_BASE_URL;
    }

    public static void setPicBaseUrl(String picBaseUrl) {
        PIC_BASE_URL = picBaseUrl;
    }

    public static String getPicBaseUrl() {
        return PIC_BASE_URL;
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        sUserInfo = userInfo;
    }
}
