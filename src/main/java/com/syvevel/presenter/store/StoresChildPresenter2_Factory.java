/*
 * Supplies StoresChildPresenter2 instances to the injection graph. Every get() call constructs a
 * new presenter from the DataManager the provider yields, then runs the members injector on it, so
 * constructor injection precedes member injection. create() is a static wrapper around the
 * constructor.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresChildPresenter2_Factory implements Factory<StoresChildPresenter2> {
  private final MembersInjector<StoresChildPresenter2> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public StoresChildPresenter2_Factory(
      MembersInjector<StoresChildPresenter2> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts only check for null when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoresChildPresenter2 get() {
    StoresChildPresenter2 instance = new StoresChildPresenter2(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoresChildPresenter2> create(
      MembersInjector<StoresChildPresenter2> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoresChildPresenter2_Factory(membersInjector, mDataManagerProvider);
  }
}
