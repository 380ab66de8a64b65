/*
 * Presenter for checking a settlement. It loads brokerage details for an order and sends an
 * approval. getBrokerageInfo builds its own request body from an order id and an optional sid.
 * doBrokerageApproval sends a body the caller has already built. Each call runs through the RxUtil
 * scheduler and handleResult transformers, is registered with addSubscribe, and reports success or
 * failure to its own view callback.
 */
package com.syvevel.presenter.scene;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.SettlementingCheckContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BrokerageInfoBean;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SettlementingCheckPresenter extends RxPresenter<SettlementingCheckContract.View> implements SettlementingCheckContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SettlementingCheckPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBrokerageInfo(String intent_id,String sid) {
        HashMap<String,String> map = new HashMap<>();
        // The parameter intent_id is sent under the key indent_id.
        map.put("indent_id",intent_id);
        // An empty sid is left out of the request instead of being sent blank. A null sid passes
        // this check and is stored with a null value.
        if(!"".equals(sid)) map.put("sid",sid);
        addSubscribe(mDataManager.getBrokerageInfo(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BrokerageInfoBean>(mView) {
                    @Override
                    public void onNext(BrokerageInfoBean data) {
                        // The view callback names keep the spelling used by the contract.
                        mView.onGetBrogerageInfoSucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetBrogerageInfoFail();
                    }
                }));
    }

    @Override
    public void doBrokerageApproval(RequestBody body) {
        // The body is passed as is, so the caller decides which fields the approval contains.
        addSubscribe(mDataManager.doBrokerageApproval(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onBrokerageApprovalSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBrokerageApprovalFail();
                    }
                }));
    }
}
