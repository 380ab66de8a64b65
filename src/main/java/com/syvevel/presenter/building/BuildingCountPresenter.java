/*
 * Fetches building count data for a request body built by the caller and reports the result to the
 * bound view. The Observable from DataManager goes through RxUtil's scheduler and handleResult
 * transformers, and the subscriber that subscribeWith returns is registered through addSubscribe
 * from RxPresenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.BuildingCountContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingCountBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BuildingCountPresenter extends RxPresenter<BuildingCountContract.View> implements BuildingCountContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BuildingCountPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getBuildingCount(RequestBody body) {
        addSubscribe(mDataManager.getBuildingCount(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BuildingCountBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingCountBean>(mView) {
                    @Override
                    public void onNext(BuildingCountBean data) {
                        mView.onGetBuildingCountSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base CommonSubscriber error handling runs first and the view's fail
                        // hook runs after it, so onGetBuildingCountFail is always called after the
                        // shared handling.
                        super.onError(e);
                        mView.onGetBuildingCountFail();
                    }
                })
        );
    }
}
