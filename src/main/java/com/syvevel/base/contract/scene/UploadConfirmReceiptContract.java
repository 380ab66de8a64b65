/*
 * Declares View callbacks for uploading a picture and submitting a confirmation receipt, with
 * results as an UploadPicBean and an EmptyBean. The Presenter adds no methods beyond those
 * BasePresenter declares for this View.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;

public interface UploadConfirmReceiptContract {

    interface View extends BaseView {

        void onUploadConfirmReceiptSuccess(EmptyBean bean);

        void onUploadConfirmReceiptFail();

        void onUploadPicSuccess(UploadPicBean bean);

        void onUploadPicFail();

    }


    interface Presenter extends BasePresenter<View> {

    }
}
