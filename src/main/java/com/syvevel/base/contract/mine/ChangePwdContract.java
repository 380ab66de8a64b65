/*
 * Pairs a change password View with a Presenter bound to it.
 */
package com.syvevel.base.contract.mine;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface ChangePwdContract {

    interface View extends BaseView{
        /**
         * Both outcomes are bare callbacks with no payload.
         */
        void onChangePwdSuccess();
        void onChangePwdFail();
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes a prebuilt RequestBody.
         */
        void changePwd(RequestBody body);
    }

}
