/*
 * Pairs a View and a Presenter for applying for rewards on orders. The Presenter methods start
 * requests for the order list, the reward status, a failure reason, a payment and the application
 * itself, and the View methods named after each one receive its outcome. Success callbacks carry a
 * bean, or an id and a message. Failure callbacks take no arguments, so they pass no error detail
 * to the View.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.RewardTypeBean;

import okhttp3.RequestBody;

public interface ApplyRewardContract {

    interface View extends BaseView {

        void onGetListSuccess(OrderListBean bean);

        void onGetListFail();

        void onGetRewardStatusSuccess(RewardTypeBean bean);

        void onGetRewardStatusFail();

        public void onGetFailResonSuccess(RewardFailBean bean);

        public void onGetFailResonFail();

        /**
         * Gives the View an int id and a message along with the payment outcome, in the same shape
         * as onApplyRewardSuccess.
         */
        void onPayRewardSuccess(int id, String msg);

        void onPayRewardFail();

        void onApplyRewardSuccess(int id, String msg);

        void onApplyRewardFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getOrderList(RequestBody body);

        void getRewardStatus();

        public void getRewardFailReson(String logId, String error_reason, String storeId, String orderId, int flag);


        void payReward(String returnMession, int paymentType, String orderId);

        void applyReward(String picList, String orderId, String returnNumber, int cashOrSvip);

    }
}
