/*
 * Pairs a View and a Presenter for rejecting a brokerage. doBrokerageReject sends a
 * caller-supplied RequestBody, and the View learns the outcome through onRefuseSuccess or
 * onRefuseFail.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface SettlementingRefusedResonContract {

    interface View extends BaseView {

        void onRefuseSuccess();

        void onRefuseFail();

    }


    interface Presenter extends BasePresenter<View> {

        public void doBrokerageReject(RequestBody body);

    }
}
