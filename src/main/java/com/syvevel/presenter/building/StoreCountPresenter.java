/*
 * Presenter that requests store-count data from the DataManager and reports the result to its
 * view. getStoreCount sends the caller's request body and applies RxUtil's scheduler helper. It
 * then unwraps the reply with handleResult and hands the subscription to the base class through
 * addSubscribe.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.StoreCountContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.StoreCountBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreCountPresenter extends RxPresenter<StoreCountContract.View>
        implements StoreCountContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StoreCountPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getStoreCount(RequestBody requestBody) {
        // A successful reply reaches onNext as a StoreCountBean. Failures from the request or
        // either transformer arrive in onError instead.
        addSubscribe(mDataManager.getStoreCount(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<StoreCountBean>handleResult())
                .subscribeWith(new CommonSubscriber<StoreCountBean>(mView) {
                    @Override
                    public void onNext(StoreCountBean storeCountBean) {
                        mView.onGetStoreCountSuccess(storeCountBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's own error handling runs first, and then the view gets
                        // its store-count failure callback, so both happen on every error.
                        super.onError(e);
                        mView.onGetStoreCountFail();
                    }
                }));
    }
}
