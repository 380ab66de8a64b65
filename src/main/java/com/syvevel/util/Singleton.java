/*
 * Holds location-related values for the whole process: a city name, a city id, longitude, latitude
 * and a premises id, all as strings. One lazily created instance, reached through getInstance, is
 * shared by every caller. Its getters return the field defaults until the setters run.
 */
package com.syvevel.util;

import android.content.Context;

public class Singleton {
    public static final String TAG = "LocationUtils";
    private static Singleton mInstance;
    private static Context mContext;

    /**
     * Defaults before any setter runs: a placeholder city name meaning "locating", "0" for the id
     * and both coordinates, and an empty premises id.
     */
    private String mCityName = "定位中";
    private String mCityId = "0";
    private String mLongitude = "0";
    private String mLatitude = "0";
    private String mZCSalePremisesId = "";

    private Singleton() {
    }

    /**
     * Double-checked lazy creation. The outer check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static Singleton getInstance() {
        if (mInstance == null) {
            synchronized (LocationUtils.class) {
                if (mInstance == null) {
                    mInstance = new Singleton();
                }
            }
        }
        return mInstance;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public String getCityId() {
        return mCityId;
    }

    public void setCityId(String mCityId) {
        this.mCityId = mCityId;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getZCSalePremisesId() {
        return mZCSalePremisesId;
    }

    public void setZCSalePremisesId(String mZCSalePremisesId) {
        this.mZCSalePremisesId = mZCSalePremisesId;
    }
}
