/*
 * Pairs a search View with a Presenter bound to it; search results arrive as a MessageSaleBean,
 * and marking a sale message read carries an int position that the success callback also takes.
 */
package com.syvevel.base.contract.message;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.MessageSaleBean;

import okhttp3.RequestBody;

public interface SearchMessageContract {

    interface View extends BaseView{
        //显示搜索结果
        void onGetSearchSuccess(MessageSaleBean bean);
        //显示搜索失败
        void onGetSearchFail();
        //销售推送阅读成功
        void onSaleReadSuccess(int position);
        //销售推送阅读失败
        void onSaleReadFail();
    }
    interface Presenter extends BasePresenter<View>{
        //搜索
        void searchMessage(RequestBody body);
        //销售推送阅读
        void msgSaleRead(RequestBody body,int position);
    }

}
