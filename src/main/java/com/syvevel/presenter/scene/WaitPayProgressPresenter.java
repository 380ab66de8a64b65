/*
 * Presenter that fetches the brokerage history for a RequestBody built by the caller and passes
 * either the BrokerageHistoryBean or a failure signal to the view. The request runs through
 * RxUtil's scheduler and result transformers and is registered with addSubscribe.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.WaitPayProgressContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BrokerageHistoryBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WaitPayProgressPresenter extends RxPresenter<WaitPayProgressContract.View> implements WaitPayProgressContract.Presenter {


    private DataManager mDataManager;

    /**
     * Injected after construction by the members injector.
     */
    @Inject
    Activity mContext;

    @Inject
    public WaitPayProgressPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getBrokerageHistory(RequestBody requestBody) {

        addSubscribe(mDataManager.getBrokerageHistory(requestBody).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<BrokerageHistoryBean>(mView) {

            @Override
            public void onNext(BrokerageHistoryBean data) {

                mView.onGetBrokerageHistorySucc(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error before the view's failure callback runs.
                super.onError(e);
                mView.onGetBrokerageHistoryFail();
            }
        }));

    }


}
