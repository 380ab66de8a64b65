/*
 * Pairs a View and a Presenter that load a brokerage history from a caller-supplied RequestBody.
 * On success the View receives a BrokerageHistoryBean; on failure it gets a callback with no
 * arguments.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BrokerageHistoryBean;

import okhttp3.RequestBody;

public interface WaitPayProgressContract {

    interface View extends BaseView {

        void onGetBrokerageHistorySucc(BrokerageHistoryBean bean);

        void onGetBrokerageHistoryFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getBrokerageHistory(RequestBody body);

    }
}
