package com.syvevel.presenter.main;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitShowPresenter_Factory implements Factory<WaitShowPresenter> {
  private final MembersInjector<WaitShowPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public WaitShowPresenter_Factory(
      MembersInjector<WaitShowPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WaitShowPresenter get() {
    WaitShowPresenter instance = new WaitShowPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WaitShowPresenter> create(
      MembersInjector<WaitShowPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WaitShowPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
