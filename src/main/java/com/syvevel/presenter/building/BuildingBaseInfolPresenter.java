/*
 * Presenter for a building's detail screen that loads the detail bean and launches navigation in
 * an installed map app. Detail loading follows the usual DataManager, RxUtil and CommonSubscriber
 * path. Both navigation methods take latitude and longitude strings and return silently when
 * either one is empty. They show a toast when the target package is not installed, and gaodeNavi
 * first converts the coordinates with bd_decrypt.
 */
package com.syvevel.presenter.building;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.BuildingBaseInfoDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.MapUtil;
import com.syvevel.util.RxUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BuildingBaseInfolPresenter extends RxPresenter<BuildingBaseInfoDetailContract.View>
        implements BuildingBaseInfoDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BuildingBaseInfolPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBuildingDetail(RequestBody body) {
        addSubscribe(mDataManager.getBuildingDetail(body)
                .compose(RxUtil.<BuildingDetailBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingDetailBean>(mView) {
                    @Override
                    public void onNext(BuildingDetailBean buildingDetailBean) {
                        mView.onGetDetailSuccess(buildingDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onGetDetailFail();
                    }
                })
        );
    }

    /**
     * 调用百度app启动导航
     *
     * @param context 上下文
     * @param lat     纬度
     * @param lon     经度
     */

    public void baiduNavi(Context context, String lat, String lon) {

        // Emptiness is decided by StringUtils.isEmpty; nothing else about the strings is checked
        // here.
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lon)) {
            return;
        }

        // The coordinates go into the baidumap URI unchanged, latitude first, in the order the
        // caller supplies.
        if (isInstallByread(context, "com.baidu.BaiduMap")) {
            Intent i1 = new Intent();
            // 驾车导航
            i1.setData(Uri
                    .parse("baidumap://map/navi?location=" + lat + "," + lon
                            + "&src=andr.baidu.openAPIdemo"));
            context.startActivity(i1);
        } else {
            // 没有安装百度地图, 提示
            ToastUtil.showToast("未安装百度地图");
        }
    }


    /**
     * 调用高德app启动导航
     *
     * @param context 上下文
     * @param lat     纬度
     * @param lon     经度
     */
    public void gaodeNavi(Context context, String lat, String lon) {

        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lon)) {
            return;
        }

        if (isInstallByread(context, "com.autonavi.minimap")) {
            // Double.parseDouble throws NumberFormatException on non-numeric text, because only
            // emptiness is filtered out above.
            HashMap<String, Double> hashMap = bd_decrypt(Double.parseDouble(lat), Double.parseDouble(lon));
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    android.net.Uri
                            .parse("androidamap://navi?sourceApplication=yftx" +
                                    "&lat=" + String.valueOf(hashMap.get("lat")) +
                                    "&lon=" + String.valueOf(hashMap.get("lon")) +
                                    "&dev=0" +
                                    "&style=2"));
            // Restricting the intent to this package keeps any other app that handles the same URI
            // from taking it.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } else {
            ToastUtil.showToast("未安装高德地图");
        }
    }

    /**
     * Treats a package as installed when the package manager knows it.
     */
    private boolean isInstallByread(Context context, String packageName) {
        return MapUtil.isInstallByread(context, packageName);
    }

    // 百度坐标(BD-09)转换为高德坐标(GCJ-02)
    HashMap<String, Double> bd_decrypt(double bd_lat, double bd_lon) {
        // Subtracts fixed offsets and then works in polar form: z is the shifted point's distance
        // from the origin and theta is its angle, each nudged by a small sine or cosine term
        // before converting back. For example, bd_lat 0.006 and bd_lon 0.0065 give x = y = 0, so z
        // = 0 and the result is lat 0, lon 0.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Returned as a map keyed "lat" and "lon", the two keys gaodeNavi reads.
        HashMap<String, Double> hashMap = new HashMap<>();
        hashMap.put("lat", gg_lat);
        hashMap.put("lon", gg_lon);
        return hashMap;
    }
}
