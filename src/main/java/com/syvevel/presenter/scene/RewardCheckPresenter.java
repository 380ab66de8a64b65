/*
 * Presenter for reviewing a reward on an order. getOrderDetail loads the order and hands it to the
 * view. passReward sends the approval with a reward type chosen from a flag string. On success it
 * tells the view and posts a PassRefuseEvent on the default EventBus so other listeners learn of
 * the approval. Every request runs through the RxUtil transformers and is registered with
 * addSubscribe.
 */
package com.syvevel.presenter.scene;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.RewardCheckContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.event.PassRefuseEvent;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RewardCheckPresenter extends RxPresenter<RewardCheckContract.View> implements RewardCheckContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RewardCheckPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderDetail(RequestBody body) {
        addSubscribe(mDataManager.getOrderDetail(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView) {
                    @Override
                    public void onNext(OrderDetailBean data) {
                        mView.onGetDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetDetailFail();
                    }
                }));
    }

    @Override
    public void passReward(String mFlag,final String mId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("indent_id",mId);
        // Only the exact flag reward_show gives reward_type 1. Any other value gives 2, and a null
        // mFlag throws a NullPointerException here.
        if(mFlag.equals("reward_show")){
            map.put("reward_type","1");
        }else{
            map.put("reward_type","2");
        }

        // Example: mFlag reward_show with mId 42 sends indent_id 42 and reward_type 1.
        addSubscribe(mDataManager.passReward(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onPassSuccess();
                        // The event is built only after a successful response, so a failed
                        // approval posts nothing.
                        PassRefuseEvent event = new PassRefuseEvent();
                        event.setId(mId);
                        // The event carries a name, not the number sent to the server: type 1
                        // pairs with reward_show and type 2 with reward_oil.
                        if(mFlag.equals("reward_show")){
                            event.setReward_type("reward_show");
                        }else{
                            event.setReward_type("reward_oil");
                        }
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onPassFail();
                    }
                }));
    }
}
