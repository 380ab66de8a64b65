/*
 * Supplies ChooseCityPresenter for dependency injection by constructing it with a DataManager
 * taken from the provider and then applying member injection; every get() returns a new instance.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
    private final MembersInjector<ChooseCityPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public ChooseCityPresenter_Factory(MembersInjector<ChooseCityPresenter> membersInjector,
                                       Provider<DataManager> mDataManagerProvider) {
        // These asserts are skipped unless the JVM runs with assertions enabled, so a null
        // argument may only surface when get() is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ChooseCityPresenter get() {
        ChooseCityPresenter instance = new ChooseCityPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChooseCityPresenter> create(
            MembersInjector<ChooseCityPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // Static entry point equivalent to calling the constructor.
        return new ChooseCityPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
