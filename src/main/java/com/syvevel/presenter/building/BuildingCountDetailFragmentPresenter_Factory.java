/*
 * Dagger factory for BuildingCountDetailFragmentPresenter that pairs a DataManager provider with a
 * members injector. Each get() returns a new presenter, and nothing is cached between calls.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingCountDetailFragmentPresenter_Factory implements Factory<BuildingCountDetailFragmentPresenter> {
    private final MembersInjector<BuildingCountDetailFragmentPresenter> membersInjector;

    private final Provider<DataManager> mDataManagerProvider;

    public BuildingCountDetailFragmentPresenter_Factory(
            MembersInjector<BuildingCountDetailFragmentPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Like all Java asserts, these null checks are active only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public BuildingCountDetailFragmentPresenter get() {
        // The DataManager comes from the provider at this moment, before members are injected, so
        // injected fields are not yet set inside the constructor.
        BuildingCountDetailFragmentPresenter instance =
                new BuildingCountDetailFragmentPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BuildingCountDetailFragmentPresenter> create(
            MembersInjector<BuildingCountDetailFragmentPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new BuildingCountDetailFragmentPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
