/*
 * Pairs a View and a Presenter for a brokerage application that can be submitted, edited and
 * loaded. doBrokerageApply and doBrokerageEditApplication take caller-supplied RequestBody values,
 * and getBrokerageInfo loads a BrokerageInfoBean by order id and brokerage id. Each request has
 * its own success and failure callbacks, and failures carry no data.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BrokerageInfoBean;

import okhttp3.RequestBody;

public interface WaitPayApplyContract {

    interface View extends BaseView {

        void onDoBrokerageApplySucc();

        void onDoBrokerageApplyFail();

        void onGetBrogerageInfoSucc(BrokerageInfoBean bean);

        void onGetBrogerageInfoFail();

        void onDoBrokerageEditApplicationSucc();

        void onDoBrokerageEditApplicationFail();

    }


    interface Presenter extends BasePresenter<View> {

        void doBrokerageApply(RequestBody body);

        void doBrokerageEditApplication(RequestBody body);

        void getBrokerageInfo(String orderId, String brokerageId);

    }
}
