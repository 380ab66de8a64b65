/*
 * Dagger factory that builds an ActivityRecordPresenter on demand. Each get() pulls a DataManager
 * from the provider, calls the constructor, and then runs the members injector on the new instance
 * before returning it.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityRecordPresenter_Factory implements Factory<ActivityRecordPresenter> {
    private final MembersInjector<ActivityRecordPresenter> membersInjector;

    private final Provider<DataManager> mDataManagerProvider;

    public ActivityRecordPresenter_Factory(
            MembersInjector<ActivityRecordPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ActivityRecordPresenter get() {
        ActivityRecordPresenter instance = new ActivityRecordPresenter(mDataManagerProvider.get());
        // Field and method injection happens after construction, so it already sees the
        // DataManager set by the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityRecordPresenter> create(
            MembersInjector<ActivityRecordPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new ActivityRecordPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
