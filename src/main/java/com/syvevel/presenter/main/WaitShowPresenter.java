package com.syvevel.presenter.main;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.main.WaitShowContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderListBean;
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

public class WaitShowPresenter extends RxPresenter<WaitShowContract.View> implements WaitShowContract.Presenter {

    private DataManager mDataManager;
    private int page = 0;

    @Inject
    Activity mContext;

    @Inject
    public WaitShowPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderList(String agent_id, final boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("start", page + "");
        map.put("length", "10");
        Map<String, String> extra_map = new HashMap<>();
        extra_map.put("agent_id", agent_id);
        extra_map.put("status", "3");
        map.put("extra_search", extra_map);
        App.getInstance();
        addSubscribe(mDataManager.getOrderList(App.mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
                    @Override
                    public void onNext(OrderListBean data) {
                        if (page == 0 && data.getData().size() <= 0) {
                            mView.onViewEmpty();
                        } else if (data.getData().size() <= 0) {
                            mView.onNoMoreData();
                        } else {
                            mView.onGetOrderListSuccess(data, isRefresh);
                            page += 10;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetListFail();
                    }
                }));
    }

    @Override
    public void getBatchShow(List<OrderListBean.DataBean> list) {
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> contentList = new ArrayList<>();
        for (OrderListBean.DataBean dataBean : list) {
            if (dataBean.isSelect()) {
                Map<String, Object> showmap = new HashMap<>();
                showmap.put("indent_id", dataBean.getId());
                showmap.put("customer_confirmation", dataBean.getPicMd5List());
                contentList.add(showmap);
            }
        }
        String latitude = Singleton.getInstance().getLatitude();
        String longitude = Singleton.getInstance().getLongitude();
        if (!"0".equals(latitude) && !"0".equals(longitude)) {
            map.put("lat", latitude);
            map.put("lng", longitude);
        }
        map.put("shows", contentList);
        mView.showLoding();
        App.getInstance();
        addSubscribe(mDataManager.getBatchShow(App.mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onBatchShowSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBatchShowFail();
                    }
                }));
    }

    public void choosePic() {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Matisse.from(mContext)
                                    .choose(MimeType.ofImage(), false)
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                                    .maxSelectable(5)
                                    .isCrop(false)
                                    .isShowOriginalImage(true)
                                    .cropStyle(CropImageView.Style.CIRCLE)
                                    .isCropSaveRectangle(false)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .originalEnable(true)
                                    .maxOriginalSize(100)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                            if (uriList != null && uriList.size() > 0 && pathList != null && pathList.size() > 0) {
                                                Log.d("Kit", uriList.size() + " " + uriList.get(0) + " " + pathList.size() + " " + pathList.get(0));
                                            }
                                        }
                                    })
                                    .forResult(66);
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

    private int mAllPicNum = 0;

    public void uploadPic(ArrayList<File> mFinalList, final int index) {
        for (int i = 0; i < mFinalList.size(); i++) {
            File file = mFinalList.get(i);
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), image);
            MultipartBody multipartBody = builder.build();
            List<MultipartBody.Part> parts = multipartBody.parts();
            addSubscribe(mDataManager.uploadPic(parts)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {
                        @Override
                        public void onNext(UploadPicBean data) {
                            mView.onUploadPicSuccess(data, index, mAllPicNum);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onUploadPicFail();
                        }
                    }));
        }
    }

    public void commit(List<OrderListBean.DataBean> mList) {
        mAllPicNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            OrderListBean.DataBean dataBean = mList.get(i);
            if (dataBean.isSelect()) {
                dataBean.getPicMd5List().clear();
                for (int j = 0; j < dataBean.getPicList().size(); j++) {
                    mAllPicNum++;
                }
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            OrderListBean.DataBean dataBean = mList.get(i);
            if (dataBean.isSelect()) {
                uploadPic(dataBean.getPicList(), i);
            }
        }
    }
}
