/*
 * Presenter for a brokerage application screen: it loads brokerage info for an order and sends new
 * or edited applications. Each call turns a DataManager observable into a scheduled,
 * result-checked stream via RxUtil, registers it with addSubscribe, and maps success or failure
 * onto a pair of view callbacks. The apply and edit calls take a RequestBody the caller has
 * already built. getBrokerageInfo builds its own body from a map.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.WaitPayApplyContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BrokerageInfoBean;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WaitPayApplyPresenter extends RxPresenter<WaitPayApplyContract.View> implements WaitPayApplyContract.Presenter {



    private DataManager mDataManager;

    /**
     * Set by the members injector after the constructor returns.
     */
    @Inject
    Activity mContext;

    @Inject
    public WaitPayApplyPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;

    }

    @Override
    public void getBrokerageInfo(String intent_id, String sid) {

        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", intent_id);
        // Only an exact "" is skipped; a null sid fails the equals check and goes into the map as
        // a null value.
        if ("".equals(sid)) {

        } else {
            map.put("sid",sid);
        }
        // App.mapToRequestBody turns the map into the body, and on success the parsed
        // BrokerageInfoBean goes to the view.
        addSubscribe(mDataManager.getBrokerageInfo(App.getInstance().mapToRequestBody(map)).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<BrokerageInfoBean>(mView) {

            @Override
            public void onNext(BrokerageInfoBean data) {

                mView.onGetBrogerageInfoSucc(data);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the view's failure callback.
                super.onError(e);
                mView.onGetBrogerageInfoFail();
            }
        }));


    }

    @Override
    public void doBrokerageApply(RequestBody body) {

        addSubscribe(mDataManager.doBrokerageApply(body).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<EmptyBean>(mView) {



            @Override
            public void onNext(EmptyBean data) {

                mView.onDoBrokerageApplySucc();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onDoBrokerageApplyFail();
            }
        }));

    }

    @Override
    public void doBrokerageEditApplication(RequestBody body) {

        addSubscribe(mDataManager.doBrokerageEditApplication(body).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<EmptyBean>(mView) {



            @Override
            public void onNext(EmptyBean data) {

                mView.onDoBrokerageEditApplicationSucc();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onDoBrokerageEditApplicationFail();
            }
        }));

    }
}
