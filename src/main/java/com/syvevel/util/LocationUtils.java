/*
 * Keeps one process-wide instance tied to the application context. mLocation is shared state: the
 * listener writes it on the main thread and the static getLocation reads it. getLocation knows a
 * position only after getInstance has run at least once. remove also drops the singleton, so the
 * next getInstance builds a new instance and registers afresh.
 */
package com.syvevel.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device position from the system LocationManager. getInstance starts listening to the GPS
 * and network providers once location permission is granted, so that the position stays
 * current; remove stops it. getLocation gives the newest fix known: the last update heard, else
 * the providers' last known location.
 */
public class LocationUtils {
    /**
     * Passed to requestLocationUpdates as the minimum time (10 s) and distance (10 m) between
     * updates.
     */
    private static final long MIN_TIME_MS = 10 * 1000;
    private static final float MIN_DISTANCE_M = 10;

    /**
     * volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile LocationUtils sInstance;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private Location mLocation;
    /**
     * Stops repeated getInstance calls from registering the listener more than once.
     */
    private boolean mListening;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The newest fix from either provider replaces the previous one, whatever its
            // accuracy.
            mLocation = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationUtils(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        // Read once into a local, so the fast path reads the volatile field a single time.
        LocationUtils instance = sInstance;
        if (instance == null) {
            synchronized (LocationUtils.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new LocationUtils(context);
                    sInstance = instance;
                }
            }
        }
        // Permission may have been granted since the instance was made.
        instance.requestUpdates();
        return instance;
    }

    /**
     * @return "latitude" and "longitude" in degrees as text, both "0" when no position is known
     * (or getInstance has not run)
     */
    public static Map<String, String> getLocation() {
        Map<String, String> map = new HashMap<>();
        // With no instance, or no fix, both values become "0".
        Location location = sInstance == null ? null : sInstance.currentLocation();
        if (location == null) {
            map.put("latitude", "0");
            map.put("longitude", "0");
        } else {
            map.put("latitude", String.valueOf(location.getLatitude()));
            map.put("longitude", String.valueOf(location.getLongitude()));
        }
        return map;
    }

    /**
     * @return true when the GPS or the network location provider is switched on
     */
    public static boolean isOpenLocService(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // This checks only whether the providers are switched on, not whether the app has
        // permission.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Stops listening. The next getInstance starts again.
     */
    public synchronized void remove() {
        // The class lock is taken inside the instance lock, so clearing sInstance cannot
        // interleave with a getInstance that is building an instance.
        mLocationManager.removeUpdates(mListener);
        mListening = false;
        synchronized (LocationUtils.class) {
            // Clears the field only if it still points here, so a remove on an older instance does
            // not drop a newer one.
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private synchronized void requestUpdates() {
        // Without permission mListening stays false, so a later getInstance tries again.
        if (mListening || !hasPermission()) {
            return;
        }
        mListening = true;
        // getProviders(true) lists only enabled providers, so a switched-off provider is skipped.
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (providers.contains(provider)) {
                // The main looper makes the callbacks run on the UI thread, whichever thread
                // called getInstance.
                mLocationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, mListener,
                        Looper.getMainLooper());
            }
        }
    }

    @SuppressLint("MissingPermission")
    private Location currentLocation() {
        // Once any update has arrived, the last known locations are no longer consulted.
        if (mLocation != null) {
            return mLocation;
        }
        if (!hasPermission()) {
            return null;
        }
        Location gps = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (gps == null) {
            return network;
        }
        if (network == null) {
            return gps;
        }
        // The newer fix wins and a tie goes to GPS. For example, a GPS time of 1000 against a
        // network time of 2000 returns the network fix.
        return gps.getTime() >= network.getTime() ? gps : network;
    }
}
