/*
 * Loads an agent list for the view. getAgentList sends the request body through DataManager, and
 * the stream passes RxUtil's scheduler and result steps. A CommonSubscriber on mView then delivers
 * either the list bean or a failure signal, and the subscription is registered with addSubscribe
 * from RxPresenter.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.StoresChildContract2;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.AgentListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoresChildPresenter2 extends RxPresenter<StoresChildContract2.View> implements StoresChildContract2.Presenter {
    private DataManager mDataManager;

    @Inject
    public StoresChildPresenter2(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAgentList(RequestBody uploadparams) {
        // Each call is a separate request; nothing here cancels one still running, so several
        // results can reach the view.
        addSubscribe(mDataManager.getAgentList(uploadparams).compose(RxUtil.<AgentListBean>rxSchedulerHelper())
                .compose(RxUtil.<AgentListBean>handleResult())
                .subscribeWith(new CommonSubscriber<AgentListBean>(mView){
                    @Override
                    public void onNext(AgentListBean data) {
                        mView.onGetAgentListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError handles the error in CommonSubscriber first; the view's
                        // failure callback receives no details.
                        super.onError(e);
                        mView.onGetAgentListFail();
                    }
                }));
    }
}
