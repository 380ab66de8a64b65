/*
 * Sends a caller-built contract-time change request to DataManager and reports the outcome to the
 * view through one of two parameterless callbacks. The request passes through the RxUtil scheduler
 * and result transformers, and the subscriber returned by subscribeWith is handed to addSubscribe
 * from RxPresenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ChangeContractTimeContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangeContractTimePresenter extends RxPresenter<ChangeContractTimeContract.View> implements ChangeContractTimeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangeContractTimePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void changeContractTime(RequestBody body) {
        // The body is forwarded unchanged and the EmptyBean payload is never read, so success is
        // signalled only by onNext firing.
        addSubscribe(mDataManager.changeContractTime(body)
                .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onChangeContractTimeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before the view's failure callback.
                        super.onError(e);
                        mView.onChangeContractTimeFail();
                    }
                })
        );
    }
}
