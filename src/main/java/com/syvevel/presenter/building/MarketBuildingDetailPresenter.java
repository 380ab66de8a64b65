/*
 * Serves the building detail screen: it fetches building details and share data from DataManager
 * and relays each result or failure to the view, and it starts an external map app to navigate to
 * a given coordinate. The two navigation methods take lat and lng as strings, return when either
 * is empty, and check by package name that the target app is installed, showing a toast otherwise.
 * Only gaodeNavi converts the coordinates, through bd_decrypt, before building its URI; baiduNavi
 * passes them unchanged.
 */
package com.syvevel.presenter.building;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.MarketBuildingDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.model.bean.ShareBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.ui.building.activity.MarketBuildingDetailActivity;
import com.syvevel.util.MapUtil;
import com.syvevel.util.RxUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MarketBuildingDetailPresenter extends RxPresenter<MarketBuildingDetailContract.View> implements MarketBuildingDetailContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MarketBuildingDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBuildingDetail(RequestBody body) {
        // Both network methods follow one pattern: the caller builds the body, the result passes
        // through the RxUtil transformers, and the subscription is registered with addSubscribe.
        addSubscribe(mDataManager.getBuildingDetail(body)
                .compose(RxUtil.<BuildingDetailBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingDetailBean>(mView) {
                    @Override
                    public void onNext(BuildingDetailBean data) {
                        mView.onGetDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetDetailFail();
                    }
                })
        );
    }

    @Override
    public void getShareInfo(RequestBody body) {
        addSubscribe(mDataManager.getShareInfo(body)
                .compose(RxUtil.<ShareBean>rxSchedulerHelper())
                .compose(RxUtil.<ShareBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShareBean>(mView) {
                    @Override
                    public void onNext(ShareBean data) {
                        mView.onGetShareInfoSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetShareInfoFail();
                    }
                })
        );
    }

    /**
     * 百度地图导航
     */
    public void baiduNavi(MarketBuildingDetailActivity activity, String lat, String lng) {
        // Returns silently for a missing coordinate, so the user sees no toast in that case.
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
            return;
        }
        if (isInstallByread(activity, "com.baidu.BaiduMap")) {
            Intent i1 = new Intent();
            // Coordinates go into the location parameter in lat,lng order exactly as received; for
            // "31.2" and "121.5" it reads location=31.2,121.5.
            i1.setData(Uri.parse("baidumap://map/navi" + "?location=" + lat + "," + lng + "&src=andr.baidu.openAPIdemo"));
            activity.startActivity(i1);
        } else {
            ToastUtil.showToast("未安装百度地图");
        }
    }

    /**
     * 高德地图导航
     */
    public void gaodeNavi(MarketBuildingDetailActivity activity, String lat, String lng) {
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
            return;
        }
        if (isInstallByread(activity, "com.autonavi.minimap")) {
            // Double.parseDouble throws NumberFormatException for text that is not a number, so
            // lat and lng must be numeric once past the empty check.
            HashMap<String, Double> map = bd_decrypt(Double.parseDouble(lat), Double.parseDouble(lng));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=yftx&" + "lat=" + map.get("lat")
                    + "&lon=" + map.get("lon") + "&dev=0" + "&style=" + 2));
            // Setting the package limits resolution of the Intent to that one app.
            intent.setPackage("com.autonavi.minimap");
            activity.startActivity(intent);
        } else {
            ToastUtil.showToast("未安装高德地图");
        }
    }

    /**
     * 判断手机有无安装APP应用
     */
    private boolean isInstallByread(Context context, String packageName) {
        // Counts as installed only when the package manager knows the package.
        return MapUtil.isInstallByread(context, packageName);
    }

    /**
     * 百度地图经纬度转换
     */
    HashMap<String, Double> bd_decrypt(double bd_lat, double bd_lon) {
        // Shifts by fixed offsets, converts to polar form with small sine and cosine corrections
        // to radius and angle, then converts back. Worked case: bd_lat 0.006 and bd_lon 0.0065
        // give x = y = 0, so z = 0 and both outputs are 0.0.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Results are stored under the keys "lat" and "lon", which gaodeNavi reads back by name.
        HashMap<String, Double> map = new HashMap<>();
        map.put("lat", gg_lat);
        map.put("lon", gg_lon);
        return map;
    }
}
