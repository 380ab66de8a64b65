/*
 * Requests a building status change with a body the caller builds and reports the outcome to the
 * view. The DataManager Observable is composed with RxUtil's scheduler and handleResult
 * transformers, and the resulting subscriber is added through addSubscribe.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ChangeBuildingStatusContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ChangeBuildingStatusPresenter extends RxPresenter<ChangeBuildingStatusContract.View> implements ChangeBuildingStatusContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ChangeBuildingStatusPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void changeBuildingStatus(RequestBody body) {
        addSubscribe(mDataManager.changeBuildingStatus(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // The EmptyBean result is not read, so the view gets a success signal
                        // without any payload.
                        mView.onChangeBuildingStatusSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent onError runs before onChangeBuildingStatusFail, so the common
                        // error handling always comes first.
                        super.onError(e);
                        mView.onChangeBuildingStatusFail();
                    }
                })
        );
    }
}
