/*
 * Pairs a View with a Presenter bound to it for two loads, a building list and an order count,
 * each taking no input and each with its own success and failure callback.
 */
package com.syvevel.base.contract.sales;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderCountBean;
import com.syvevel.model.bean.SceneBuildingBean;

import java.util.List;

public interface ZCSalesContract {

    interface View extends BaseView{
        //获取楼盘列表成功
        void onGetBuildingListSuccess(List<SceneBuildingBean> dataList);
        //获取楼盘列表失败
        void onGetBuildingListFail();
        //获取数量成功
        void onGetOrderCountSuccess(OrderCountBean bean);
        //获取数量失败
        void onGetOrderCountFail();
    }
    interface Presenter extends BasePresenter<View>{
        //获取楼盘列表
        void getBuildingList();
        //获取数量
        void getOrderCount();
    }

}
