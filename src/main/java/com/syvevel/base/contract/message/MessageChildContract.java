/*
 * Pairs a message list View with a Presenter bound to it, over four message kinds: brokerage,
 * building, notice and sale. Each kind has a list request and a read request taking a RequestBody,
 * and each read request also takes an int position, which the read success callbacks carry as
 * well.
 */
package com.syvevel.base.contract.message;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.MessageBrokerageBean;
import com.syvevel.model.bean.MessageBuildingBean;
import com.syvevel.model.bean.MessageNoticeBean;
import com.syvevel.model.bean.MessageSaleBean;

import okhttp3.RequestBody;

public interface MessageChildContract {

    interface View extends BaseView{
        //根据接口返回实现接口
        void onGetMessageBrokerageListSucc(MessageBrokerageBean bean);
        /**
         * Failure callbacks here take no arguments.
         */
        void onGetMessageBrokerageListFail();
        void onGetMessageBuildingListSuccess(MessageBuildingBean bean);
        void onGetMessageBuildingListFail();
        void onGetMessageNoticeListSuccess(MessageNoticeBean bean);
        void onGetMessageNoticeListFail();
        void onGetMessageSaleListSuccess(MessageSaleBean bean);
        void onGetMessageSaleListFail();

        //根据接口返回实现接口
        void onBuildingReadSuccess(int position);
        /**
         * Read failures carry no position, unlike the read success callbacks.
         */
        void onBuildingReadFail();
        void onNoticeReadSuccess(int position);
        void onNoticeReadFail();
        void onSaleReadSuccess(int position);
        void onSaleReadFail();
        void onBrokerageReadSucc(int position);
        void onBrokerageReadFail();

    }
    /**
     * List requests take only a RequestBody.
     */
    interface Presenter extends BasePresenter<View>{
        //根据接口要求添加方法
        void getMessageBrokerageList(RequestBody body);
        void getMessageBuildingList(RequestBody body);
        void getMessageNoticeList(RequestBody body);
        void getMessageSaleList(RequestBody body);
        //根据接口要求添加方法
        void msgBuildingRead(RequestBody body,int position);
        /**
         * Each read request takes the position next to its body.
         */
        void msgNoticeRead(RequestBody body,int position);
        void msgSaleRead(RequestBody body,int position);
        void msgBrokerageRead(RequestBody body,int position);
    }

}
