package com.syvevel.building;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** A geocoder that names the place given by the test, for every Geocoder the app makes. */
@Implements(Geocoder.class)
public class CityGeocoder {
    static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses);
    }

    public static void reset() {
        addresses = new ArrayList<>();
    }
}
