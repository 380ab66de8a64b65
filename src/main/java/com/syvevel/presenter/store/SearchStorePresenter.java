/*
 * Runs a store search for the view. searchStore sends the request body through DataManager, and
 * the stream passes RxUtil's scheduler and result steps. A CommonSubscriber tied to mView then
 * reports either the returned list bean or a failure, and the subscription is handed to
 * addSubscribe from RxPresenter.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.SearchStoreContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.SearchStoresListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SearchStorePresenter extends RxPresenter<SearchStoreContract.View> implements SearchStoreContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchStorePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void searchStore(RequestBody requestBody) {
        // Each call starts its own request and nothing here cancels an earlier one still in
        // flight, so both results can reach the view.
        addSubscribe(mDataManager.searchStore(requestBody).compose(RxUtil.<SearchStoresListBean>rxSchedulerHelper())
                .compose(RxUtil.<SearchStoresListBean>handleResult())
                .subscribeWith(new CommonSubscriber<SearchStoresListBean>(mView) {
                    @Override
                    public void onNext(SearchStoresListBean data) {
                        mView.onSearchSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's failure callback gets no error details; only
                        // CommonSubscriber's handling in super.onError sees the Throwable.
                        super.onError(e);
                        mView.onSearchFail();
                    }
                }));
    }
}
