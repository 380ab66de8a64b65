/*
 * Dagger factory for ChangeStoreNamePresenter. get() obtains a DataManager from the provider, uses
 * it for constructor injection, then runs the members injector on the new presenter, so each call
 * yields a separate, fully injected instance.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeStoreNamePresenter_Factory implements Factory<ChangeStoreNamePresenter> {
  private final MembersInjector<ChangeStoreNamePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ChangeStoreNamePresenter_Factory(
      MembersInjector<ChangeStoreNamePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Checked only when assertions are on; with them off, a null argument is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangeStoreNamePresenter get() {
    ChangeStoreNamePresenter instance = new ChangeStoreNamePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeStoreNamePresenter> create(
      MembersInjector<ChangeStoreNamePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static creator that delegates straight to the constructor.
    return new ChangeStoreNamePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
