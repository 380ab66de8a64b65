/*
 * Pairs the personal page View with a Presenter bound to it, loading profile info and the avatar
 * URL through callbacks.
 */
package com.syvevel.base.contract.mine;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.model.bean.UserInfoBean;

public interface MineContract {

    interface View extends BaseView{
        //获取信息成功
        void onGetMineInfoSuccess(MineInfoBean bean);
        //获取信息失败
        void onGetMineInfoFail();
        //获取头像成功
        void onGetPicUrlSuccess(GetPicUrlBean urlBean);
    }
    /**
     * getUserInfo is the only method here with a return value.
     */
    interface Presenter extends BasePresenter<View>{
        //获取个人信息
        void getMineInfo();
        //获取头像
        void getPersonalIcon();
        //获取用户信息
        UserInfoBean getUserInfo();
    }

}
