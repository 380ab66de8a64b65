/*
 * Pairs a View and a Presenter for brokerage approval. doBrokerageApproval sends a caller-supplied
 * RequestBody, and getBrokerageInfo loads a BrokerageInfoBean by order id and brokerage id. The
 * View gets the success and failure of each through separate callbacks, and failures carry no
 * data.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BrokerageInfoBean;

import okhttp3.RequestBody;

public interface SettlementingCheckContract {

    interface View extends BaseView {

        void onBrokerageApprovalSuccess();

        void onBrokerageApprovalFail();

        void onGetBrogerageInfoSucc(BrokerageInfoBean bean);

        void onGetBrogerageInfoFail();

    }


    interface Presenter extends BasePresenter<View> {

        void doBrokerageApproval(RequestBody body);

        void getBrokerageInfo(String orderId,
                              String brokerageId);

    }
}
