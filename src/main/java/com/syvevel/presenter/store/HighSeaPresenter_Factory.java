/*
 * Supplies HighSeaPresenter instances to the injection graph. get() builds a new presenter on
 * every call from the DataManager the provider returns, then passes it to the members injector.
 * Constructor injection therefore always finishes before member injection. create() is a static
 * shortcut to the constructor.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighSeaPresenter_Factory implements Factory<HighSeaPresenter> {
  private final MembersInjector<HighSeaPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public HighSeaPresenter_Factory(
      MembersInjector<HighSeaPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These are Java asserts, so the null checks only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HighSeaPresenter get() {
    HighSeaPresenter instance = new HighSeaPresenter(mDataManagerProvider.get());
    // Member injection works on the fully constructed instance, after the DataManager is already
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HighSeaPresenter> create(
      MembersInjector<HighSeaPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HighSeaPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
