/*
 * Loads a store's details and submits changed manager information, each as one DataManager request
 * whose outcome goes to the attached view. Both methods pass the request body to DataManager and
 * compose RxUtil's scheduler and result steps. A CommonSubscriber on mView then maps onNext to a
 * success callback and onError to a failure callback. Each subscription is registered with
 * addSubscribe from RxPresenter.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.StoreDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreDetailPresenter extends RxPresenter<StoreDetailContract.View> implements StoreDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StoreDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getStoreDetail(RequestBody requestBody) {
        // The detail bean from onNext is passed to the view unchanged.
        addSubscribe(mDataManager.getStoreDetail(requestBody).compose(RxUtil.<StoreDetailBean>rxSchedulerHelper())
                .compose(RxUtil.<StoreDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<StoreDetailBean>(mView) {
                    @Override
                    public void onNext(StoreDetailBean data) {
                        mView.onGetStoreDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetStoreDetailFail();
                    }
                }));
    }

    @Override
    public void changeManagerInfo(RequestBody requestBody) {
        // This call is independent of getStoreDetail; nothing here refreshes the details after a
        // manager change succeeds.
        addSubscribe(mDataManager.changeManagerInfo(requestBody).compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // The EmptyBean payload is ignored; success is signalled without data.
                        mView.onChangeManagerInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both failure callbacks run after CommonSubscriber's own onError and
                        // carry no error details.
                        super.onError(e);
                        mView.onChangeManagerInfoFail();
                    }
                }));
    }
}
