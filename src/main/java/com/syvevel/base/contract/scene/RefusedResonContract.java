/*
 * Pairs a View and a Presenter for refusing a reward, with the reason and ids passed as strings.
 * The View receives refuse and close outcomes, each as a success or a failure callback.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

public interface RefusedResonContract {

    interface View extends BaseView {

        void onRefuseSuccess();

        void onRefuseFail();

        void onCloseSuccess();

        void onCloseFail();

    }


    interface Presenter extends BasePresenter<View> {

        public void getRefusedReward(String logId, String error_reason, String storeId, String orderId);

    }
}
