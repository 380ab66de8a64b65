/*
 * Pairs a detail View with a Presenter bound to it; the Presenter looks up by an orderId String
 * and the View receives an OrderDetailBean or a bare failure.
 */
package com.syvevel.base.contract.message;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderDetailBean;

public interface MessageCommisionDetailContract {

    interface View extends BaseView{
        //获取详情成功
        void onGetMsgCommissionDetailSuccess(OrderDetailBean bean);
        //获取详情失败
        void onGetMsgCommissionDetailFail();
    }
    interface Presenter extends BasePresenter<View>{
        //获取详情
        void getMsgCommissionDetail(String orderId);
    }

}
