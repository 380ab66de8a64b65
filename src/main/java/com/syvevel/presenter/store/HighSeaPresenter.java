/*
 * Loads a list of high-sea entries and claims one entry, each as a single DataManager request
 * whose result goes back to the attached view. Both methods build the same chain. The request body
 * goes to DataManager, and the stream passes RxUtil's scheduler and result steps. A
 * CommonSubscriber tied to mView then sends onNext to a success callback and onError to a failure
 * callback, and the subscription is handed to addSubscribe from RxPresenter.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.HighSeaContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.HighSeaListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HighSeaPresenter extends RxPresenter<HighSeaContract.View> implements HighSeaContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HighSeaPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getHighSeaList(RequestBody requestBody) {
        // The list bean from onNext reaches the view unchanged; no paging or filtering happens
        // here.
        addSubscribe(mDataManager.getHighSeaList(requestBody).compose(RxUtil.<HighSeaListBean>rxSchedulerHelper())
                .compose(RxUtil.<HighSeaListBean>handleResult())
                .subscribeWith(new CommonSubscriber<HighSeaListBean>(mView) {
                    @Override
                    public void onNext(HighSeaListBean data) {
                        mView.onGetHighSeaListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so CommonSubscriber's own error handling
                        // happens before the view's failure callback.
                        super.onError(e);
                        mView.onGetHighSeaListFail();
                    }
                }));
    }

    @Override
    public void receiveHighSea(RequestBody requestBody, final int pos) {
        addSubscribe(mDataManager.receiveHighSea(requestBody).compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onReceiveSuccess(pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the success path, the failure callback carries no position.
                        mView.onReceiveFail();
                    }
                }));
    }

}
