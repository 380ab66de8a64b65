/*
 * Shows one building on a Baidu map and lets the user browse facilities near it. Opening reads the
 * building's position, name and address from the launch extras, centres the map there with a
 * marker and a tappable info window, and installs one marker-tap listener. Each of the five
 * category buttons toggles a 2000-metre nearby POI search whose callback draws one marker per
 * result and then the building again; tapping a result marker highlights it and fills a detail
 * strip with its name and distance. The category flags, mClickIndex, mLastMarker, mMarkIconClick
 * and the single PoiSearch are shared by the button handlers and the marker listener, and the info
 * window hands off to the Baidu or Gaode navigation app.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.syvevel.R;
import com.syvevel.base.SimpleActivity;
import com.syvevel.util.MapUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class MapViewActivity extends SimpleActivity {
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.baidu_map_view)
    TextureMapView mBaiduMapView;
    /**
     * Each category has an icon and label pair; the handlers swap the icon between its plain and
     * _click drawables and the label between two colours to show which category is on.
     */
    @BindView(R.id.iv_map_traffic)
    ImageView mIvTraffic;
    @BindView(R.id.tv_map_traffic)
    TextView  mTvTraffic;
    @BindView(R.id.iv_map_shopping)
    ImageView mIvShopping;
    @BindView(R.id.tv_map_shopping)
    TextView  mTvShopping;
    @BindView(R.id.iv_map_medical)
    ImageView mIvMedical;
    @BindView(R.id.tv__map_medical)
    TextView  mTvMedical;
    @BindView(R.id.iv_map_education)
    ImageView mIvEducation;
    @BindView(R.id.tv_map_education)
    TextView  mTvEducation;
    @BindView(R.id.iv_map_Restaurant)
    ImageView mIvRestaurant;
    @BindView(R.id.tv_map_Restaurant)
    TextView  mTvRestaurant;
    /**
     * Detail strip for the tapped POI: every category handler hides it, a first tap on a POI
     * marker shows it, and a second tap on the same marker hides it again.
     */
    @BindView(R.id.lin_place_detail)
    LinearLayout mLinPlaceDetail;
    // 地点切换时图标
    @BindView(R.id.img_mark_icon)
    ImageView mIvMarkIcon;

    /**
     * The only search object; null until the first category is switched on, then destroyed at the
     * start of each category handler when non-null, replaced on each switch-on, and destroyed in
     * onDestroy.
     */
    PoiSearch mPoiSearch = null;
    /**
     * POI marker now drawn with the selected icon, or null; set back to null whenever the map is
     * cleared, because clear() removes the marker it points to.
     */
    Marker    mLastMarker = null;
    /**
     * Active category, set by the handlers: 0 by SearchTraffic, 1 by SearchEducation, 2 by
     * SearchMedical, 3 by SearchRestaurant, 4 by SearchShopping, and -1 when a category is
     * switched off; the marker listener uses it to choose the strip icon.
     */
    int mClickIndex = -1;
    int mLastClickIndex = -1;
    /**
     * Building data from the launch extras; used as the search centre, as the origin of the shown
     * distance, and to redraw the building marker and info window after each map clear.
     */
    LatLng mBuildingPosition;
    String mBuildingName;
    String mBuildingAddress;
    // 地点切换时详细信息 名称、距离
    @BindView(R.id.tv_place_detail)
    TextView mTvPlaceDetail;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    // 判断设施种类的点击状态
    private boolean mTrafficClick = false;
    private boolean mEducationClick = false;
    private boolean mMedicalClick = false;
    private boolean mRestaurantClick = false;
    private boolean mShoppingClick = false;

    // 判断某一点被点击
    private boolean mMarkIconClick = false;

    /**
     * Starts the screen with three extras whose keys must match those read in initEventAndData.
     * setMapPostion reads position's fields with no null check, so callers must pass a non-null
     * position.
     */
    public static void launch(Context from, LatLng position,String buildName,String buildingAddress) {
        Intent intent = new Intent(from, MapViewActivity.class);
        intent.putExtra("map_position", position);
        intent.putExtra("map_building_name", buildName);
        intent.putExtra("map_building_address", buildingAddress);
        from.startActivity(intent);
    }

    /**
     * Layout that holds every view bound by the fields above.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_map_detail;
    }

    @Override
    protected void initEventAndData() {
        // The extras are copied into the fields before anything is drawn, because the category
        // handlers and the marker listener read those fields later.
        mActionbarTitleTv.setText("周边配套");
        LatLng mposition = getIntent().getParcelableExtra("map_position");
        mBuildingPosition = mposition;

        mBuildingName = getIntent().getStringExtra("map_building_name");
        mBuildingAddress = getIntent().getStringExtra("map_building_address");
        // Draws the building first, then installs the marker listener once for the whole life of
        // the screen.
        setMapPostion(mposition,mBuildingName,mBuildingAddress);
        initListener();
    }

    /**
     * Centres and marks the given position, then pins an info window with the name and address
     * that opens a navigation chooser when tapped. The bounds are strict, so a latitude of exactly
     * 90 or a longitude of exactly 180 draws nothing and leaves the map where it was.
     */
    public void setMapPostion(LatLng postion,String buildName,String buildingAddress) {
        // 获取最大缩放级别
        float maxZoomLevel = mBaiduMapView.getMap().getMaxZoomLevel();
        if (postion.latitude > -90 && postion.latitude < 90 && postion.longitude > -180 && postion.longitude < 180) {
            // 构建地图的状态信息
            MapStatus mMapStatus = null;
            // Zoom is six levels below the map's maximum; for example a maximum of 21 gives zoom
            // 15.
            mMapStatus = new MapStatus.Builder()
                    .target(postion)
                    .zoom(maxZoomLevel - 6)
                    .build();
            // 构建地图状态更新对象
            MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            // 根据需求定义地图视角变化的动画效果
            mBaiduMapView.getMap().animateMapStatus(status);
            //定义Maker坐标点
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.hp_landmark_red);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(postion)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            mBaiduMapView.getMap().addOverlay(option);

            //定义Marker上方的弹出框
            //获取自定义view
            View view = LayoutInflater.from(this).inflate(R.layout.map_info_layout, null);
            // Each tap on the info window builds a new bottom sheet; each of its two entries
            // starts navigation to the position captured here and then dismisses the sheet.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                    View dialogView = LayoutInflater.from(mContext)
                            .inflate(R.layout.jump_map_layout, null);
                    TextView tvBaidu = (TextView) dialogView.findViewById(R.id.tv_baidu);
                    TextView tvGaode = (TextView) dialogView.findViewById(R.id.tv_gaode);
                    tvBaidu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //开启百度地图导航
                            baiduNavi(String.valueOf(postion.latitude), String.valueOf(postion.longitude));
                            dialog.dismiss();
                        }
                    });
                    tvGaode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //开启高德地图导航
                            gaodeNavi(String.valueOf(postion.latitude), String.valueOf(postion.longitude));
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(dialogView);
                    dialog.show();
                }
            });
            // Inside this block these locals hide the mBuildingName and mBuildingAddress fields:
            // they are the info window's TextViews, and the fields keep their String values.
            TextView mBuildingName = (TextView) view.findViewById(R.id.map_building_name);
            TextView mBuildingAddress = (TextView) view.findViewById(R.id.map_building_address);
            mBuildingName.setText(buildName);
            mBuildingAddress.setText(buildingAddress);

            //创建InfoWindow展示的view
            InfoWindow mInfoWindow;
            //显示InfoWindow
            mInfoWindow = new InfoWindow(view, postion, -90);
            // The window is anchored at the building's position with a vertical offset of -90, and
            // the inflated view with its filled-in texts is shown.
            mBaiduMapView.getMap().showInfoWindow(mInfoWindow);
        }
    }

    @OnClick(R.id.iv_actionbar_close)
    public void closeActivity() {
        finish();
    }

    public void baiduNavi(String endLatitude, String endLongitude) {
        if (StringUtils.isEmpty(endLatitude) || StringUtils.isEmpty(endLongitude))
            return;
        if (isInstallByread("com.baidu.BaiduMap")) {    //是否安装了百度地图
            Intent intent = new Intent();
            // The coordinates go into the URI as text, exactly as String.valueOf produced them
            // from the doubles.
            intent.setData(Uri.parse("baidumap://map/navi?location=" + endLatitude + "," + endLongitude + "&src=" + "andr.baidu.openAPIdemo"));
            mContext.startActivity(intent);
        } else {
            ToastUtil.showToast("未安装百度地图");
        }
    }

    /**
     * Parses the strings back to doubles, converts them with bd_decrypt, and starts a VIEW intent
     * on the androidamap navi URI. setPackage limits the intent to that app. Callers pass
     * String.valueOf of a double, so parseDouble reads the values back exactly; any other
     * non-numeric text would throw NumberFormatException.
     */
    public void gaodeNavi(String endLatitude, String endLongitude) {
        if (StringUtils.isEmpty(endLatitude) || StringUtils.isEmpty(endLongitude))
            return;
        if (isInstallByread("com.autonavi.minimap")) {    //是否安装了高德地图
            HashMap<String, Double> map = bd_decrypt(Double.parseDouble(endLatitude), Double.parseDouble(endLongitude));
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://navi?sourceApplication=" + "yftx" + "&lat=" + map.get("lat") + "&lon=" + map.get("lon") + "&dev=" + 0 + "&style=" + 2));
            intent.setPackage("com.autonavi.minimap");
            mContext.startActivity(intent);
        } else {
            ToastUtil.showToast("未安装高德地图");
        }
    }

    /**
     * Delegates the install check to MapUtil, with this activity as the context.
     */
    private boolean isInstallByread(String packageName) {
        // Returns true only when the package manager knows a package with this name.
        return MapUtil.isInstallByread(this, packageName);
    }

    // 百度坐标转换为高德坐标
    HashMap<String, Double> bd_decrypt(double bd_lat, double bd_lon) {
        // Shifts both inputs by fixed offsets, converts to polar form, adjusts the radius and
        // angle by small sine and cosine terms, and converts back. Example: bd_lat 0.006 and
        // bd_lon 0.0065 give x = y = 0, so z = 0 and theta = -0.000003, and both outputs are 0.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(Math.PI * y);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(Math.PI * x);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // The results go back in a map keyed lat and lon, the two keys gaodeNavi reads.
        HashMap<String, Double> map = new HashMap<>();
        map.put("lat", gg_lat);
        map.put("lon", gg_lon);
        return map;
    }

    // 周边配套
    @OnClick(R.id.iv_map_traffic)
    public void SearchTraffic() {
        // Toggles the traffic category. Each call first hides the detail strip, clears the
        // selection flag and destroys the previous search, so every switch starts with no POI
        // selected.
        mLinPlaceDetail.setVisibility(View.GONE);
        mMarkIconClick = false;
        if (mPoiSearch != null)
            mPoiSearch.destroy();
        // Switching on: mark this category active, clear the other four flags, and drop
        // mLastMarker, because clear() below removes every overlay, including the building marker
        // and its info window.
        if (!mTrafficClick) {
            mTrafficClick = true;
            mClickIndex = 0;
            mLastMarker = null;
            mIvTraffic.setImageResource(R.drawable.hp_traffic_click);
            mIvEducation.setImageResource(R.drawable.hp_education);
            mIvMedical.setImageResource(R.drawable.hp_medical);
            mIvShopping.setImageResource(R.drawable.hp_shop);
            mIvRestaurant.setImageResource(R.drawable.hp_food);

            // Labels use map_click_color for the active category and deep_grey_text_color for the
            // rest.
            mTvTraffic.setTextColor(getResources().getColor(R.color.map_click_color));
            mTvEducation.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvMedical.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvRestaurant.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvShopping.setTextColor(getResources().getColor(R.color.deep_grey_text_color));

            mEducationClick = false;
            mMedicalClick = false;
            mRestaurantClick = false;
            mShoppingClick = false;

            // The map is cleared before the search starts, so the callback draws onto an empty
            // map; results arrive later through the listener, not during this call.
            mBaiduMapView.getMap().clear();
            //初始化POI 检索
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    // A result with any error code is ignored without a message, and a null or
                    // empty list shows a toast. Otherwise each POI is drawn with category 0, the
                    // same value as mClickIndex here, and then the building marker is drawn again
                    // with 5, because the clear removed it.
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = poiResult.getAllPoi();
                        if (poiList != null && poiList.size() > 0) {
                            for (int i = 0; i < poiList.size(); i++) {
                                MapUtil.MarkPlaceIcon(poiList.get(i), mBaiduMapView, 0);
                            }
                            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
                        } else
                            ToastUtil.showToast("附近2公里没有相关的配置信息");
                    }
                }

                // The listener interface requires the detail and indoor callbacks; they do nothing
                // here.
                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });
            // 以该楼盘为中心2公里内搜索
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mBuildingPosition)
                    .radius(2000).keyword("公交"));
        } else {
            // Switching off: index -1 makes the marker listener leave the strip icon alone, and
            // the map is rebuilt with only the building marker and its info window through
            // MapUtil.
            mTrafficClick = false;
            mClickIndex = -1;
            mLastMarker = null;
            mBaiduMapView.getMap().clear();
            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
            MapUtil.showBuildingInfo(mContext, mBuildingPosition, mBuildingName, mBuildingAddress, mBaiduMapView);
            // Only this category's icon and label need resetting, since switching it on already
            // put the other four in their plain state.
            mTvTraffic.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mIvTraffic.setImageResource(R.drawable.hp_traffic);
            mLinPlaceDetail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_map_education)
    public void SearchEducation() {

        // Same toggle flow as SearchTraffic, with index 1 and the education drawables and keyword.
        // The five handlers must stay in step, because the marker listener relies on at most one
        // flag being true and on mClickIndex matching that flag.
        mLinPlaceDetail.setVisibility(View.GONE);
        mMarkIconClick = false;
        if (mPoiSearch != null)
            mPoiSearch.destroy();
        if (!mEducationClick) {
            mEducationClick = true;
            mClickIndex = 1;
            mLastMarker = null;

            mIvTraffic.setImageResource(R.drawable.hp_traffic);
            mIvEducation.setImageResource(R.drawable.hp_education_click);
            mIvMedical.setImageResource(R.drawable.hp_medical);
            mIvShopping.setImageResource(R.drawable.hp_shop);
            mIvRestaurant.setImageResource(R.drawable.hp_food);

            mTvTraffic.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvEducation.setTextColor(getResources().getColor(R.color.map_click_color));
            mTvMedical.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvRestaurant.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvShopping.setTextColor(getResources().getColor(R.color.deep_grey_text_color));

            mTrafficClick = false;
            mMedicalClick = false;
            mRestaurantClick = false;
            mShoppingClick = false;

            mBaiduMapView.getMap().clear();
            //初始化POI 检索
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = poiResult.getAllPoi();
                        if (poiList != null && poiList.size() > 0) {
                            for (int i = 0; i < poiList.size(); i++) {
                                // Category 1 here matches the mClickIndex set above.
                                MapUtil.MarkPlaceIcon(poiList.get(i), mBaiduMapView, 1);
                            }
                            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
                        } else
                            ToastUtil.showToast("附近2公里没有相关的配置信息");
                    }
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });
            // 以该楼盘为中心2公里内搜索
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mBuildingPosition)
                    .radius(2000).keyword("教育"));
        } else {
            // Switching off resets only this category's flag, index, icon and label, then redraws
            // the building alone.
            mEducationClick = false;
            mClickIndex = -1;
            mLastMarker = null;
            mBaiduMapView.getMap().clear();
            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
            MapUtil.showBuildingInfo(mContext, mBuildingPosition, mBuildingName, mBuildingAddress, mBaiduMapView);
            mTvEducation.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mIvEducation.setImageResource(R.drawable.hp_education);
            mLinPlaceDetail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_map_medical)
    public void SearchMedical() {

        // Same toggle flow as SearchTraffic, with index 2 and the medical drawables and keyword.
        mLinPlaceDetail.setVisibility(View.GONE);
        mMarkIconClick = false;
        if (mPoiSearch != null)
            mPoiSearch.destroy();
        if (!mMedicalClick) {
            mMedicalClick = true;
            mClickIndex = 2;
            mLastMarker = null;

            mIvTraffic.setImageResource(R.drawable.hp_traffic);
            mIvEducation.setImageResource(R.drawable.hp_education);
            mIvMedical.setImageResource(R.drawable.hp_medical_click);
            mIvShopping.setImageResource(R.drawable.hp_shop);
            mIvRestaurant.setImageResource(R.drawable.hp_food);

            mTvTraffic.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvEducation.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvMedical.setTextColor(getResources().getColor(R.color.map_click_color));
            mTvRestaurant.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvShopping.setTextColor(getResources().getColor(R.color.deep_grey_text_color));

            mTrafficClick = false;
            mEducationClick = false;
            mRestaurantClick = false;
            mShoppingClick = false;

            mBaiduMapView.getMap().clear();
            //初始化POI 检索
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = poiResult.getAllPoi();
                        if (poiList != null && poiList.size() > 0) {
                            for (int i = 0; i < poiList.size(); i++) {
                                // Category 2 here matches the mClickIndex set above.
                                MapUtil.MarkPlaceIcon(poiList.get(i), mBaiduMapView, 2);
                            }
                            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
                        } else
                            ToastUtil.showToast("附近2公里没有相关的配置信息");
                    }
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });
            // 以该楼盘为中心2公里内搜索
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mBuildingPosition)
                    .radius(2000).keyword("医疗"));
        } else {
            // Switching off: the same reset as the other handlers, done in a different order;
            // nothing reads these fields between the two assignments.
            mClickIndex = -1;
            mMedicalClick = false;
            mLastMarker = null;
            mBaiduMapView.getMap().clear();
            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
            MapUtil.showBuildingInfo(mContext, mBuildingPosition, mBuildingName, mBuildingAddress, mBaiduMapView);
            mTvMedical.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mIvMedical.setImageResource(R.drawable.hp_medical);
            mLinPlaceDetail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_map_Restaurant)
    public void SearchRestaurant() {

        // Same toggle flow as SearchTraffic, with index 3 and the food drawables and keyword.
        mLinPlaceDetail.setVisibility(View.GONE);
        mMarkIconClick = false;
        if (mPoiSearch != null)
            mPoiSearch.destroy();
        if (!mRestaurantClick) {
            mRestaurantClick = true;
            mClickIndex = 3;
            mLastMarker = null;

            mIvTraffic.setImageResource(R.drawable.hp_traffic);
            mIvEducation.setImageResource(R.drawable.hp_education);
            mIvMedical.setImageResource(R.drawable.hp_medical);
            mIvShopping.setImageResource(R.drawable.hp_shop);
            mIvRestaurant.setImageResource(R.drawable.hp_food_click);

            mTvTraffic.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvEducation.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvMedical.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvRestaurant.setTextColor(getResources().getColor(R.color.map_click_color));
            mTvShopping.setTextColor(getResources().getColor(R.color.deep_grey_text_color));

            mTrafficClick = false;
            mEducationClick = false;
            mMedicalClick = false;
            mShoppingClick = false;

            mBaiduMapView.getMap().clear();
            //初始化POI 检索
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = poiResult.getAllPoi();
                        if (poiList != null && poiList.size() > 0) {
                            for (int i = 0; i < poiList.size(); i++) {
                                // Category 3 here matches the mClickIndex set above.
                                MapUtil.MarkPlaceIcon(poiList.get(i), mBaiduMapView, 3);
                            }
                            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
                        } else
                            ToastUtil.showToast("附近2公里没有相关的配置信息");
                    }
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });
            // 以该楼盘为中心2公里内搜索
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mBuildingPosition)
                    .radius(2000).keyword("餐饮"));
        } else {
            mRestaurantClick = false;
            mClickIndex = -1;
            mLastMarker = null;
            mBaiduMapView.getMap().clear();
            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
            MapUtil.showBuildingInfo(mContext, mBuildingPosition, mBuildingName, mBuildingAddress, mBaiduMapView);
            mTvRestaurant.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mIvRestaurant.setImageResource(R.drawable.hp_food);
            mLinPlaceDetail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_map_shopping)
    public void SearchShopping() {

        // Same toggle flow as SearchTraffic, with index 4 and the shop drawables and keyword.
        mLinPlaceDetail.setVisibility(View.GONE);
        mMarkIconClick = false;
        if (mPoiSearch != null)
            mPoiSearch.destroy();
        if (!mShoppingClick) {
            mShoppingClick = true;
            mLastMarker = null;
            mClickIndex = 4;
            mIvTraffic.setImageResource(R.drawable.hp_traffic);
            mIvEducation.setImageResource(R.drawable.hp_education);
            mIvMedical.setImageResource(R.drawable.hp_medical);
            mIvShopping.setImageResource(R.drawable.hp_shop_click);
            mIvRestaurant.setImageResource(R.drawable.hp_food);

            mTvTraffic.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvEducation.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvMedical.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvRestaurant.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mTvShopping.setTextColor(getResources().getColor(R.color.map_click_color));

            mTrafficClick = false;
            mEducationClick = false;
            mMedicalClick = false;
            mRestaurantClick = false;

            mBaiduMapView.getMap().clear();
            //初始化POI 检索
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = poiResult.getAllPoi();
                        if (poiList != null && poiList.size() > 0) {
                            for (int i = 0; i < poiList.size(); i++) {
                                // Category 4 here matches the mClickIndex set above.
                                MapUtil.MarkPlaceIcon(poiList.get(i), mBaiduMapView, 4);
                            }
                            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
                        } else
                            ToastUtil.showToast("附近2公里没有相关的配置信息");
                    }
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });
            // 以该楼盘为中心2公里内搜索
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(mBuildingPosition)
                    .radius(2000).keyword("购物"));
        } else {
            mShoppingClick = false;
            mClickIndex = -1;
            mLastMarker = null;
            mBaiduMapView.getMap().clear();
            MapUtil.MarkIcon(mBuildingPosition, mBaiduMapView, 5);
            MapUtil.showBuildingInfo(mContext, mBuildingPosition, mBuildingName, mBuildingAddress, mBaiduMapView);
            mTvShopping.setTextColor(getResources().getColor(R.color.deep_grey_text_color));
            mIvShopping.setImageResource(R.drawable.hp_shop);
            mLinPlaceDetail.setVisibility(View.GONE);
        }
    }

    // 设置地点的点击事件
    public void initListener() {
        // One listener serves every category: it reads the active flag for the icon pair and
        // mClickIndex for the strip icon, and uses mLastMarker and mMarkIconClick to keep a single
        // selection.
        mBaiduMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {                //获得marker中的数据
                Bundle mPlaceInfo;
                mPlaceInfo = marker.getExtraInfo();
                // Only markers that carry an extra Bundle are handled; a tap on any other marker
                // changes nothing.
                if (mPlaceInfo != null) {
                    // A tap on a marker other than the selected one always starts a new selection,
                    // even while one is shown; only a second tap on the same marker reaches the
                    // deselect branch.
                    if (!marker.equals(mLastMarker))
                        mMarkIconClick = false;
                    BitmapDescriptor iconBitmap;
                    BitmapDescriptor lastIconBitmap;
                    // Chooses the selected and unselected icons from the active flag; when none of
                    // the first four flags is true, the else branch gives the shopping pair.
                    if (mTrafficClick) {
                        iconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_traffic_selected);
                        lastIconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_traffic_unselected);
                    } else if (mEducationClick) {
                        iconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_education_selected);
                        lastIconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_education_unselected);
                    } else if (mMedicalClick) {
                        iconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_medical_selected);
                        lastIconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_medical_unselected);
                    } else if (mRestaurantClick) {
                        iconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_food_selected);
                        lastIconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_food_unselected);
                    } else {
                        iconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_shop_selected);
                        lastIconBitmap = BitmapDescriptorFactory.fromResource(R.drawable.hp_shop_unselected);
                    }
                    // 未点击任何一位置
                    if (!mMarkIconClick) {
                        mMarkIconClick = true;
                        // The previous marker goes back to the unselected icon before this one is
                        // selected, so at most one POI shows the selected icon.
                        if (mLastMarker != null) {
                            mLastMarker.setIcon(lastIconBitmap);
                        }
                        //修改marker样式
                        marker.setIcon(iconBitmap);
                        // Reads the PoiInfo stored under this key, which must match the key used
                        // when the marker's Bundle was filled.
                        PoiInfo mPoiInfo = (PoiInfo) mPlaceInfo.getParcelable("palce_detail_info");
                        MapUtil.showInfo(mContext, mPoiInfo, mBaiduMapView);
                        mLinPlaceDetail.setVisibility(View.VISIBLE);
                        // mClickIndex picks the strip icon; -1 matches no case and leaves the
                        // previous image in place.
                        switch (mClickIndex) {
                            case 0:
                                mIvMarkIcon.setImageResource(R.drawable.hp_traffic_selected);
                                break;
                            case 1:
                                mIvMarkIcon.setImageResource(R.drawable.hp_education_selected);
                                break;
                            case 2:
                                mIvMarkIcon.setImageResource(R.drawable.hp_medical_selected);
                                break;
                            case 3:
                                mIvMarkIcon.setImageResource(R.drawable.hp_food_selected);
                                break;
                            case 4:
                                mIvMarkIcon.setImageResource(R.drawable.hp_shop_selected);
                                break;
                        }
                        mTvPlaceDetail.setText(mPoiInfo.name);
                        // Straight-line distance from the building, cut to whole metres by the int
                        // cast; for example 1234.7 becomes 1234米.
                        mTvDistance.setText((int) DistanceUtil.getDistance(mBuildingPosition, mPoiInfo.location) + "米");
                        // Remembered so the next tap can tell a repeat tap from a tap on a
                        // different marker.
                        mLastMarker = marker;
                    } else {
                        // Second tap on the selected marker: restore its unselected icon, hide the
                        // strip and the info window, and forget the marker so the next tap selects
                        // afresh.
                        mMarkIconClick = false;
                        mLastMarker = null;
                        //修改marker样式
                        marker.setIcon(lastIconBitmap);
                        mLinPlaceDetail.setVisibility(View.GONE);
                        mBaiduMapView.getMap().hideInfoWindow();
                    }
                }
                // Both handled and ignored markers return false.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle: it resumes after super.onResume, and pauses
        // before super.onPause.
        mBaiduMapView.onResume();
    }

    @Override
    protected void onPause() {
        mBaiduMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The search is destroyed before the map view, and the map view before the base class
        // finishes onDestroy.
        if (mPoiSearch != null)
            mPoiSearch.destroy();
        mBaiduMapView.onDestroy();
        super.onDestroy();
    }
}
