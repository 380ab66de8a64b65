/*
 * Fetches one sale's details. The request body goes to DataManager.getSalesDetail, then through
 * RxUtil's scheduler and result transformers, and the view gets either the SalesDetailBean or a
 * fail callback.
 */
package com.syvevel.presenter.sales;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.sales.SalesDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.SalesDetailBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SalesDetailPresenter extends RxPresenter<SalesDetailContract.View> implements SalesDetailContract.Presenter{

    /**
     * Supplies the detail Observable and is set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public SalesDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The body picks which sale is loaded. Each call is a separate subscription added through
     * addSubscribe.
     */
    @Override
    public void getSalesDetail(RequestBody content) {
        addSubscribe(mDataManager.getSalesDetail(content)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<SalesDetailBean>(mView) {
            @Override
            public void onNext(SalesDetailBean data) {
                mView.onGetSalesDetailSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Called after the base subscriber's own error handling, so the view sees the
                // failure last.
                mView.onGetSalesDetailFail();
            }
        }));
    }
}
