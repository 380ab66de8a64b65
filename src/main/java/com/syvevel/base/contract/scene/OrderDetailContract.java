/*
 * Pairs a View and a Presenter for an order detail screen that loads the detail and runs a series
 * of order actions. Each action reports back to the View through success and failure callbacks
 * named after it. Most requests take an okhttp3 RequestBody supplied by the caller, so the caller
 * sets the field layout of each call. The reward calls take plain strings instead.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.UploadPicBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface OrderDetailContract {

    interface View extends BaseView {

        void onGetDetailSuccess(OrderDetailBean bean);

        void onGetDetailFail();

        void onBaobeiSuccess();

        void onBaobeiFail();

        void onApplyShowRewardSuccess();

        void onApplyShowRewardFail();

        public void onGetFailResonSuccess(RewardFailBean bean);

        public void onGetFailResonFail();

        void onPayRewardSuccess();

        void onPayRewardFail();

        /**
         * Carries a picType string of the same kind that uploadPic takes, so one callback can
         * serve uploads of several picture types.
         */
        void onUploadIconSuccess(UploadPicBean bean, String picType);

        void onUploadIconFail();

        void onRenChouSuccess();

        void onRenChouFail();

        void onTuiChouSuccess();

        void onTuiChouFail();

        void onCheckOutSuccess();

        void onCheckOutFail();

        void getConfirmEnterSuccess();

        void getConfirmEnterFail();

        void onDealSuccess();

        void onDealFail();

        /**
         * Receives an orderId, the same kind of value that getDealDaikan takes alongside its body.
         */
        void onDealDaikanSuccess(String orderId);

        void onDealDaikanFail();


    }

    interface Presenter extends BasePresenter<View> {

        void getOrderDetail(RequestBody body);

        void getBaobeiYesNo(RequestBody body);

        void applyShowReward(String orderId, String amount, String remark);

        public void getRewardFailReson(
                String logId,
                String error_reason,
                String storeId,
                String orderId
        );

        /**
         * Takes no payment type, unlike payReward in ApplyRewardContract, and its success callback
         * carries no data.
         */
        void payReward(String returnMession, String orderId);

        void uploadPic(List<MultipartBody.Part> partList, String picType);

        void getRenChou(RequestBody body);

        void getTuiChou(RequestBody body);

        void getCheckOut(RequestBody body);

        void getConfirmEnter(RequestBody body);

        void getDealDeal(RequestBody body,String orderId);

        void getDealDaikan(RequestBody body,String orderId);

    }
}
