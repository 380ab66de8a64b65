/*
 * Presenter for StoresContract built on RxPresenter; the @Inject constructor lets Dagger supply
 * the DataManager, which it keeps in a field.
 */
package com.syvevel.presenter.store;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.StoresContract;
import com.syvevel.model.DataManager;

import javax.inject.Inject;

public class StoresPresenter extends RxPresenter<StoresContract.View> implements StoresContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public StoresPresenter(DataManager dataManager) {
        mDataManager = dataManager;

    }
}
