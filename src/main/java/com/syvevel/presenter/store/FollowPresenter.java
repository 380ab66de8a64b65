/*
 * Presenter that loads a follow list. getFollowList sends the caller's RequestBody to
 * DataManager.getFollowList and passes the result through RxUtil.rxSchedulerHelper and
 * RxUtil.handleResult. It then hands the FollowListBean to the attached view, or reports failure
 * after the base error handler runs.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.FollowContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.FollowListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FollowPresenter extends RxPresenter<FollowContract.View> implements FollowContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FollowPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getFollowList(RequestBody body) {
        // Each call starts its own subscription and nothing in this method cancels an earlier one,
        // so overlapping calls can each deliver a result to the view.
        addSubscribe(mDataManager.getFollowList(body)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<FollowListBean>(mView) {
                @Override
                public void onNext(FollowListBean data) {
                    mView.onGetFollowListSuccess(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onGetFollowListFail();
                }
            }));
    }
}
