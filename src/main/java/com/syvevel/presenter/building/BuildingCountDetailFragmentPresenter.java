/*
 * Presenter for a fragment that lists building counts. getBuildingCountList forwards the caller's
 * request body to DataManager, runs it through RxUtil's scheduler and result transformers, and
 * passes the bean to onGetListSuccess. On error it shows CommonSubscriber's message and then calls
 * onGetListFail.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.BuildingCountDetailFragmentContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingCountListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BuildingCountDetailFragmentPresenter extends RxPresenter<BuildingCountDetailFragmentContract.View>
        implements BuildingCountDetailFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BuildingCountDetailFragmentPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBuildingCountList(RequestBody body) {
        addSubscribe(mDataManager.getBuildingCountList(body)
                .compose(RxUtil.<BuildingCountListBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingCountListBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingCountListBean>(mView) {
                    @Override
                    public void onNext(BuildingCountListBean buildingCountListBean) {
                        mView.onGetListSuccess(buildingCountListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onGetListFail();
                    }
                })
        );

    }
}
