/*
 * Loads a building's log and two lookup lists, operation types and operation ways, each through
 * its own DataManager request. Every result goes to a matching success or fail callback on the
 * view. The three methods share no state apart from mDataManager and the view, so they can be
 * called in any order. Each request passes through RxUtil's scheduler and handleResult
 * transformers and is registered with addSubscribe.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.BuildingLogContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingLogBean;
import com.syvevel.model.bean.OperationTypeBean;
import com.syvevel.model.bean.OperationWayBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 楼盘 - 查看楼盘日志
 */
public class BuildingLogPresenter extends RxPresenter<BuildingLogContract.View> implements BuildingLogContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BuildingLogPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getBuildingLog(RequestBody requestBody) {
        // The caller builds the log request body and it is passed on unchanged. On success the
        // view receives the whole BuildingLogBean.
        addSubscribe(mDataManager.getBuildingLog(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BuildingLogBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingLogBean>(mView) {
                    @Override
                    public void onNext(BuildingLogBean data) {
                        mView.onGetBuildingLogSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetBuildingLogFail();
                    }
                })
        );
    }

    @Override
    public void getOperationType() {
        // Takes no arguments. On success the view receives the list exactly as handleResult emits
        // it.
        addSubscribe(mDataManager.getOperationType()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<OperationTypeBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<OperationTypeBean>>(mView) {
                    @Override
                    public void onNext(List<OperationTypeBean> data) {
                        mView.onGetOperationTypeSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetOperationTypeFail();
                    }
                })
        );
    }

    @Override
    public void getOperationWay() {
        // Follows the same flow as getOperationType. The explicit type argument on
        // rxSchedulerHelper only fixes the generic type and does not change runtime behaviour.
        addSubscribe(mDataManager.getOperationWay()
                .compose(RxUtil.<List<OperationWayBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<OperationWayBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<OperationWayBean>>(mView) {
                    @Override
                    public void onNext(List<OperationWayBean> data) {
                        mView.onGetOperationWaySuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other callbacks, the base error handling runs before the
                        // view's fail hook.
                        super.onError(e);
                        mView.onGetOperationWayFail();
                    }
                })
        );
    }
}
