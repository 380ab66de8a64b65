/*
 * Declares a sales list View with success and failure callbacks and a Presenter bound to it.
 */
package com.syvevel.base.contract.sales;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.SalesListBean;

public interface SalesChildContract {

    interface View extends BaseView{
        //获取列表成功
        void onGetSalesListSuccess(SalesListBean bean);
        //获取列表失败
        void onGetSalesListFail();
    }
    /**
     * Declares no methods, so only BasePresenter's members are available.
     */
    interface Presenter extends BasePresenter<View>{

    }

}
