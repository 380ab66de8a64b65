/*
 * Presenter for a search screen that sends three separate requests through DataManager and reports
 * each result to the attached view. Each method takes the caller's RequestBody and passes the
 * DataManager observable through RxUtil.rxSchedulerHelper and then RxUtil.handleResult. It then
 * subscribes with a CommonSubscriber that forwards the data to a success callback, or runs the
 * base error handler and then a failure callback. Each subscription is registered with
 * addSubscribe, and mView is read inside the callbacks when results arrive.
 */
package com.syvevel.presenter.search;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.search.ZCSearchContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ZCSearchPresenter extends RxPresenter<ZCSearchContract.View> implements ZCSearchContract.Presenter {
    /**
     * Set by the injected constructor and only read afterwards.
     */
    private DataManager mDataManager;

    @Inject
    public ZCSearchPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getSceneList(RequestBody body) {
        // The scene list is fetched with getOrderList, so the view receives an OrderListBean
        // unchanged.
        addSubscribe(mDataManager.getOrderList(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
                    @Override
                    public void onNext(OrderListBean data) {
                        mView.onGetSceneListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the failure callback, which carries no error
                        // details, so the view learns only that the call failed.
                        super.onError(e);
                        mView.onGetSceneListFail();
                    }
                }));
    }

    @Override
    public void getMyBuildingList(RequestBody body) {
        addSubscribe(mDataManager.getMyBuildingList(body)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<MyBuildingListBean>(mView) {
                @Override
                public void onNext(MyBuildingListBean data) {
                    mView.onGetBuildingListSuccess(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onGetBuildingListFail();
                }
            }));
    }

    @Override
    public void getAllBuildingList(RequestBody body) {
        // The full building list comes from searchBuildings as a BuildingListBean, while
        // getMyBuildingList returns a MyBuildingListBean; each feeds its own pair of view
        // callbacks.
        addSubscribe(mDataManager.searchBuildings(body)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<BuildingListBean>(mView) {
                @Override
                public void onNext(BuildingListBean data) {
                    mView.onGetAllBuildingListSuccess(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onGetAllBuildingListFail();
                }
            }));
    }
}
