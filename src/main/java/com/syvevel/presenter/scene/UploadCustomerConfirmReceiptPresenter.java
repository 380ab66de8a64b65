/*
 * Presenter behind a receipt-upload screen. It asks for storage permission, opens the Matisse
 * image picker, and uploads the chosen image files with one request per file. It then submits the
 * picture list either against an order id or against a scanned code. Each request runs through
 * RxUtil's scheduler and result transformers, is registered with addSubscribe from RxPresenter,
 * and reports back to mView through a success or a fail callback. mContext is set by field
 * injection after the constructor runs, so it can only be used once the presenter is fully built.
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
import com.syvevel.base.contract.scene.UploadCustomerConfirmReceiptContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.Singleton;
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

public class UploadCustomerConfirmReceiptPresenter extends RxPresenter<UploadCustomerConfirmReceiptContract.View> implements UploadCustomerConfirmReceiptContract.Presenter {
    /**
     * Filled in by the members injector after construction; choosePic needs it for both the
     * permission request and the picker launch.
     */
    @Inject
    Activity mContext;

    /**
     * Source of the upload and submit observables; set once in the constructor.
     */
    private DataManager mDataManager;

    @Inject
    public UploadCustomerConfirmReceiptPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE and, if it is granted, launches the image picker; the
     * selection goes back to the host activity under requestCode, not through this presenter.
     */
    public void choosePic(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // RxPermissions emits true only when the permission was granted; a refusal takes
                // the toast branch and no picker opens.
                if (aBoolean) {
                    // Images only, camera capture allowed, up to five selections, portrait
                    // orientation, original images enabled; forResult hands the result to the
                    // activity under the given request code.
                    Matisse.from(mContext)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .countable(false)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))

                            .maxSelectable(5)
                            .isCrop(false)
                            .isShowOriginalImage(true)
                            .cropStyle(CropImageView.Style.CIRCLE)
                            .isCropSaveRectangle(false)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .originalEnable(true)
                            .maxOriginalSize(100)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine()).setOnSelectedListener(new OnSelectedListener() {
                        @Override
                        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {

                            // The null and size checks keep get(0) from throwing when a list comes
                            // back empty.
                            if (uriList != null && uriList.size() > 0 && pathList != null && pathList.size() > 0) {
                                Log.d("Leo", uriList.size() + " " + uriList.get(0) + " " + pathList.size() + " " + pathList.get(0));
                            }
                        }
                    }).forResult(requestCode);

                } else {
                    // Shows a toast message instead of opening the picker.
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
     * Sends each file as its own multipart request with a single "file" part, so three files give
     * three uploads and up to three onUploadPicSuccess calls; an empty list sends nothing and
     * triggers no callback.
     */
    public void uploadPic(ArrayList<File> mFinalList) {

        for (int i = 0; i < mFinalList.size(); i++) {

            File file = mFinalList.get(i);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The part body is the raw file contents under the multipart/form-data media type, and
            // the file name becomes the part's filename.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            builder.addFormDataPart("file", file.getName(), imageBody);
            // Only the parts are passed on, and the data layer builds the final request from them.
            List<MultipartBody.Part> parts = builder.build().parts();

            // Each upload has its own subscriber, so one failing file reports onUploadPicFail
            // without stopping the other uploads.
            addSubscribe(mDataManager.uploadPic(parts).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {

                @Override
                public void onNext(UploadPicBean data) {
                    mView.onUploadPicSuccess(data);
                }

                @Override
                public void onError(Throwable e) {
                    // The base subscriber's error handling runs before the view is told the upload
                    // failed.
                    super.onError(e);
                    mView.onUploadPicFail();
                }

            }));

        }


    }

    /**
     * Submits the picture list for the order id with answer_type fixed at "1";
     * App.mapToRequestBody converts the map into the request body.
     */
    public void uploadConfirmReceipt(String id,ArrayList<String> mPicMd5) {

        Map<String, Object> map = new HashMap<>();

        map.put("indent_id", id);
        map.put("answer_type", "1");
        // The whole list is stored as one value under customer_confirmation.
        map.put("customer_confirmation", mPicMd5);

      addSubscribe(mDataManager.getDealDaikan(App.getInstance().mapToRequestBody(map)).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<EmptyBean>(mView) {



          @Override
          public void onNext(EmptyBean data) {
              mView.onDealDaikanSuccess(data);

          }



          @Override
          public void onError(Throwable e) {
              super.onError(e);

              mView.onDealDaikanFail();
          }
      }));




    }

    /**
     * Same picture submission as uploadConfirmReceipt, but keyed by validateCode, with the
     * latitude and longitude from Singleton added unless either one is "0".
     */
    public void showScan(String id, ArrayList<String> mPicMd5) {

        Map<String, Object> map = new HashMap<>();

        map.put("validateCode", id);
        map.put("customer_confirmation", mPicMd5);

        String lat = Singleton.getInstance().getLatitude();
        String lng = Singleton.getInstance().getLongitude();

        // A "0" in either coordinate drops both: lat "0" with lng "116.3" sends neither a lat nor
        // a lng key.
        if ("0".equals(lat) || "0".equals(lng)) {

        } else {
            map.put("lat", lat);
            map.put("lng", lng);
        }

        addSubscribe(mDataManager.getScanDeal(App.getInstance().mapToRequestBody(map)).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<EmptyBean>(mView) {


            @Override
            public void onNext(EmptyBean data) {
                // The code is handed back with the success so the view knows which scan succeeded.
                mView.onShowScanSuccess(data, id);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onShowScanFail();
            }
        }));

    }
}
