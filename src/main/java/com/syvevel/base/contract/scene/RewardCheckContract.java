/*
 * Pairs a View and a Presenter for checking a reward. passReward sends an order id and a remark,
 * and getOrderDetail loads the order from a caller-supplied RequestBody, each with success and
 * failure callbacks on the View.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderDetailBean;

import okhttp3.RequestBody;

public interface RewardCheckContract {

    interface View extends BaseView {

        void onPassSuccess();

        void onPassFail();

        void onGetDetailSuccess(OrderDetailBean bean);

        void onGetDetailFail();

    }


    interface Presenter extends BasePresenter<View> {

        void passReward(String orderId, String remark);

        void getOrderDetail(RequestBody body);

    }
}
