/*
 * Pairs a login View with a Presenter bound to it through BasePresenter; the View gets the raw
 * login data string, a failure message, or a refreshed image code body.
 */
package com.syvevel.base.contract.login;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.UserInfoBean;

import okhttp3.RequestBody;

public interface LoginContract {

    interface View extends BaseView{
        //登录成功
        void onLoginSuccess(String loginData);
        //登录失败
        void onLoginFail(String strMsg);
        //刷新验证码成功
        void onRefreshImageSuccess(String bodyString);
    }
    /**
     * Unlike the other two methods, saveUserInfo takes a UserInfoBean and no RequestBody.
     */
    interface Presenter extends BasePresenter<View>{
        //获取刷新验证码
        void getRefreshImageCode();
        //post登录数据
        void postLoginData(RequestBody body);
        //SP保存用户信息
        void saveUserInfo(UserInfoBean userInfoBean);
    }

}
