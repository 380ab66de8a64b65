/*
 * Dagger factory for ChangeActivityPresenter. get() builds a new presenter from the provider's
 * DataManager and injects its members before returning it.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeActivityPresenter_Factory implements Factory<ChangeActivityPresenter> {
  private final MembersInjector<ChangeActivityPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangeActivityPresenter_Factory(
      MembersInjector<ChangeActivityPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts fire only when assertions are enabled. In a normal run, a null dependency is
    // stored and causes an error only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangeActivityPresenter get() {
    ChangeActivityPresenter instance = new ChangeActivityPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that does the same as calling the constructor with these two arguments.
   */
  public static Factory<ChangeActivityPresenter> create(
      MembersInjector<ChangeActivityPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangeActivityPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
