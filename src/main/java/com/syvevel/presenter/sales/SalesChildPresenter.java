/*
 * Loads a sales list for the child sales screen. The request body goes to
 * DataManager.getSalesList, passes through RxUtil's scheduler and result transformers, and the
 * SalesListBean or the failure is reported to the view.
 */
package com.syvevel.presenter.sales;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.sales.SalesChildContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.SalesListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SalesChildPresenter extends RxPresenter<SalesChildContract.View> implements SalesChildContract.Presenter{

    /**
     * Supplies the list Observable and is set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public SalesChildPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Each call starts a new request registered with addSubscribe. Repeated calls, such as when
     * paging, can be in flight together.
     */
    public void getSalesList(RequestBody content) {
        addSubscribe(mDataManager.getSalesList(content)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<SalesListBean>(mView) {
            @Override
            public void onNext(SalesListBean data) {
                mView.onGetSalesListSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the view is told the list failed.
                super.onError(e);
                mView.onGetSalesListFail();
            }
        }));
    }
}
