package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddFollowRecordPresenter. get() builds a new presenter from the provider's
 * current DataManager, then applies the members injector to it, so each call to get() returns a
 * separate, fully injected instance.
 */
public final class AddFollowRecordPresenter_Factory implements Factory<AddFollowRecordPresenter> {
  private final MembersInjector<AddFollowRecordPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public AddFollowRecordPresenter_Factory(
      MembersInjector<AddFollowRecordPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Null checks that only take effect when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddFollowRecordPresenter get() {
    AddFollowRecordPresenter instance = new AddFollowRecordPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddFollowRecordPresenter> create(
      MembersInjector<AddFollowRecordPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static entry point equivalent to calling the constructor with the same two arguments.
    return new AddFollowRecordPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
