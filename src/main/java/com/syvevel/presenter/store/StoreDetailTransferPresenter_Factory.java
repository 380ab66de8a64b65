/*
 * Supplies StoreDetailTransferPresenter instances to the injection graph. Each get() call builds a
 * new presenter from the DataManager the provider returns, then passes it to the members injector,
 * so constructor injection comes before member injection. create() is a static convenience that
 * calls the constructor with the same arguments.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailTransferPresenter_Factory
    implements Factory<StoreDetailTransferPresenter> {
  private final MembersInjector<StoreDetailTransferPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public StoreDetailTransferPresenter_Factory(
      MembersInjector<StoreDetailTransferPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts: null arguments are only caught when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoreDetailTransferPresenter get() {
    StoreDetailTransferPresenter instance =
        new StoreDetailTransferPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoreDetailTransferPresenter> create(
      MembersInjector<StoreDetailTransferPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoreDetailTransferPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
