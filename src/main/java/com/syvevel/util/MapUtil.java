/*
 * Places markers and info windows on a TextureMapView and hands a destination to an installed
 * navigation app. Both marker methods pick their icon by sourceID with the same switch.
 * showBuildingInfo makes its info window open a bottom sheet that sends the marker's position, as
 * strings, to baiduNavi or gaodeNavi. Both navigation methods check with isInstallByread before
 * launching an app by URI, and gaodeNavi first converts the coordinates with bd_decrypt.
 */
package com.syvevel.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.syvevel.R;

import java.util.HashMap;

public class MapUtil {

    /**
     * @return void
     * @Description: 在地图上标记点位置
     */
    public static void MarkPlaceIcon(PoiInfo placeInfo, TextureMapView mapView, int sourceID) {
        BitmapDescriptor bitmap;
        // sourceID 0 to 4 selects the traffic, education, medical, food or shop icon; any other
        // value, negatives included, falls back to hp_landmark_red.
        switch (sourceID) {
            case 0:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_traffic_unselected);
                break;
            case 1:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_education_unselected);
                break;
            case 2:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_medical_unselected);
                break;
            case 3:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_food_unselected);
                break;
            case 4:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_shop_unselected);
                break;
            default:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_landmark_red);
        }
        Bundle mPlaceDetail = new Bundle();
        // The PoiInfo travels with the marker as extra info; code that reads it back has to use
        // this exact key, spelling included.
        mPlaceDetail.putParcelable("palce_detail_info", placeInfo);
        OverlayOptions option = new MarkerOptions()
                .position(placeInfo.location)
                .extraInfo(mPlaceDetail)
                .icon(bitmap);
        // Each call adds another overlay and removes none.
        mapView.getMap().addOverlay(option);
    }

    /**
     * @return void
     * @Description: 在地图上标记点位置
     */
    public static void MarkIcon(LatLng position, TextureMapView mapView, int sourceID) {
        BitmapDescriptor bitmap;
        // Same icon choice as MarkPlaceIcon, but this marker carries only a position and no extra
        // info.
        switch (sourceID) {
            case 0:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_traffic_unselected);
                break;
            case 1:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_education_unselected);
                break;
            case 2:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_medical_unselected);
                break;
            case 3:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_food_unselected);
                break;
            case 4:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_shop_unselected);
                break;
            default:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.hp_landmark_red);
        }
        OverlayOptions option = new MarkerOptions()
                .position(position)
                .icon(bitmap);
        mapView.getMap().addOverlay(option);
    }


    /**
     * @return void
     * @Description: 显示标记点信息
     */
    public static void showInfo(Context context, PoiInfo placeInfo, TextureMapView mapView) {
        InfoWindow mInfoWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.map_info_layout, null);
        TextView mBuildingName = view.findViewById(R.id.map_building_name);
        TextView mBuildingAddress = view.findViewById(R.id.map_building_address);
        LinearLayout mLinRoadImag = view.findViewById(R.id.lin_road_img);
        View lineview = (View) view.findViewById(R.id.lin_divide_line);
        // The shared map_info_layout also holds a road image row and a divider; this POI window
        // hides both and shows only name and address.
        mLinRoadImag.setVisibility(View.GONE);
        lineview.setVisibility(View.GONE);
        mBuildingName.setText(placeInfo.name);
        mBuildingAddress.setText(placeInfo.address);
        mInfoWindow = new InfoWindow(view, placeInfo.location, -80);
        mapView.getMap().showInfoWindow(mInfoWindow);
    }

    /**
     * @return void
     * @Description: 显示标记点信息
     */
    public static void showBuildingInfo(final Context context, final LatLng position, String BuildingName, String BuildingAddress, TextureMapView mapView) {
        InfoWindow mInfoWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.map_info_layout, null);
        // Tapping the window opens a bottom sheet with two choices. Each choice passes the
        // captured position's latitude and longitude as strings to its navigation method and then
        // dismisses the sheet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog dialog = new BottomSheetDialog(context);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.jump_map_layout, null);
                TextView tvBaidu = (TextView) dialogView.findViewById(R.id.tv_baidu);
                TextView tvGaode = (TextView) dialogView.findViewById(R.id.tv_gaode);
                tvBaidu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // String.valueOf of a double is never empty, so the emptiness check in the
                        // navigation methods passes on this path.
                        baiduNavi(context, String.valueOf(position.latitude), String.valueOf(position.longitude));
                        dialog.dismiss();
                    }
                });
                tvGaode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gaodeNavi(context, String.valueOf(position.latitude), String.valueOf(position.longitude));
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(dialogView);
                dialog.show();
            }
        });
        TextView mBuildingName = view.findViewById(R.id.map_building_name);
        TextView mBuildingAddress = view.findViewById(R.id.map_building_address);
        mBuildingName.setText(BuildingName);
        mBuildingAddress.setText(BuildingAddress);
        mInfoWindow = new InfoWindow(view, position, -90);
        mapView.getMap().showInfoWindow(mInfoWindow);
    }

    /**
     * @return void
     * @Description: 百度导航
     */
    public static void baiduNavi(Context mContext, String lat, String lng) {
        // When StringUtils.isEmpty reports either coordinate empty, the call returns without a
        // toast.
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng))
            return;

        if (isInstallByread(mContext, "com.baidu.BaiduMap")) {
            //baidumap://map/navi?location=lat,lng
            //location为终点坐标
            Intent i1 = new Intent();
            // The coordinates are passed unchanged, latitude then longitude, as the location
            // parameter; unlike gaodeNavi, no conversion is applied.
            i1.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lng + "&src=andr.baidu.openAPIdemo"));
            mContext.startActivity(i1); //启动调用
        } else {//未安装
            ToastUtil.showToast("未安装百度地图");
        }

    }

    /**
     * _* @Description 高德导航
     * _* @param mContext
     * _* @param lat 　终点纬度
     * _* @param lng　  终点经度
     * _* @return void
     * _
     */

    public static void gaodeNavi(Context mContext, String lat, String lng) {
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng))
            return;
        if (isInstallByread(mContext, "com.autonavi.minimap")) {
            //将百度坐标转换为高德坐标
            HashMap<String, Double> map = bd_decrypt(Double.parseDouble(lat), Double.parseDouble(lng));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                    + "yftx"
                    + "&lat=" + map.get("lat") + "" +
                    "&lon=" + map.get("lon") + "" +
                    "&dev=0" + "&style=2"));
            // Binding the intent to this package means only that app handles the URI; the
            // installed check above keeps startActivity from running when the app is absent.
            intent.setPackage("com.autonavi.minimap");
            mContext.startActivity(intent);
        } else {
            //未安装
            ToastUtil.showToast("未安装高德地图");
        }
    }

    /**
     * _* @Description 检测某个应用是否安装
     * _* @param packageName
     * _* @return boolean
     * _
     */
    public static boolean isInstallByread(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no package with that name is
            // visible to this app, which becomes false; flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * ____*  百度地图坐标解密工具
     * ____* @param bd_lat
     * ____* @param bd_lon
     * ____* @return
     * ____
     */
    static HashMap<String, Double> bd_decrypt(double bd_lat, double bd_lon) {
        // Shifts the longitude and latitude by fixed amounts, then works in polar form. z is the
        // distance from the origin and theta the angle, each nudged by a small sine or cosine
        // term, before converting back.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        // Example: bd_lat 0.006 and bd_lon 0.0065 give x = y = 0, so z = 0 and theta = -0.000003,
        // and both results are 0.
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Results come back under the keys "lat" and "lon", which are the keys gaodeNavi reads.
        HashMap<String, Double> map = new HashMap<>();
        map.put("lat", gg_lat);
        map.put("lon", gg_lon);
        return map;
    }

}
