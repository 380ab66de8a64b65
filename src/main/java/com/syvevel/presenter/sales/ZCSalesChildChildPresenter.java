/*
 * Loads an order list for a nested sales screen. The request body goes to
 * DataManager.getOrderList, through RxUtil's scheduler and result transformers, and the
 * OrderListBean or the failure is reported to the view.
 */
package com.syvevel.presenter.sales;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.sales.ZCSalesChildChildContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ZCSalesChildChildPresenter extends RxPresenter<ZCSalesChildChildContract.View> implements ZCSalesChildChildContract.Presenter{

    /**
     * Supplies the order-list Observable and is set once through the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public ZCSalesChildChildPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Although named getSalesList, this calls getOrderList on DataManager and delivers an
     * OrderListBean. Each call adds a new subscription.
     */
    @Override
    public void getSalesList(RequestBody content) {
        addSubscribe(mDataManager.getOrderList(content)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
            @Override
            public void onNext(OrderListBean data) {
                mView.onGetListSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after the base subscriber's error handling, so the view is notified last.
                mView.onGetListFail();
            }
        }));
    }
}
