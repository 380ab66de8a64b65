/*
 * Marks sale or building messages read and reports the outcome to the view. No row position is
 * involved, so the success callbacks take no argument. Each method sends the caller's RequestBody
 * through a DataManager call, applies RxUtil's scheduler helper and result handler in that order,
 * and passes the subscriber to addSubscribe.
 */
package com.syvevel.presenter.message;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.message.MessageContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MessagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void msgSaleRead(RequestBody requestBody) {
        // The EmptyBean result carries nothing the view uses. Only whether onNext or onError fires
        // matters.
        addSubscribe(mDataManager.msgSaleRead(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onSaleReadSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs before onSaleReadFail, so any common error
                        // handling comes first.
                        super.onError(e);
                        mView.onSaleReadFail();
                    }
                })
        );
    }

    @Override
    public void msgBuildingRead(RequestBody requestBody) {
        // The same pipeline reports through the building callbacks, onBuildingReadSuccess and
        // onBuildingReadFail.
        addSubscribe(mDataManager.msgNoticeRead(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onBuildingReadSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBuildingReadFail();
                    }
                })
        );    }
}
