/*
 * Pairs an empty View and Presenter that add nothing beyond BaseView and BasePresenter.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

public interface StoresContract {

    interface View extends BaseView {

    }


    interface Presenter extends BasePresenter<View> {

    }
}
