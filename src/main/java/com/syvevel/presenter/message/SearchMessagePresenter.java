/*
 * Runs message searches and marks search results read. searchMessage sends the caller's
 * RequestBody through the same DataManager call used for the sale list and gives the
 * MessageSaleBean to onGetSearchSuccess. msgSaleRead echoes a row position back on success. Both
 * requests use RxUtil's scheduler helper, then its result handler, and a CommonSubscriber bound to
 * mView.
 */
package com.syvevel.presenter.message;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.message.SearchMessageContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.MessageSaleBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SearchMessagePresenter extends RxPresenter<SearchMessageContract.View> implements SearchMessageContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SearchMessagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void searchMessage(RequestBody requestBody) {
        // Search results arrive as a MessageSaleBean, so the search criteria must already be in
        // the request body the caller passes.
        addSubscribe(mDataManager.getMessageSaleList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageSaleBean>(mView) {
                    @Override
                    public void onNext(MessageSaleBean data) {
                        mView.onGetSearchSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetSearchFail();
                    }
                })
        );
    }

    @Override
    public void msgSaleRead(RequestBody requestBody, final int pos) {
        addSubscribe(mDataManager.msgSaleRead(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onSaleReadSuccess(pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shared error handling in CommonSubscriber runs first.
                        super.onError(e);
                        mView.onSaleReadFail();
                    }
                })
        );
    }
}
