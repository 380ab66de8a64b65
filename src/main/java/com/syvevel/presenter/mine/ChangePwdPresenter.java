/*
 * Sends a password change request and reports the outcome to the view. changePwd passes the
 * prepared RequestBody to DataManager, applies RxUtil's scheduler and result transformers, and
 * registers the subscription with addSubscribe from RxPresenter.
 */
package com.syvevel.presenter.mine;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.mine.ChangePwdContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangePwdPresenter extends RxPresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ChangePwdPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }


    @Override
    public void changePwd(RequestBody requestBody) {
        // The response carries no data, so success calls onChangePwdSuccess with no argument. On
        // error, CommonSubscriber's handling runs before onChangePwdFail.
        addSubscribe(mDataManager.changePwd(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onChangePwdSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onChangePwdFail();
                    }
                }));
    }
}
