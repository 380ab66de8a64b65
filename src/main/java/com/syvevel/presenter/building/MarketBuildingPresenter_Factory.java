/*
 * Builds MarketBuildingPresenter for dependency injection, taking a DataManager from the provider
 * for the constructor and then applying member injection to the new object. Nothing is cached;
 * every get() returns a distinct presenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketBuildingPresenter_Factory implements Factory<MarketBuildingPresenter> {

    private final MembersInjector<MarketBuildingPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public MarketBuildingPresenter_Factory(MembersInjector<MarketBuildingPresenter> membersInjector,
                                           Provider<DataManager> mDataManagerProvider) {
        // These checks apply only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MarketBuildingPresenter get() {
        MarketBuildingPresenter instance = new MarketBuildingPresenter(mDataManagerProvider.get());
        // Any injected members are set only here, after the constructor has returned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MarketBuildingPresenter> create(
            MembersInjector<MarketBuildingPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Same as the constructor, exposed as a static method.
        return new MarketBuildingPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
