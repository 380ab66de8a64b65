/*
 * Builds ChangeContractTimePresenter instances for dependency injection: get() takes a DataManager
 * from the provider, passes it to the constructor, then runs member injection on the new object
 * before returning it. Each get() call builds a fresh presenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeContractTimePresenter_Factory implements Factory<ChangeContractTimePresenter> {
    private final MembersInjector<ChangeContractTimePresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public ChangeContractTimePresenter_Factory(MembersInjector<ChangeContractTimePresenter> membersInjector,
                                               Provider<DataManager> mDataManagerProvider) {
        // Java asserts run only when assertions are enabled at runtime; otherwise a null argument
        // is stored here and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ChangeContractTimePresenter get() {
        ChangeContractTimePresenter instance = new ChangeContractTimePresenter(mDataManagerProvider.get());
        // Member injection runs after construction, so injected members are not yet set inside the
        // constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangeContractTimePresenter> create(
            MembersInjector<ChangeContractTimePresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new ChangeContractTimePresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
