/*
 * Pairs a View of result callbacks with a Presenter bound to that View through BasePresenter's
 * type parameter, covering a mobile code request, a password reset and an image code refresh.
 */
package com.syvevel.base.contract.login;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface ForgetPwdContract {

    interface View extends BaseView{
        //上一步成功
        void onGetMobileCodeSuccess(String strMsg);
        //上一步失败
        void onGetMobileCodeFail();
        //下一步成功
        void onResetPwdSuccess();
        //下一步失败
        void onResetPwdFail();
        //刷新验证码成功
        void onRefreshImageSuccess(String bodyString);
    }
    /**
     * Callers pass ready-built okhttp3 RequestBody objects; only the image code refresh takes no
     * input.
     */
    interface Presenter extends BasePresenter<View>{
        //获取手机验证码
        void getMobileCode(RequestBody body);
        //修改密码
        void resetPwd(RequestBody body);
        //刷新验证码
        void getRefreshImageCode();
    }

}
