/*
 * Posts a brokerage change with a request body the caller supplies and signals success or failure
 * to the view. The DataManager Observable goes through RxUtil's scheduler and handleResult
 * transformers, and the subscriber is tracked through addSubscribe.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ChangeBrokerageContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangeBrokeragePresenter extends RxPresenter<ChangeBrokerageContract.View> implements ChangeBrokerageContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ChangeBrokeragePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void changeBrokerage(RequestBody body) {
        addSubscribe(mDataManager.changeBrokerage(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // Only the fact of success reaches the view. The EmptyBean payload is
                        // dropped.
                        mView.onChangeBrokerageSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The super call comes first, so the shared error handling runs before the
                        // view learns of the failure.
                        super.onError(e);
                        mView.onChangeBrokerageFail();
                    }
                })
        );
    }
}
