/*
 * Pairs a profile editing View with a Presenter bound to it, covering loading the profile, saving
 * edits from a RequestBody, fetching the avatar URL and uploading avatar parts.
 */
package com.syvevel.base.contract.mine;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.model.bean.UploadPicBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ChangePersonalInfoContract {

    interface View extends BaseView{
        //获取信息成功
        void onGetMineInfoSuccess(MineInfoBean bean);
        //获取信息失败
        void onGetMineInfoFail();
        //修改信息成功
        void onChangeInfoSuccess();
        //修改信息失败
        void onChangeInfoFail();
        //获取头像成功
        void onGetPicUrlSuccess(GetPicUrlBean bean);

        //获取上传头像数据
        void onUploadIconSuccess(UploadPicBean bean);
        //上传头像失败
        void onUploadIconFail();
    }
    /**
     * uploadIcon takes a list of okhttp3 MultipartBody parts while changePersonalInfo takes a
     * single RequestBody; getMineInfo and getPersonalIcon take no input.
     */
    interface Presenter extends BasePresenter<View>{
        //获取个人信息
        void getMineInfo();
        //修改个人信息
        void changePersonalInfo(RequestBody body);
        //获取头像
        void getPersonalIcon();
        //上传头像
        void uploadIcon(List<MultipartBody.Part> parts);
    }

}
