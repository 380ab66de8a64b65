/*
 * A map panel inflated from baidu_map_layout, holding a Baidu TextureMapView and an icon row, both
 * exposed through getters. setMapPostion checks the coordinates through setPosition, which also
 * stores them. It then animates the camera near the point, adds a red marker and opens an info
 * window with the building name and address. The host must forward its lifecycle through onResume,
 * onPause and onDestroy, which pass straight to the map view.
 */
package com.syvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.syvevel.R;

public class MapForAroundView extends LinearLayout{
    private final Context mContext;
    @BindView(R.id.baidu_map)
    TextureMapView mBaiduMap;
    @BindView(R.id.lin_icon)
    LinearLayout mLinIcon;
    /**
     * Set by the setters or by setPosition, which only updates them for in-range coordinates.
     */
    private double latitude;
    private double longitude;

    public MapForAroundView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MapForAroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MapForAroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }
    public TextureMapView getMapView(){
        return mBaiduMap;
    }
    public LinearLayout getLinIcon(){
        return mLinIcon;
    }

    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.baidu_map_layout, this);
        ButterKnife.bind(this);
    }
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    //判断 是否添加 标识
    public boolean setPosition(double latitude, double longitude) {
        // The ranges are open, so the poles and the ±180 meridian are rejected: (90, 0) returns
        // false and leaves the stored values unchanged.
        boolean isSetPosition = false;
        if (latitude > -90 && latitude < 90 && longitude > -180 && longitude < 180) {
            this.latitude = latitude;
            this.longitude = longitude;
            isSetPosition = true;
        }
        return isSetPosition;
    }

    public void setMapPostion(double latitude, double longitude,String buildName,String buildingAddress){

        // Zoom is set six levels below the map's maximum; with a maximum of 21 the camera goes to
        // 15.
        final float maxZoom=  mBaiduMap.getMap().getMaxZoomLevel();
        boolean isSetPosition = setPosition(latitude, longitude);
        if (isSetPosition){
            //定位位置  并添加点
            LatLng mBuildPosition = new LatLng(latitude + 0.0025, longitude);
            MapStatus mMapStatus = new MapStatus.Builder().target(mBuildPosition).zoom(maxZoom - 6).build();
            MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.getMap().animateMapStatus(status);

            LatLng point = new LatLng(latitude, longitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.hp_landmark_red);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            mBaiduMap.getMap().addOverlay(option);

            View view = LayoutInflater.from(mContext).inflate(R.layout.map_info_layout,null);
            TextView mBuildingName = (TextView) view.findViewById(R.id.map_building_name);
            TextView mBuildingAddress = (TextView) view.findViewById(R.id.map_building_address);
            mBuildingName.setText(buildName);
            mBuildingAddress.setText(buildingAddress);

            // The info window is anchored at the marker point and shifted by -90 on the y axis.
            InfoWindow mInfoWindow = new InfoWindow(view, point,-90);//-90 偏移量
            mBaiduMap.getMap().showInfoWindow(mInfoWindow);

        }
    }

    public void onDestroy() {
        mBaiduMap.onDestroy();
    }

    public void onResume() {
        mBaiduMap.onResume();
    }

    public void onPause() {
        mBaiduMap.onPause();
    }
}
