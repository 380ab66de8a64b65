/*
 * Pairs a View and a Presenter for adding a store. Pictures go up as okhttp3 multipart parts with
 * a picType, the store itself goes as a caller-supplied RequestBody, and an area list loads with
 * no parameters.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.AreaListBean;
import com.syvevel.model.bean.UploadPicBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AddStoreContract {

    interface View extends BaseView {

        /**
         * Carries the picType string, so one callback can serve uploads of several picture kinds.
         */
        void onUploadPicSuccess(UploadPicBean bean, String picType);

        void onUploadPicFail();

        void onAddStoreSuccess();

        void onAddStoreFail();

        void onGetAreaListSuccess(AreaListBean bean);

        void onGetAreaListFail();

    }


    interface Presenter extends BasePresenter<View> {

        void uploadPic(List<MultipartBody.Part> partList, String picType);

        void addStore(RequestBody body);

        void getAreaList();

    }
}
