/*
 * Pairs a View and a Presenter for a screen that uploads two sets of pictures, loads an order's
 * detail and submits a reward application. Uploads take okhttp3 multipart parts, and their results
 * reach the View as an UploadPicBean. applyReward takes two ArrayList<String> values together with
 * a remark, an ID card and a phone.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.bean.UploadPicBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public interface OilFillingContract {

    interface View extends BaseView {

        void onUploadInvoiceSuccess(UploadPicBean bean);

        void onUploadInvoiceFail();

        void onUploadTakePhotoSuccess(UploadPicBean bean);

        void onUploadTakePhotoFail();

        void onGetDetailSuccess(OrderDetailBean bean);

        void ongetDetailFail();

        void onApplyRewardSuccess(String msg);

        void onApplyRewardFail();


    }


    interface Presenter extends BasePresenter<View> {

        void uploadInvoicePic(List<MultipartBody.Part> partList);

        void uploadTakePhotoPic(List<MultipartBody.Part> partList);

        void getOrderDetail(String orderId);

        void applyReward(String orderId, ArrayList<String> takePhotoList, ArrayList<String> invoiceList, String remark,String idCard,String phone);
    }
}
