/*
 * Supplies SearchStorePresenter instances to the injection graph. Each get() call constructs a new
 * presenter from the provider's DataManager and then runs the members injector on it, so
 * constructor arguments are set before any member injection. The static create() only wraps the
 * constructor.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStorePresenter_Factory implements Factory<SearchStorePresenter> {
  private final MembersInjector<SearchStorePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public SearchStorePresenter_Factory(
      MembersInjector<SearchStorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts, active only when assertions are enabled, so a null argument may pass
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchStorePresenter get() {
    SearchStorePresenter instance = new SearchStorePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchStorePresenter> create(
      MembersInjector<SearchStorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchStorePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
