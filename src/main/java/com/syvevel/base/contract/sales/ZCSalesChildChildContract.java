/*
 * Pairs a list View with a Presenter bound to it; getSalesList takes a RequestBody and the View
 * gets an OrderListBean or a bare failure.
 */
package com.syvevel.base.contract.sales;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderListBean;

import okhttp3.RequestBody;

public interface ZCSalesChildChildContract {

    interface View extends BaseView{
        //获取列表成功
        void onGetListSuccess(OrderListBean bean);
        //获取列表失败
        void onGetListFail();

    }
    interface Presenter extends BasePresenter<View>{
        //获取列表
        void getSalesList(RequestBody body);
    }

}
