/*
 * Pairs a settings View with a Presenter bound to it; checkUpdate takes a RequestBody and doLogout
 * none, and the View hears of no update or the logout outcome.
 */
package com.syvevel.base.contract.mine;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface SettingContract {

    interface View extends BaseView{
        //已是最新版本
        void onNoUpdate();
        //退出登录成功
        void onDoLogoutSuccess();
        //退出登录失败
        void onDoLogoutFail();
    }
    interface Presenter extends BasePresenter<View>{
        //检测更新
        void checkUpdate(RequestBody body);
        //退出登录
        void doLogout();
    }

}
