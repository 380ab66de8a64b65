/*
 * Pairs a list View with a Presenter bound to it; the Presenter pages an order list and submits a
 * batch, and the View gets pages with an isRefresh flag plus empty, end-of-data and upload states.
 */
package com.syvevel.base.contract.main;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.UploadPicBean;

import java.util.List;

public interface WaitShowContract {

    /**
     * onUploadPicSuccess carries two int positions, pPosition and cPosition, alongside the
     * UploadPicBean.
     */
    interface View extends BaseView{
        //获取状态列表成功
        void onGetOrderListSuccess(OrderListBean bean,boolean isRefresh);
        //获取状态列表失败
        void onGetListFail();
        //没有更多数据
        void onNoMoreData();
        //列表为空
        void onViewEmpty();
        //批量带看成功
        void onBatchShowSuccess(EmptyBean bean);
        //批量带看失败
        void onBatchShowFail();
        //上传照片成功
        void onUploadPicSuccess(UploadPicBean bean,int pPosition,int cPosition);
        //上传照片失败
        void onUploadPicFail();
        //显示LodingDialog
        void showLoding();
    }
    /**
     * Both getOrderList and onGetOrderListSuccess carry an isRefresh flag; getBatchShow takes a
     * list of OrderListBean.DataBean entries.
     */
    interface Presenter extends BasePresenter<View>{
        //获取状态列表
        void getOrderList(String params, boolean isRefresh);
        //批量带看
        void getBatchShow(List<OrderListBean.DataBean> list);
    }

}
