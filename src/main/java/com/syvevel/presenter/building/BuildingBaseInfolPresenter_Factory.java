/*
 * Dagger factory that produces BuildingBaseInfolPresenter instances. It stores a members injector
 * and a DataManager provider, and each get() constructs a presenter, injects its members and
 * returns it.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingBaseInfolPresenter_Factory implements Factory<BuildingBaseInfolPresenter> {
    private final MembersInjector<BuildingBaseInfolPresenter> membersInjector;

    private final Provider<DataManager> mDataManagerProvider;

    public BuildingBaseInfolPresenter_Factory(
            MembersInjector<BuildingBaseInfolPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Enforced only with assertions turned on; with them off, a null injector or provider is
        // kept and get() would throw NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public BuildingBaseInfolPresenter get() {
        BuildingBaseInfolPresenter instance = new BuildingBaseInfolPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that simply wraps the constructor.
     */
    public static Factory<BuildingBaseInfolPresenter> create(
            MembersInjector<BuildingBaseInfolPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new BuildingBaseInfolPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
