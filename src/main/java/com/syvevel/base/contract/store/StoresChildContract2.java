/*
 * Pairs a View and a Presenter that load an agent list from a caller-supplied RequestBody. They
 * report an AgentListBean, or a failure with no data, to the View.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.AgentListBean;

import okhttp3.RequestBody;

public interface StoresChildContract2 {

    interface View extends BaseView {

        void onGetAgentListSuccess(AgentListBean bean);

        void onGetAgentListFail();
        
    }


    interface Presenter extends BasePresenter<View> {

        void getAgentList(RequestBody body);
        
    }
}
