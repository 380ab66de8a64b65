/*
 * Provides MarketBuildingDetailPresenter to the injection graph: each get() constructs a new
 * presenter with the DataManager the provider returns and then runs member injection on it. The
 * static create method only wraps the constructor.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketBuildingDetailPresenter_Factory implements Factory<MarketBuildingDetailPresenter> {
    private final MembersInjector<MarketBuildingDetailPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public MarketBuildingDetailPresenter_Factory(MembersInjector<MarketBuildingDetailPresenter> membersInjector,
                                                 Provider<DataManager> mDataManagerProvider) {
        // Java asserts, active only with assertions enabled; without them null arguments are
        // accepted here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MarketBuildingDetailPresenter get() {
        // The provider is queried on every get(), so whether presenters share a DataManager
        // depends on what the provider returns.
        MarketBuildingDetailPresenter instance = new MarketBuildingDetailPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MarketBuildingDetailPresenter> create(
            MembersInjector<MarketBuildingDetailPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new MarketBuildingDetailPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
