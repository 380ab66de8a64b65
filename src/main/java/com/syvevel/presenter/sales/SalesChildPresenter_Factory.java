/*
 * Dagger factory for SalesChildPresenter. get() gets a DataManager from the provider, builds the
 * presenter with it, runs member injection on that instance and returns it. create() is the static
 * entry point for building the factory.
 */
package com.syvevel.presenter.sales;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesChildPresenter_Factory
        implements Factory<SalesChildPresenter> {
  /**
   * Runs field and method injection on each presenter made by get().
   */
  private final MembersInjector<SalesChildPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SalesChildPresenter_Factory(
      MembersInjector<SalesChildPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Checked only when Java assertions are enabled.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SalesChildPresenter get() {
    SalesChildPresenter instance = new SalesChildPresenter(mDataManagerProvider.get());
    // Must run after the constructor, since it works on the built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalesChildPresenter> create(
      MembersInjector<SalesChildPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SalesChildPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
