/*
 * Pairs the main View with a Presenter bound to it through BasePresenter, covering the picture
 * base URL, an update check, the stored user info and the unread message count.
 */
package com.syvevel.base.contract.main;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.MsgUnreadNumBean;
import com.syvevel.model.bean.PicBaseUrlBean;
import com.syvevel.model.bean.UserInfoBean;

import okhttp3.RequestBody;

public interface MainContract {

    interface View extends BaseView{
        //获取OSSUrl成功
        void onGetPicBaseUrlSuccess(PicBaseUrlBean urlBean);
        //获取OSSUrl失败
        void onGetPicBaseUrlFail();
        //获取未读消息数量成功
        void onGetUnreadCountSuccess(MsgUnreadNumBean bean);
    }
    /**
     * getUserInfo returns its UserInfoBean directly instead of through a View callback; the other
     * three methods return nothing.
     */
    interface Presenter extends BasePresenter<View>{
        //获取OSSUrl
        void getPicBaseUrl();
        //检测版本更新
        void checkUpdate(RequestBody body);
        //获取用户信息
        UserInfoBean getUserInfo();
        //获取未读消息数量
        void getMsgUnreadCount();
    }

}
