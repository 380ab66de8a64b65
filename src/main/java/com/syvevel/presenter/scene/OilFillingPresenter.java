/*
 * Drives the screen that applies for reward type 2. With storage permission it opens the Matisse
 * picker, whose result returns to the Activity under the caller's request code. It fetches order
 * detail and adds coordinates cached in Singleton when both are present. Invoice and scene photos
 * both use uploadPic, but their results go to separate view callbacks, so the view knows which set
 * finished. The final application sends the order id, both photo lists, the amount and the
 * location. mContext is field-injected after construction, and the picker and permission code
 * depend on it.
 */
package com.syvevel.presenter.scene;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.OilFillingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.Singleton;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class OilFillingPresenter extends RxPresenter<OilFillingContract.View> implements OilFillingContract.Presenter {

    /**
     * Set by OilFillingPresenter_MembersInjector after the constructor, so it is null until
     * injection finishes.
     */
    @Inject
    Activity mContext;

    private DataManager mDataManager;

    @Inject
    public OilFillingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    private int page = 0;

    public void choosePic(final int requestCode) { //选取图片
        // Permission is requested on every call; the picker opens only inside onNext, once
        // permission is granted.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // The picker shows images only, with camera capture and up to 5 selections.
                    // forResult delivers the chosen items to the Activity's result handling under
                    // requestCode, not to this presenter.
                    Matisse.from(mContext)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .countable(false)
                            .capture(true) //是否有相机功能
                            .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider")) //存储到哪里
                            .maxSelectable(5) //图片选择的最多数量
                            .isCrop(false)//是否开启裁剪功能
                            .isShowOriginalImage(true)//是否开启对原图的选择
                            .cropStyle(CropImageView.Style.CIRCLE)
                            .isCropSaveRectangle(false)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .originalEnable(true) //是否有原图
                            .maxOriginalSize(100)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine()) // 为了加载图片 有Glide 和 Picasso 的引擎
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                    // Both lists are checked as non-empty before index 0 is read,
                                    // so an empty selection does not throw.
                                    if (uriList != null && uriList.size() > 0 && pathList != null && pathList.size() > 0) {
                                        Log.d("Robin", uriList.size() + " " + uriList.get(0) + " " + pathList.size() + " " + pathList.get(0));
                                    }
                                }
                            })
                            .forResult(requestCode);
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

    /**
     * 订单详情
     *
     * @param orderId
     */
    @Override
    public void getOrderDetail(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("indent_id", orderId);
        // These values are written by ApplyRewardPresenter.requestPermissions. The pair is sent
        // only when both are non-empty: lat "30.1" with an empty lng sends neither.
        String lat = Singleton.getInstance().getLatitude();
        String lng = Singleton.getInstance().getLongitude();
        if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lng)) {
            map.put("lat", lat);
            map.put("lng", lng);
        }

        addSubscribe(mDataManager.getOrderDetail(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView) {
                    @Override
                    public void onNext(OrderDetailBean data) {
                        mView.onGetDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.ongetDetailFail();
                    }
                }));
    }

    /**
     * 上传发票
     */
    @Override
    public void uploadInvoicePic(List<MultipartBody.Part> photo) {
        // Same endpoint as uploadTakePhotoPic; only the view callbacks differ, so the caller picks
        // the method that matches the photo set.
        addSubscribe(mDataManager.uploadPic(photo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {
                    @Override
                    public void onNext(UploadPicBean data) {
                        mView.onUploadInvoiceSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onUploadInvoiceFail();
                    }
                }));

    }

    /**
     * 上传现场照片
     */
    @Override
    public void uploadTakePhotoPic(List<MultipartBody.Part> photo) {
        // The response goes to the scene-photo callbacks, keeping it separate from the invoice
        // upload even though the request is identical.
        addSubscribe(mDataManager.uploadPic(photo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {
                    @Override
                    public void onNext(UploadPicBean data) {
                        mView.onUploadTakePhotoSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onUploadTakePhotoFail();
                    }
                }));
    }

    /**
     * 申请油补
     */

    @Override
    public void applyReward(String id, ArrayList<String> mInvoiceMd5, ArrayList<String> mTakePhotoMd5, String mAmount, String lat, String lng) {
        // Both photo lists are put in the map as ArrayList objects; turning them into the request
        // body is left to App.mapToRequestBody.
        HashMap<String, Object> map = new HashMap<>();
        map.put("indent_id", id);
        map.put("reward_type", "2");    //1:带看 2:油补
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("receipt_photos", mInvoiceMd5);
        map.put("scene_photos", mTakePhotoMd5);
        map.put("amount", mAmount);
        addSubscribe(mDataManager.getApplyReward(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // Only the server message is passed on; unlike ApplyRewardPresenter, there
                        // is no position to echo.
                        mView.onApplyRewardSuccess(data.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onApplyRewardFail();
                    }
                }));
    }
}
