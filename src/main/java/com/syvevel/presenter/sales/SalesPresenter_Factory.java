/*
 * Dagger factory for SalesPresenter. get() builds a presenter from the provider's DataManager,
 * runs member injection on it and returns the new instance. create() constructs the factory from
 * the injector and the provider.
 */
package com.syvevel.presenter.sales;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesPresenter_Factory
        implements Factory<SalesPresenter> {
  /**
   * Injects the remaining members of each new SalesPresenter.
   */
  private final MembersInjector<SalesPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SalesPresenter_Factory(
      MembersInjector<SalesPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Only enforced when assertions are enabled.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SalesPresenter get() {
    SalesPresenter instance = new SalesPresenter(mDataManagerProvider.get());
    // Must follow construction, since it needs the built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalesPresenter> create(
      MembersInjector<SalesPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SalesPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
