/*
 * Pairs a View and a Presenter that search stores using a caller-supplied RequestBody. The View
 * receives a SearchStoresListBean or a failure callback with no data.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.SearchStoresListBean;

import okhttp3.RequestBody;

public interface SearchStoreContract {

    interface View extends BaseView {

        void onSearchSuccess(SearchStoresListBean bean);

        void onSearchFail();

    }


    interface Presenter extends BasePresenter<View> {

        void searchStore(RequestBody body);
        
    }
}
