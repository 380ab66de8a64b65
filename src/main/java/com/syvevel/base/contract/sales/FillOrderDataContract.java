/*
 * Pairs an order data View with a Presenter bound to it for uploading pictures, submitting trade
 * data and editing a contract, each with its own success and failure callback.
 */
package com.syvevel.base.contract.sales;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FillOrderDataContract {

    interface View extends BaseView{
        //获取上传图片数据
        void onUploadIconSuccess(UploadPicBean bean);
        //上传图片失败
        void onUploadIconFail();

        //填写交易数据成功
        void onTradeSuccess();
        //填写交易失败
        void onTradeFail();

        //编辑合同成功
        void onEditSuccess(EmptyBean bean);
        //编辑合同失败
        void onEditFail();
    }
    /**
     * uploadPic takes multipart parts; the two submit calls take a RequestBody.
     */
    interface Presenter extends BasePresenter<View>{
        //上传图片
        void uploadPic(List<MultipartBody.Part> pics);
        //填写数据接口
        void getDirectTrade(RequestBody body);
        //合同编辑接口
        void editContract(RequestBody body);
    }

}
