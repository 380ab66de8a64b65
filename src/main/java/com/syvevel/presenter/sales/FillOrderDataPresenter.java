/*
 * Handles the order-data form: a storage-permission-gated image picker plus three network calls
 * for a direct trade, a picture upload and a contract edit. Each network method sends its request
 * body through DataManager, applies RxUtil's scheduler and result transformers, and reports to the
 * view with one success or one fail callback. Picture selection does not go through the view.
 * Matisse returns it to the calling activity as an activity result.
 */
package com.syvevel.presenter.sales;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.sales.FillOrderDataContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FillOrderDataPresenter extends RxPresenter<FillOrderDataContract.View> implements FillOrderDataContract.Presenter{

    /**
     * Source of the Observables for all three network calls. It is set once by the injected
     * constructor.
     */
    private DataManager mDataManager;

    @Inject
    public FillOrderDataPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Nothing happens until the permission result arrives. The picker starts only when the
     * permission is granted, so a caller can't assume it opens after this returns.
     */
    public void choosePic(final Activity activity) {

        // RxPermissions is tied to the given activity, so this must be called with a live activity
        // rather than an application context.
        final RxPermissions rxPermissions = new RxPermissions(activity);

        // The request emits one Boolean for the single permission asked. onNext is the only
        // handler that does anything.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

                // True only when WRITE_EXTERNAL_STORAGE is granted. On false no picker is shown.
                if (aBoolean){


                    // The picker shows images only, up to 5, with a camera capture option that
                    // uses the given FileProvider authority. It has no cropping, locks to portrait
                    // and uses Glide for thumbnails at 0.85 scale. The result comes back to the
                    // activity's onActivityResult with request code 66.
                    Matisse.from(activity)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .countable(false)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                            .maxSelectable(5)
                            .isCrop(false) //不进行裁切
                            .isShowOriginalImage(true)
                            .cropStyle(CropImageView.Style.CIRCLE)
                            .isCropSaveRectangle(false)   //不保存为原图比例
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .originalEnable(true)
                            .maxOriginalSize(100)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener(new OnSelectedListener() {
                                // Only logs the count and first entry of each list when both are
                                // non-empty. The selection itself is not stored here.
                                @Override
                                public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                    if (uriList!=null&&uriList.size()>0 && pathList!=null&&pathList.size()>0)
                                        Log.d("Leo", uriList.size()+" "+ uriList.get(0) +" "+ pathList.size()+" "+ pathList.get(0));
                                }
                            })
                            .forResult(66);

                }else {

                    // Shown when the permission is refused. The user must call choosePic again to
                    // retry.
                    ToastUtil.showToast("权限拒绝");
                }
            }

            // A failure from the permission request is dropped with no toast or view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Submits the trade body. An emitted EmptyBean counts as success, and any error ends in
     * onTradeFail.
     */
    @Override
    public void getDirectTrade(RequestBody content) {
        addSubscribe(mDataManager.getDirectTrade(content)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
            @Override
            public void onNext(EmptyBean data) {
                mView.onTradeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs before the view's fail callback. This
                // order is the same in every request method here.
                super.onError(e);
                mView.onTradeFail();
            }
        }));
    }

    /**
     * Uploads the given multipart parts in a single request. The returned UploadPicBean is passed
     * straight to the view.
     */
    @Override
    public void uploadPic(List<MultipartBody.Part> content) {
        addSubscribe(mDataManager.uploadPic(content)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {
            @Override
            public void onNext(UploadPicBean data) {
                mView.onUploadIconSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onUploadIconFail();
            }
        }));
    }

    /**
     * Sends the contract edit and hands the EmptyBean result to onEditSuccess. Errors go to
     * onEditFail after base handling.
     */
    @Override
    public void editContract(RequestBody content) {
        addSubscribe(mDataManager.editContract(content)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
            @Override
            public void onNext(EmptyBean data) {
                mView.onEditSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onEditFail();
            }
        }));
    }


}
