/*
 * Declares View callbacks for a picture upload, a scan display and the onDealDaikan outcome, with
 * success results as an UploadPicBean or an EmptyBean. The Presenter adds nothing beyond
 * BasePresenter. onShowScanSuccess also passes a type string to the View.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.UploadPicBean;

public interface UploadCustomerConfirmReceiptContract {

    interface View extends BaseView {

        void onUploadPicSuccess(UploadPicBean bean);

        void onUploadPicFail();

        void onShowScanSuccess(EmptyBean bean, String type);

        void onShowScanFail();

        void onDealDaikanSuccess(EmptyBean bean);

        void onDealDaikanFail();

    }


    interface Presenter extends BasePresenter<View> {

    }
}
