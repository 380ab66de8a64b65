/*
 * Pairs a View and a Presenter for transferring a store. getMarketManList loads a
 * MarketManListBean and storeTransfer sends the transfer, both from caller-supplied RequestBody
 * values. Each has a success callback and a failure callback with no data.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.MarketManListBean;

import okhttp3.RequestBody;

public interface StoreDetailTransferContract {

    interface View extends BaseView {

        void onGetMarketManSuccess(MarketManListBean bean);

        void onGetMarketManFail();

        void onTransferSuccess();

        void onTransferFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getMarketManList(RequestBody body);

        void storeTransfer(RequestBody body);

    }
}
