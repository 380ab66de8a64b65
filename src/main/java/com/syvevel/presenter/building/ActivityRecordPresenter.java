/*
 * Presenter that loads an activity record for its view. getActivityRecord sends the caller's
 * request body through DataManager, applies RxUtil's scheduler and result transformers, and passes
 * the bean to onGetRecordSuccess. On error CommonSubscriber shows a message first, and then
 * onGetRecordFail is called.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ActivityRecordContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.ActivityRecordBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ActivityRecordPresenter extends RxPresenter<ActivityRecordContract.View>
        implements ActivityRecordContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public ActivityRecordPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getActivityRecord(RequestBody body) {
        // subscribeWith returns the CommonSubscriber itself, a Disposable, and that is what is
        // handed to RxPresenter's addSubscribe.
        addSubscribe(mDataManager.getActivityRecord(body)
                .compose(RxUtil.<ActivityRecordBean>rxSchedulerHelper())
                .compose(RxUtil.<ActivityRecordBean>handleResult())
                .subscribeWith(new CommonSubscriber<ActivityRecordBean>(mView) {
                    @Override
                    public void onNext(ActivityRecordBean activityRecordBean) {
                        mView.onGetRecordSuccess(activityRecordBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call shows the error message before the view is told that the
                        // request failed.
                        super.onError(t);
                        mView.onGetRecordFail();
                    }
                })
        );
    }
}
