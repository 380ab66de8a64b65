/*
 * Supplies StoresChildPresenter1 instances to the injection graph. get() builds a new presenter
 * each time with the provider's DataManager, then passes it to the members injector. Member
 * injection therefore always runs on a fully constructed instance. The static create() forwards to
 * the constructor.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresChildPresenter1_Factory implements Factory<StoresChildPresenter1> {
  private final MembersInjector<StoresChildPresenter1> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public StoresChildPresenter1_Factory(
      MembersInjector<StoresChildPresenter1> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts, so these null checks only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoresChildPresenter1 get() {
    StoresChildPresenter1 instance = new StoresChildPresenter1(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoresChildPresenter1> create(
      MembersInjector<StoresChildPresenter1> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoresChildPresenter1_Factory(membersInjector, mDataManagerProvider);
  }
}
