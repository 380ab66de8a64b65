/*
 * Fetches changes for a store detail and forwards them to the view. getStoreDetailChange passes
 * the request body to DataManager, and the stream runs through RxUtil's scheduler and result
 * steps. A CommonSubscriber built on mView then calls one of two view callbacks: success with the
 * bean, or failure with no arguments. The subscription is registered through addSubscribe from
 * RxPresenter.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.StoreDetailFollowChangeContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.StoreDetailFollowChangeBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreDetailFollowChangePresenter extends RxPresenter<StoreDetailFollowChangeContract.View> implements StoreDetailFollowChangeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StoreDetailFollowChangePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getStoreDetailChange(RequestBody requestBody) {
        // The request body is passed through as given; the presenter neither builds nor checks it.
        addSubscribe(mDataManager.getStoreDetailChange(requestBody).compose(RxUtil.<StoreDetailFollowChangeBean>rxSchedulerHelper())
                .compose(RxUtil.<StoreDetailFollowChangeBean>handleResult())
                .subscribeWith(new CommonSubscriber<StoreDetailFollowChangeBean>(mView) {
                    @Override
                    public void onNext(StoreDetailFollowChangeBean data) {
                        // The bean from onNext is handed to the view as returned, with no
                        // transformation.
                        mView.onGetDetailChangeSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets CommonSubscriber handle the error first; the view
                        // then only learns that the request failed.
                        super.onError(e);
                        mView.onGetDetailChangeFail();
                    }
                }));
    }
}
