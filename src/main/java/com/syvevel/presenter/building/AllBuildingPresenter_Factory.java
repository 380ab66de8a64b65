/*
 * Dagger factory for AllBuildingPresenter; every get() creates a new presenter from the provider's
 * current DataManager and then applies member injection.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBuildingPresenter_Factory implements Factory<AllBuildingPresenter> {
    private final MembersInjector<AllBuildingPresenter> membersInjector;

    private final Provider<DataManager> mDataManagerProvider;

    public AllBuildingPresenter_Factory(
            MembersInjector<AllBuildingPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Asserts are skipped unless assertions are enabled at runtime, so they do not guarantee
        // non-null arguments.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AllBuildingPresenter get() {
        // Because the provider is called here and not in the constructor, a DataManager is fetched
        // for each presenter; whether it is shared depends on the provider's scope.
        AllBuildingPresenter instance = new AllBuildingPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AllBuildingPresenter> create(
            MembersInjector<AllBuildingPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new AllBuildingPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
