/*
 * Pairs a message View with a Presenter bound to it for marking building and sale pushes read;
 * unlike MessageChildContract, neither requests nor callbacks carry a position.
 */
package com.syvevel.base.contract.message;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface MessageContract {

    interface View extends BaseView{
        //楼盘推送阅读成功
        void onBuildingReadSuccess();
        //楼盘推送阅读失败
        void onBuildingReadFail();
        //销售推送阅读成功
        void onSaleReadSuccess();
        //销售推送阅读失败
        void onSaleReadFail();
    }
    interface Presenter extends BasePresenter<View>{
        //楼盘推送阅读
        void msgBuildingRead(RequestBody body);
        //销售推送阅读
        void msgSaleRead(RequestBody body);
    }

}
