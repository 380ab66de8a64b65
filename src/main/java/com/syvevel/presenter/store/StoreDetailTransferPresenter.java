/*
 * Loads a list of market staff and transfers a store, each as one DataManager request reported
 * back to the view. Both methods send the request body to DataManager through RxUtil's scheduler
 * and result steps. A CommonSubscriber built on mView then routes onNext to a success callback and
 * onError to a failure callback, and each subscription goes to addSubscribe from RxPresenter. The
 * two calls are independent; nothing here requires the list to be loaded before a transfer.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.StoreDetailTransferContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.MarketManListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreDetailTransferPresenter extends RxPresenter<StoreDetailTransferContract.View> implements StoreDetailTransferContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StoreDetailTransferPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMarketManList(RequestBody requestBody) {
        // The list bean reaches the view as returned, with no filtering here.
        addSubscribe(mDataManager.getMarketManList(requestBody).compose(RxUtil.<MarketManListBean>rxSchedulerHelper())
                .compose(RxUtil.<MarketManListBean>handleResult())
                .subscribeWith(new CommonSubscriber<MarketManListBean>(mView) {
                    @Override
                    public void onNext(MarketManListBean data) {
                        mView.onGetMarketManSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetMarketManFail();
                    }
                }));
    }

    @Override
    public void storeTransfer(RequestBody requestBody) {
        // The request body is sent as given; choosing the target person is left to whoever builds
        // it.
        addSubscribe(mDataManager.storeTransfer(requestBody).compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // The EmptyBean result is discarded; the view only learns that the
                        // transfer went through.
                        mView.onTransferSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs CommonSubscriber's handling first; the view's failure
                        // callback gets no details.
                        super.onError(e);
                        mView.onTransferFail();
                    }
                }));
    }
}
