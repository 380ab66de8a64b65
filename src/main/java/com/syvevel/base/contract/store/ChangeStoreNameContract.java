/*
 * Pairs a View and a Presenter for changing a store name and uploading pictures. uploadPic sends
 * multipart parts with a picType, which onUploadPicSuccess also receives, and changeStoreName
 * sends a caller-supplied RequestBody.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.UploadPicBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ChangeStoreNameContract {

    interface View extends BaseView {

        void onUploadPicSuccess(UploadPicBean bean, String picType);

        void onUploadPicFail();

        void onChangeStoreNameSuccess();

        void onChangeStoreNameFail();

    }


    interface Presenter extends BasePresenter<View> {

        void uploadPic(List<MultipartBody.Part> partList, String picType);

        void changeStoreName(RequestBody body);
    }
}
