/*
 * Feeds a sales screen with two independent requests, one for the building list and one for the
 * order count. Each uses DataManager, RxUtil's scheduler and result transformers, and its own pair
 * of view callbacks. They share no state, so they can run in any order or together.
 */
package com.syvevel.presenter.sales;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.sales.ZCSalesContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.OrderCountBean;
import com.syvevel.model.bean.SceneBuildingBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class ZCSalesPresenter extends RxPresenter<ZCSalesContract.View> implements ZCSalesContract.Presenter{

    /**
     * Supplies both Observables and is set once by the injected constructor.
     */
    private DataManager mDataManager;
    @Inject
    public ZCSalesPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Delivers the whole list of SceneBuildingBean in one callback, and failure goes to
     * onGetBuildingListFail.
     */
    @Override
    public void getBuildingList() {
        addSubscribe(mDataManager.getSceneBuildingList()
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<SceneBuildingBean>>(mView) {
            @Override
            public void onNext(List<SceneBuildingBean> data) {
                mView.onGetBuildingListSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error before the view's fail callback runs.
                super.onError(e);
                mView.onGetBuildingListFail();
            }
        }));
    }

    /**
     * Takes no arguments. The OrderCountBean result goes straight to the view.
     */
    @Override
    public void getOrderCount() {
        addSubscribe(mDataManager.getOrderCount()
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<OrderCountBean>(mView) {
            @Override
            public void onNext(OrderCountBean data) {
                mView.onGetOrderCountSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                // Same order as the building request: base handling first, then
                // onGetOrderCountFail.
                super.onError(e);
                mView.onGetOrderCountFail();
            }
        }));
    }
}
