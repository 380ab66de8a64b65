/*
 * Creates ChooseCompanyPresenter objects on demand: the DataManager comes from the provider and is
 * passed to the constructor, after which the members injector completes any member injection. No
 * instance is cached, so each get() yields a new presenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCompanyPresenter_Factory implements Factory<ChooseCompanyPresenter> {
    private final MembersInjector<ChooseCompanyPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public ChooseCompanyPresenter_Factory(MembersInjector<ChooseCompanyPresenter> membersInjector,
                                          Provider<DataManager> mDataManagerProvider) {
        // These null checks are Java asserts and have no effect when assertions are disabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ChooseCompanyPresenter get() {
        ChooseCompanyPresenter instance = new ChooseCompanyPresenter(mDataManagerProvider.get());
        // Injection must follow construction because it acts on the instance just created.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChooseCompanyPresenter> create(
            MembersInjector<ChooseCompanyPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new ChooseCompanyPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
