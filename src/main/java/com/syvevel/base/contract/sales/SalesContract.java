/*
 * Pairs a sales View with a Presenter bound to it; getSaleTypeList takes no input and the View
 * gets an ArrayList of SalesTitleBean or a bare failure.
 */
package com.syvevel.base.contract.sales;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.SalesTitleBean;

import java.util.ArrayList;

public interface SalesContract {

    interface View extends BaseView{
        //获取分类列表成功
        void onGetTypeListSuccess(ArrayList<SalesTitleBean> titleList);
        //获取分类列表失败
        void onGetTypeListFail();
    }
    interface Presenter extends BasePresenter<View>{
        //获取销售类型列表
        void getSaleTypeList();
    }

}
