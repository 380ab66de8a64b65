/*
 * Dagger factory for ZCSalesPresenter. get() builds the presenter with a DataManager from the
 * provider, runs member injection on the new instance and returns it. create() makes the factory
 * from the two dependencies.
 */
package com.syvevel.presenter.sales;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZCSalesPresenter_Factory
        implements Factory<ZCSalesPresenter> {
  /**
   * Applies member injection to each presenter built by get().
   */
  private final MembersInjector<ZCSalesPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ZCSalesPresenter_Factory(
      MembersInjector<ZCSalesPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Only checked when assertions are turned on.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ZCSalesPresenter get() {
    ZCSalesPresenter instance = new ZCSalesPresenter(mDataManagerProvider.get());
    // Needs the built instance, so it runs after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZCSalesPresenter> create(
      MembersInjector<ZCSalesPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ZCSalesPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
