/*
 * Dagger factory for BuildingCountDetailPresenter. get() asks the provider for a DataManager,
 * constructs the presenter with it, runs member injection and returns the new instance, so two
 * calls give two presenters.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingCountDetailPresenter_Factory implements Factory<BuildingCountDetailPresenter> {
    private final MembersInjector<BuildingCountDetailPresenter> membersInjector;

    private final Provider<DataManager> mDataManagerProvider;

    public BuildingCountDetailPresenter_Factory(
            MembersInjector<BuildingCountDetailPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // These null checks depend on assertions being enabled at runtime; with them off, a
        // missing dependency shows up only when get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public BuildingCountDetailPresenter get() {
        BuildingCountDetailPresenter instance = new BuildingCountDetailPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Equivalent to calling the constructor directly with the same two arguments.
     */
    public static Factory<BuildingCountDetailPresenter> create(
            MembersInjector<BuildingCountDetailPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new BuildingCountDetailPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
