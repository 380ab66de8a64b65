/*
 * Pairs a sales detail View with a Presenter bound to it.
 */
package com.syvevel.base.contract.sales;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.SalesDetailBean;

import okhttp3.RequestBody;

public interface SalesDetailContract {

    interface View extends BaseView{
        //显示详情
        void onGetSalesDetailSuccess(SalesDetailBean bean);
        //显示详情失败
        void onGetSalesDetailFail();
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Takes a prebuilt RequestBody and returns nothing, so outcomes must reach the View's
         * callbacks.
         */
        void getSalesDetail(RequestBody body);
    }

}
