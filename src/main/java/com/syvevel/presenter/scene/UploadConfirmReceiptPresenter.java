/*
 * Presenter for uploading receipt pictures for an order. choosePic asks for storage permission and
 * opens the Matisse picker, which returns the selection to the injected Activity under the given
 * request code. uploadPic sends each chosen file in its own multipart request.
 * uploadConfirmReceipt is a separate call that sends the order id with the mPicMd5 list. Network
 * calls run through the RxUtil transformers, are registered with addSubscribe, and report back on
 * view callbacks.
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
import com.syvevel.base.contract.scene.UploadConfirmReceiptContract;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadConfirmReceiptPresenter extends RxPresenter<UploadConfirmReceiptContract.View> implements UploadConfirmReceiptContract.Presenter {

    private DataManager mDataManager;
    /**
     * Filled by the members injector after the constructor runs, so it is still null inside the
     * constructor. choosePic must not be called before injection finishes.
     */
    @Inject
    Activity mContext;

    @Inject
    public UploadConfirmReceiptPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The picked images reach the Activity's result handling under requestCode, not through this
     * method.
     */
    public void choosePic(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // RxPermissions emits true only when the permission is granted. A denial
                        // just shows a toast and opens no picker.
                        if (aBoolean) {
                            // Picker limits set here: images only, up to 5 items, camera capture
                            // allowed, portrait orientation, and original-size option enabled.
                            Matisse.from(mContext)
                                    .choose(MimeType.ofImage(), false)
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                                    .maxSelectable(5)
                                    .isCrop(false)// 是否开启图片裁剪功能
                                    .isShowOriginalImage(true) // 是否显示原图
                                    .cropStyle(CropImageView.Style.CIRCLE)// 剪切样式
                                    .isCropSaveRectangle(false)// 裁剪保存图片是不是矩形的
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .originalEnable(true)
                                    .maxOriginalSize(100)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            // This listener only logs the first selection when
                                            // both lists are non-empty.
                                            if (uriList != null && uriList.size() > 0 && pathList != null && pathList.size() > 0) {
                                                Log.d("Sam", uriList.size() + " " + uriList.get(0) + " " + pathList.size() + " " + pathList.get(0));
                                            }
                                        }
                                    })
                                    .forResult(requestCode);
                        } else {
                            ToastUtil.showToast("权限拒绝");

                        }
                    }

                    // Errors from the permission request are ignored, so the user sees nothing in
                    // that case.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One request goes out per file. For example, three files start three separate uploads and the
     * view gets one success or failure callback for each. An empty list sends nothing.
     */
    public void uploadPic(ArrayList<File> mFinalList) {
        for(int i = 0;i < mFinalList.size();i++){
            File file = mFinalList.get(i);
            //创建MultipartBody.Builder，用于添加请求的数据
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            //创建RequestBody
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //请求体添加"file",file.getName()
            builder.addFormDataPart("file", file.getName(), imageBody);
            // A full multipart body is built only to take its parts list, which is the form
            // DataManager.uploadPic accepts. Each list holds one part named file.
            List<MultipartBody.Part> parts = builder.build().parts();
            addSubscribe(mDataManager.uploadPic(parts)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {
                        @Override
                        public void onNext(UploadPicBean data) {
                            mView.onUploadPicSuccess(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onUploadPicFail();
                        }
                    }));
        }
    }

    /**
     * The raw Map lets a String id and a list sit side by side. They are sent under indent_id and
     * picture_list.
     */
    public void uploadConfirmReceipt(String id, ArrayList<String> mPicMd5) {
        Map map = new HashMap<>();
        map.put("indent_id",id);
        map.put("picture_list",mPicMd5);
        addSubscribe(mDataManager.uploadConfirmReceipt(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onUploadConfirmReceiptSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onUploadConfirmReceiptFail();
                    }
                }));
    }
}
