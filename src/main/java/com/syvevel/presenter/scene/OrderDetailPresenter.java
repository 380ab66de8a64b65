/*
 * Presents an order-detail screen by sending each server action through DataManager, applying
 * RxUtil's scheduler and result transformers in that order, and reporting the outcome back to the
 * view through a matching pair of success and fail callbacks. Each network subscription is passed
 * to addSubscribe. Reward actions turn a reward kind string into a numeric reward_type; on
 * success, payReward also posts an EventBus event and getRewardFailReson opens a dialog. Local
 * helpers open an image picker after a storage permission, launch external map apps for
 * navigation, and copy a reporting template to the clipboard. mContext is set by member injection
 * after construction, so choosePic and getRewardFailReson need that injection to have run first.
 */
package com.syvevel.presenter.scene;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.OrderDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.LendingSuccessEvent;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.MapUtil;
import com.syvevel.util.RewardUtil;
import com.syvevel.util.RxUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter{

    /**
     * Assigned only in the injecting constructor and used by every network method.
     */
    private DataManager mDataManager;
    /**
     * Filled by OrderDetailPresenter_MembersInjector after the constructor returns, so it is still
     * null while the constructor runs; the permission request, the picker and the fail-reason
     * dialog all use it.
     */
    @Inject
    Activity mContext;

    /**
     * Only DataManager is a constructor dependency; the Dagger factory runs member injection right
     * after this constructor to set mContext.
     */
    @Inject
    public OrderDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderDetail(RequestBody body) {
        // The caller builds the request body; a decoded OrderDetailBean goes to
        // onGetDetailSuccess, while an error runs CommonSubscriber's own onError first and then
        // onGetDetailFail.
        addSubscribe(mDataManager.getOrderDetail(body)
                .compose(RxUtil.<OrderDetailBean>rxSchedulerHelper())
                .compose(RxUtil.<OrderDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView){

                    @Override
                    public void onNext(OrderDetailBean data) {
                        mView.onGetDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler is called before the view's fail hook; every request in
                        // this class follows the same order.
                        super.onError(e);
                        mView.onGetDetailFail();
                    }
                })
        );
    }

    @Override
    public void getBaobeiYesNo(RequestBody body) {
        // Same pipeline as getOrderDetail, but the response is an EmptyBean, so success carries no
        // data to the view.
        addSubscribe(mDataManager.getBaobeiYesNo(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onBaobeiSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBaobeiFail();
                    }
                })
        );
    }

    /**
     * Asks for storage write permission at runtime and opens the Matisse picker only when it is
     * granted; forResult starts the picker for a result, so the chosen images come back to the
     * Activity under requestcode rather than through this method.
     */
    public void choosePic(final int requestcode){
        // RxPermissions is bound to the injected Activity, so this call needs member injection to
        // have run first.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    // This permission subscription is not passed to addSubscribe, unlike the
                    // network calls.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // false means the permission was refused; the picker is then never opened
                        // and only a toast is shown.
                        if (aBoolean) {
                            Matisse.from(mContext)
                                    .choose(MimeType.ofImage(), false) // 选择 mime 的类型
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .capture(true) // 使用相机，和 captureStrategy 一起使用
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider")) // 参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                                    .maxSelectable(5) // 图片选择的最多数量
                                    .isCrop(false) // 是否支持裁剪
                                    .isShowOriginalImage(true) // 是否显示原图按钮
                                    .cropStyle(CropImageView.Style.CIRCLE) // 圆形裁剪方式
                                    .isCropSaveRectangle(false) // 裁剪后是否保存矩形图像
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .originalEnable(true)
                                    .maxOriginalSize(100)
                                    .thumbnailScale(0.85f) // 缩略图的比例
                                    .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            // The listener only logs the counts and the first
                                            // entry of each list; the size checks keep get(0) from
                                            // throwing on an empty selection.
                                            if (uriList != null && uriList.size() > 0
                                                    && pathList != null && pathList.size() > 0) {
                                                Log.d("PicTag", uriList.size() + " " + uriList.get(0) + " " + pathList.size() + " " + pathList.get(0));
                                            }
                                        }
                                    })
                                    .forResult(requestcode);
                        } else {
                            ToastUtil.showToast("权限拒绝");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadPic(List<MultipartBody.Part> parts, final String type) {
        // type is not sent to the server; it is captured by the subscriber and returned unchanged
        // with the result in onUploadIconSuccess.
        addSubscribe(mDataManager.uploadPic(parts)
                .compose(RxUtil.<UploadPicBean>rxSchedulerHelper())
                .compose(RxUtil.<UploadPicBean>handleResult())
                .subscribeWith(new CommonSubscriber<UploadPicBean>(mView){
                    @Override
                    public void onNext(UploadPicBean data) {
                        mView.onUploadIconSuccess(data, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets no type, so it cannot tell from this callback
                        // which upload failed.
                        mView.onUploadIconFail();
                    }
                })
        );
    }

    @Override
    public void getConfirmEnter(RequestBody body) {
        // Same pipeline as getBaobeiYesNo; the caller supplies the full body and success is only
        // signalled, not passed data.
        addSubscribe(mDataManager.getConfirmEnter(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.getConfirmEnterSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getConfirmEnterFail();
                    }
                })
        );
    }

    @Override
    public void getDealDaikan(RequestBody body, final String type) {
        // As in uploadPic, type stays local and is handed back in onDealDaikanSuccess, while the
        // fail callback receives nothing.
        addSubscribe(mDataManager.getDealDaikan(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onDealDaikanSuccess(type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onDealDaikanFail();
                    }
                })
        );
    }

    @Override
    public void getRenChou(RequestBody body) {
        addSubscribe(mDataManager.getRenChou(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onRenChouSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onRenChouFail();
                    }
                })
        );
    }

    @Override
    public void getTuiChou(RequestBody body) {
        addSubscribe(mDataManager.getTuiChou(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onTuiChouSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onTuiChouFail();
                    }
                })
        );
    }

    @Override
    public void getDealDeal(RequestBody body, final String type) {
        addSubscribe(mDataManager.getDealDeal(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onDealSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onDealFail();
                    }
                })
        );
    }

    @Override
    public void getCheckOut(RequestBody body) {
        addSubscribe(mDataManager.getCheckOut(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onCheckOutSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onCheckOutFail();
                    }
                })
        );
    }

    @Override
    public void applyShowReward(String id, String lat, String lng) {
        // reward_type is fixed at "1" here, the same code that payReward and getRewardFailReson
        // send for "reward_show"; lat and lng are sent as the strings given.
        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", id);
        map.put("reward_type", "1");
        map.put("lat", lat);
        map.put("lng", lng);
        // App.getInstance().mapToRequestBody turns the key-value map into the RequestBody that
        // DataManager sends.
        addSubscribe(mDataManager.getApplyReward(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onApplyShowRewardSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onApplyShowRewardFail();
                    }
                })
        );
    }

    //百度三方导航
    public void baiduNavi(Context context, String lat, String lng){
        // When either coordinate is empty the method returns without launching anything and
        // without a toast.
        if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lng)){
            // The install check asks the package manager.
            if (isInstallByread(context, "com.baidu.BaiduMap")){
                Intent i1 = new Intent();
                // 下面这个scheme是调用百度客户端的
                i1.setData(Uri.parse("baidumap://map/navi?location="+lat+","+lng + "&src=andr.baidu.openAPIdemo"));
                context.startActivity(i1);
            }else {
                ToastUtil.showToast("未安装百度地图");
            }
        }
    }
    //高德三方导航
    public void gaodeNavi(Context context, String lat, String lng){
        if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lng)){
            // The install check runs before parsing, so when the app is missing the coordinates
            // are never parsed.
            if (isInstallByread(context, "com.autonavi.minimap")){
                // parseDouble throws NumberFormatException for a non-empty coordinate that is not
                // a number, and nothing here catches it.
                HashMap<String,Double> map=bd_decrypt(Double.parseDouble(lat),Double.parseDouble(lng));
                Intent intent = new Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("androidamap://navi?sourceApplication=yftx&lat="
                                + map.get("lat") + "&lon=" + map.get("lon") + "&dev=0&style=2"));
                // setPackage limits the VIEW intent to that one package instead of any handler of
                // the scheme; startActivity throws ActivityNotFoundException if it cannot be
                // resolved.
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            }else {
                ToastUtil.showToast("未安装高德地图");
            }
        }
    }

    /**
     * Returns true only if the package manager knows a package with this name.
     */
    private boolean isInstallByread(Context context, String packageName) {
        // Both navigation methods use this check to choose between launching the app and showing a
        // toast.
        return MapUtil.isInstallByread(context, packageName);
    }
    // 百度坐标转换为高德坐标
    HashMap<String,Double> bd_decrypt(double bd_lat, double bd_lon)
    {
        // Subtracts fixed offsets from longitude and latitude, converts the shifted point to a
        // radius z and an angle theta with small sine and cosine corrections, then converts back
        // to Cartesian; for example bd_lat 0.006 and bd_lon 0.0065 give x = y = 0, so z = 0 and
        // both results are 0.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Longitude is stored under "lon", not "lng", and gaodeNavi reads these exact keys.
        HashMap<String,Double> map=new HashMap<>();
        map.put("lat",gg_lat);
        map.put("lon",gg_lon);
        return map;
    }

    // 复制报备模板
    public void copyTemplate(OrderDetailBean data){
        // getInfo must return non-null, or the template lookup throws NullPointerException; the
        // clipboard comes from the application context, not mContext, and the success toast is
        // shown unconditionally after setPrimaryClip.
        OrderDetailBean.InfoBean info = data.getInfo();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) App.getInstance().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("content", info.getReporting_template());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast("复制成功！");
    }

    /**
     * Returns the same template string that copyTemplate copies, without touching the clipboard.
     */
    public String getTemplateContent(OrderDetailBean data){
        OrderDetailBean.InfoBean info = data.getInfo();
        return info.getReporting_template();
    }

    @Override
    public void getRewardFailReson(final String id, final String rewardType, final String orderType, final String oilMoneyApplicable) {
        // "reward_show" maps to reward_type "1" and any other value to "2"; a null rewardType
        // throws NullPointerException before any request. orderType and oilMoneyApplicable are not
        // sent; they are only passed on to the dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", id);
        if (rewardType.equals("reward_show"))
            map.put("reward_type", "1");
        else
            map.put("reward_type", "2");
        addSubscribe(mDataManager.getRewardFailReson(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.<RewardFailBean>rxSchedulerHelper())
                .compose(RxUtil.<RewardFailBean>handleResult())
                .subscribeWith(new CommonSubscriber<RewardFailBean>(mView){

                    @Override
                    public void onNext(RewardFailBean data) {
                        mView.onGetFailResonSuccess(data);
                        // The view is told first, then a dialog is built on the injected Activity
                        // with the server's desc text and the original rewardType string, not the
                        // numeric code.
                        RewardUtil.showFailDialog(mContext, id, data.getDesc(), rewardType, orderType, oilMoneyApplicable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetFailResonFail();
                    }
                })
        );
    }

    @Override
    public void payReward(final String id, final String rewardType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", id);
        // Same mapping as getRewardFailReson: "reward_show" becomes "1", everything else "2", and
        // a null rewardType throws before the request is built.
        if (rewardType.equals("reward_show"))
            map.put("reward_type", "1");
        else
            map.put("reward_type", "2");
        addSubscribe(mDataManager.payReward(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onPayRewardSuccess();
                        // After the view callback, a LendingSuccessEvent holding the id and the
                        // original rewardType string is posted on the default EventBus for any
                        // registered subscriber; nothing is posted on failure.
                        LendingSuccessEvent event = new LendingSuccessEvent();
                        event.setId(id);
                        event.setRewardType(rewardType);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onPayRewardFail();
                    }
                })
        );
    }



}
