/*
 * Supplies StoreDetailPresenter instances to the injection graph. get() constructs a new presenter
 * on every call using the provider's DataManager, then runs the members injector on it, so member
 * injection always follows construction. The static create() just forwards to the constructor.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final MembersInjector<StoreDetailPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public StoreDetailPresenter_Factory(
      MembersInjector<StoreDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts, so these null checks are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    StoreDetailPresenter instance = new StoreDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoreDetailPresenter> create(
      MembersInjector<StoreDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoreDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
