/*
 * Presenter for editing a store's basic information: it supplies the area list and submits the
 * changes. getAreaList uses the same getAreaInfo/saveAreaInfo cache pair as AddStorePresenter. It
 * answers synchronously when a value is present; otherwise it fetches the list, shows it and then
 * saves it. changeStoreBaseInfo sends the caller's RequestBody through RxUtil.rxSchedulerHelper
 * and RxUtil.handleResult and reports only success or failure.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.ChangeBaseInfoContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangeBaseInfoPresenter extends RxPresenter<ChangeBaseInfoContract.View> implements ChangeBaseInfoContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangeBaseInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getAreaList() {
        // A non-null cached value skips the request; after one successful fetch saves the list,
        // later calls here do not reach the network.
        if (mDataManager.getAreaInfo() != null) {
            mView.onGetAreaListSuccess(mDataManager.getAreaInfo());
        } else {
            addSubscribe(mDataManager.getAreaList()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<AreaListBean>(mView) {
                        @Override
                        public void onNext(AreaListBean data) {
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
    public void changeStoreBaseInfo(RequestBody body) {
        addSubscribe(mDataManager.changeStoreBaseInfo(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onChangeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onChangeFail();
                    }
                }));
    }
}
