/*
 * Dagger factory for SalesDetailPresenter. Each get() builds a new presenter from the provider's
 * DataManager, applies member injection to it and returns it. create() builds the factory from the
 * same two dependencies.
 */
package com.syvevel.presenter.sales;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesDetailPresenter_Factory
        implements Factory<SalesDetailPresenter> {
  /**
   * Completes injection of the presenter's members after construction.
   */
  private final MembersInjector<SalesDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SalesDetailPresenter_Factory(
      MembersInjector<SalesDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts have effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SalesDetailPresenter get() {
    SalesDetailPresenter instance = new SalesDetailPresenter(mDataManagerProvider.get());
    // Runs on the finished instance, so it comes after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalesDetailPresenter> create(
      MembersInjector<SalesDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SalesDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
