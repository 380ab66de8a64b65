/*
 * Presenter for renaming a store, which can also upload pictures. Both requests pass through
 * RxUtil.rxSchedulerHelper and RxUtil.handleResult, are registered with addSubscribe, and report
 * to paired success and failure callbacks on the attached view. The two calls are independent of
 * each other, so any ordering between an upload and the rename is left to the caller.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.ChangeStoreNameContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeStoreNamePresenter extends RxPresenter<ChangeStoreNameContract.View> implements ChangeStoreNameContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangeStoreNamePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void uploadPic(List<MultipartBody.Part> parts, final String key) {
        addSubscribe(mDataManager.uploadPic(parts)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<UploadPicBean>(mView) {
                @Override
                public void onNext(UploadPicBean data) {
                    mView.onUploadPicSuccess(data, key);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onUploadPicFail();
                }
            }));
    }

    @Override
    public void changeStoreName(RequestBody body) {
        addSubscribe(mDataManager.changeStoreName(body)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                @Override
                public void onNext(EmptyBean data) {
                    // The EmptyBean payload is unused; arriving in onNext is what marks the rename
                    // as done.
                    mView.onChangeStoreNameSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onChangeStoreNameFail();
                }
            }));
    }
}
