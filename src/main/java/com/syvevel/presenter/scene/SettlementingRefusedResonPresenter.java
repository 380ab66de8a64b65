/*
 * Presenter that sends a brokerage rejection for the refusal-reason screen. It passes a request
 * body the caller has built to DataManager, runs it through the RxUtil scheduler and handleResult
 * transformers, and tracks it with addSubscribe. It then calls onRefuseSuccess or onRefuseFail on
 * the view.
 */
package com.syvevel.presenter.scene;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.SettlementingRefusedResonContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SettlementingRefusedResonPresenter extends RxPresenter<SettlementingRefusedResonContract.View> implements SettlementingRefusedResonContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SettlementingRefusedResonPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void doBrokerageReject(RequestBody body) {
        addSubscribe(mDataManager.doBrokerageReject(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onRefuseSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base CommonSubscriber handles the error first, then the view is told
                        // the refusal failed.
                        super.onError(e);
                        mView.onRefuseFail();
                    }
                }));
    }
}
