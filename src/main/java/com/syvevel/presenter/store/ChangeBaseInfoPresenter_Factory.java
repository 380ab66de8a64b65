/*
 * Dagger factory for ChangeBaseInfoPresenter. Each get() asks the provider for a DataManager,
 * constructs the presenter with it, and passes the new instance to the members injector before
 * handing it back.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBaseInfoPresenter_Factory implements Factory<ChangeBaseInfoPresenter> {
  private final MembersInjector<ChangeBaseInfoPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ChangeBaseInfoPresenter_Factory(
      MembersInjector<ChangeBaseInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks run only under enabled assertions; otherwise the references are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangeBaseInfoPresenter get() {
    ChangeBaseInfoPresenter instance = new ChangeBaseInfoPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBaseInfoPresenter> create(
      MembersInjector<ChangeBaseInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Convenience creator that simply wraps the constructor.
    return new ChangeBaseInfoPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
