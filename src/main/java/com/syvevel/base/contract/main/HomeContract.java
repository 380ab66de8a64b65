/*
 * Home View and its Presenter: getScanDeal takes a plain String instead of a RequestBody, and the
 * View gets bare success or failure plus a hook to hide loading.
 */
package com.syvevel.base.contract.main;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

public interface HomeContract {

    interface View extends BaseView{
        //扫码成功
        void onScanDealSuccess();
        //扫码失败
        void onScanDealFail();
        //隐藏LodingDialog
        void hideLoding();
    }
    interface Presenter extends BasePresenter<View>{
        //下发扫码二维码
        void getScanDeal(String body);
    }

}
