/*
 * Loads four kinds of message list (sale, notice, building, brokerage) and marks single entries
 * read, passing each outcome to the attached view. Every method takes a RequestBody the caller
 * builds, hands it to one DataManager call, applies RxUtil's scheduler helper and then its result
 * handler, and subscribes a CommonSubscriber that calls exactly one success or one fail callback
 * on mView. Each subscription goes to addSubscribe from RxPresenter. Read methods carry a list
 * position through to the success callback. Besides mDataManager, no state is kept between calls.
 */
package com.syvevel.presenter.message;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.message.MessageChildContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.MessageBrokerageBean;
import com.syvevel.model.bean.MessageBuildingBean;
import com.syvevel.model.bean.MessageNoticeBean;
import com.syvevel.model.bean.MessageSaleBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * mView comes from RxPresenter, and every callback below calls it without a null check.
 */
public class MessageChildPresenter extends RxPresenter<MessageChildContract.View> implements MessageChildContract.Presenter{
    private DataManager mDataManager;

    /**
     * Constructor injection fixes the DataManager for the whole life of the presenter.
     */
    @Inject
    public MessageChildPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMessageSaleList(RequestBody requestBody) {
        // Both RxUtil transformers are applied in this order on every request in this class. The
        // MessageSaleBean type on the subscriber shows what the stream emits after handleResult.
        addSubscribe(mDataManager.getMessageSaleList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageSaleBean>(mView) {
                    @Override
                    public void onNext(MessageSaleBean data) {
                        mView.onGetMessageSaleListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the shared CommonSubscriber handling
                        // happens before the screen-specific fail callback.
                        super.onError(e);
                        mView.onGetMessageSaleListFail();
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
                        // The EmptyBean's contents are ignored; its arrival alone counts as
                        // success.
                        mView.onSaleReadSuccess(pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure callback gets no position, so the view cannot tell from this
                        // call which row failed.
                        mView.onSaleReadFail();
                    }
                })
        );
    }

    @Override
    public void getMessageNoticeList(RequestBody requestBody) {
        // This is the same pipeline as the sale list, typed to MessageNoticeBean.
        addSubscribe(mDataManager.getMessageNoticeList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageNoticeBean>(mView) {
                    @Override
                    public void onNext(MessageNoticeBean data) {
                        mView.onGetMessageNoticeListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetMessageNoticeListFail();
                    }
                })
        );
    }

    @Override
    public void msgNoticeRead(RequestBody requestBody, final int pos) {
        addSubscribe(mDataManager.msgNoticeRead(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // pos reaches the view only on success, just as in msgSaleRead.
                        mView.onNoticeReadSuccess(pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onNoticeReadFail();
                    }
                })
        );
    }

    @Override
    public void getMessageBuildingList(RequestBody requestBody) {
        // The building list follows the same pipeline, typed to MessageBuildingBean.
        addSubscribe(mDataManager.getMessageBuildingList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageBuildingBean>(mView) {
                    @Override
                    public void onNext(MessageBuildingBean data) {
                        mView.onGetMessageBuildingListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetMessageBuildingListFail();
                    }
                })
        );
    }

    @Override
    public void msgBuildingRead(RequestBody requestBody, final int pos) {
        addSubscribe(mDataManager.msgNoticeRead(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // On success the captured row index is passed to onBuildingReadSuccess.
                        mView.onBuildingReadSuccess(pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBuildingReadFail();
                    }
                })
        );
    }

    @Override
    public void getMessageBrokerageList(RequestBody requestBody) {
        // The DataManager method here is getMessageBrokerage, with no List suffix, and success
        // goes to onGetMessageBrokerageListSucc.
        addSubscribe(mDataManager.getMessageBrokerage(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageBrokerageBean>(mView) {
                    @Override
                    public void onNext(MessageBrokerageBean data) {
                        mView.onGetMessageBrokerageListSucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetMessageBrokerageListFail();
                    }
                })
        );
    }

    @Override
    public void msgBrokerageRead(RequestBody requestBody, final int pos) {
        addSubscribe(mDataManager.msgNoticeRead(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // The captured pos is echoed to onBrokerageReadSucc; onBrokerageReadFail
                        // takes no argument.
                        mView.onBrokerageReadSucc(pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBrokerageReadFail();
                    }
                })
        );
    }
}
