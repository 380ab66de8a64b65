/*
 * Dagger factory for FollowPresenter. get() constructs the presenter with a DataManager from the
 * provider and then applies members injection to it before returning it.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowPresenter_Factory implements Factory<FollowPresenter> {
  private final MembersInjector<FollowPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public FollowPresenter_Factory(
      MembersInjector<FollowPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Active only with assertions enabled; otherwise the arguments are stored without a null
    // check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FollowPresenter get() {
    FollowPresenter instance = new FollowPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FollowPresenter> create(
      MembersInjector<FollowPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FollowPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
