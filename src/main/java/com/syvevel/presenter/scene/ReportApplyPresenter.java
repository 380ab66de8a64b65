/*
 * Presenter for the report-apply screen that loads two server lists through DataManager and passes
 * each result to the view. Both requests run through the RxUtil scheduler and handleResult
 * transformers. The resulting disposable goes to addSubscribe from the RxPresenter base. Each
 * request has its own success and failure callback on the view.
 */
package com.syvevel.presenter.scene;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.ReportApplyContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.SceneBuildingBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReportApplyPresenter extends RxPresenter<ReportApplyContract.View> implements ReportApplyContract.Presenter {

    /**
     * Set once by the injected constructor and used for every request.
     */
    private DataManager mDataManager;

    @Inject
    public ReportApplyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderList(RequestBody body) {
        // The caller builds the request body and it is passed on unchanged. The subscriber is
        // typed to OrderListBean, the type that leaves handleResult.
        addSubscribe(mDataManager.getOrderList(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
                    @Override
                    public void onNext(OrderListBean data) {
                        mView.onGetListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so CommonSubscriber's own handling (it was
                        // given mView) happens before the view hears the list failed.
                        super.onError(e);
                        mView.onGetListFail();
                    }
                }));
    }

    @Override
    public void getSceneBuildingList() {
        // Takes no input. The whole building list arrives as one List and goes to the view as it
        // is.
        addSubscribe(mDataManager.getSceneBuildingList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<SceneBuildingBean>>(mView) {
                    @Override
                    public void onNext(List<SceneBuildingBean> data) {
                        mView.onGetSceneBuildingListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetSceneBuildingListFail();
                    }
                }));
    }

}
