/*
 * Refuses or closes the reward on one order and broadcasts the outcome. getRefusedReward builds a
 * map of the order id, a numeric reward type and the explanation, then sends it to refusedReward
 * when typeRefused is "refused" and to closeReward for any other value. On success the view is
 * told and a RewardRefuseEvent is posted on the default EventBus; on failure only the view's fail
 * callback runs.
 */
package com.syvevel.presenter.scene;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.RefusedResonContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.event.RewardRefuseEvent;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RefusedResonPresenter extends RxPresenter<RefusedResonContract.View> implements RefusedResonContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public RefusedResonPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getRefusedReward(final String flag, final String id, String reson, final String typeRefused) {
        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", id);
        // "reward_show" becomes "1" and any other flag becomes "2"; a null flag throws
        // NullPointerException before any request.
        if (flag.equals("reward_show")){
            map.put("reward_type", "1");
        }else {
            map.put("reward_type", "2");
        }
        map.put("explanation", reson);
        // Example: flag "reward_oil" with typeRefused "close" sends reward_type "2" to closeReward
        // and, on success, posts an event with reward_type "reward_oil" and refused_type "close".
        if (typeRefused.equals("refused")){
            addSubscribe(mDataManager.refusedReward(App.getInstance().mapToRequestBody(map))
                    .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                    .compose(RxUtil.<EmptyBean>handleResult())
                    .subscribeWith(new CommonSubscriber<EmptyBean>(mView){
                        @Override
                        public void onNext(EmptyBean data) {
                            mView.onRefuseSuccess();
                            RewardRefuseEvent event = new RewardRefuseEvent();
                            event.setId(id);
                            // The event's reward_type is rebuilt from flag, not copied, so any
                            // flag other than "reward_show" is reported as "reward_oil".
                            if (flag.equals("reward_show")){
                                event.setReward_type("reward_show");
                            }else {
                                event.setReward_type("reward_oil");
                            }
                            event.setRefused_type("refused");
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handler runs before onRefuseFail, and no event is posted on
                            // failure.
                            super.onError(e);
                            mView.onRefuseFail();
                        }
                    })
            );
        }else {
            addSubscribe(mDataManager.closeReward(App.getInstance().mapToRequestBody(map))
                    .compose(RxUtil.<EmptyBean>rxSchedulerHelper())
                    .compose(RxUtil.<EmptyBean>handleResult())
                    .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                        @Override
                        public void onNext(EmptyBean data) {
                            mView.onCloseSuccess();
                            RewardRefuseEvent event = new RewardRefuseEvent();
                            event.setId(id);
                            if (flag.equals("reward_show")){
                                event.setReward_type("reward_show");
                            }else {
                                event.setReward_type("reward_oil");
                            }
                            // The close branch sets refused_type to "close", which is how
                            // subscribers tell it apart from a refusal.
                            event.setRefused_type("close");
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onCloseFail();
                        }
                    })
            );
        }
    }
}
