/*
 * Presenter for the add-store screen: it supplies the area list, uploads pictures and submits the
 * new store. The area list is cached through DataManager's getAreaInfo and saveAreaInfo, so once a
 * fetch succeeds, later requests skip the network. Uploads and the store submission each pass
 * through RxUtil.rxSchedulerHelper and RxUtil.handleResult and report to paired success and
 * failure callbacks on the attached view.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.AddStoreContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddStorePresenter extends RxPresenter<AddStoreContract.View> implements AddStoreContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddStorePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getAreaList() {
        // With cached area info the view is called back synchronously inside getAreaList and no
        // subscription is made; getAreaInfo is called once for the check and again for the value.
        if (mDataManager.getAreaInfo() != null) {
            mView.onGetAreaListSuccess(mDataManager.getAreaInfo());
        } else {
            addSubscribe(mDataManager.getAreaList()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<AreaListBean>(mView) {
                        @Override
                        public void onNext(AreaListBean data) {
                            // The fetched list is shown first and then saved, so later calls that
                            // read the same DataManager cache take the synchronous branch above.
                            mView.onGetAreaListSuccess(data);
                            mDataManager.saveAreaInfo(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onGetAreaListFail();
                        }
                    }));
        }
    }

    @Override
    public void addStore(RequestBody body) {
        addSubscribe(mDataManager.addStore(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onAddStoreSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onAddStoreFail();
                    }
                }));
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
}
