// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one TextureMapView: camera, markers, the info window and the listeners. Every
 * change redraws the view.
 */
public class BaiduMap {
    private static final float MAX_ZOOM_LEVEL = 21f;
    private static final float MIN_ZOOM_LEVEL = 4f;

    private final TextureMapView mMapView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private InfoWindow mInfoWindow;
    /**
     * The map opens on Beijing at a city-wide zoom until a status is set.
     */
    private MapStatus mStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapClickListener mOnMapClickListener;

    BaiduMap(TextureMapView mapView) {
        mMapView = mapView;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    /**
     * Adds a marker drawn on top of the earlier ones.
     */
    public Marker addOverlay(OverlayOptions options) {
        Marker marker = new Marker(this, (MarkerOptions) options);
        mMarkers.add(marker);
        changed();
        return marker;
    }

    /**
     * Shows the window's view above its point, in place of any window shown before.
     */
    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
        mMapView.setInfoView(infoWindow.mView);
    }

    public void hideInfoWindow() {
        mInfoWindow = null;
        mMapView.setInfoView(null);
    }

    /**
     * Removes every marker and the info window. The camera and the listeners stay.
     */
    public void clear() {
        mMarkers.clear();
        hideInfoWindow();
        changed();
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM_LEVEL;
    }

    /**
     * Moves the camera at once; the placeholder map does not animate.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus status = update.mStatus;
        LatLng target = status.target != null ? status.target : mStatus.target;
        float zoom = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, status.zoom));
        mStatus = new MapStatus(target, zoom);
        changed();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    // ---- used by the view ----

    void changed() {
        mMapView.requestLayout();
        mMapView.invalidate();
    }

    MapStatus getStatus() {
        return mStatus;
    }

    List<Marker> getMarkers() {
        return mMarkers;
    }

    InfoWindow getInfoWindow() {
        return mInfoWindow;
    }

    void dispatchMarkerClick(Marker marker) {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerClick(marker);
        }
    }

    void dispatchMapClick(LatLng latLng) {
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(latLng);
        }
    }
}
