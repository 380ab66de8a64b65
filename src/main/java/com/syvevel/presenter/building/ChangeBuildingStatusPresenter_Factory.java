/*
 * Dagger factory for ChangeBuildingStatusPresenter. get() makes a fresh presenter around the
 * DataManager the provider supplies and then runs member injection on it. The static create method
 * returns a factory holding both dependencies.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBuildingStatusPresenter_Factory implements Factory<ChangeBuildingStatusPresenter> {
  private final MembersInjector<ChangeBuildingStatusPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangeBuildingStatusPresenter_Factory(
      MembersInjector<ChangeBuildingStatusPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // The asserts guard against null only when assertions are enabled. Otherwise a null provider
    // fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangeBuildingStatusPresenter get() {
    // The presenter is constructed first and member-injected second, and each call yields a new
    // instance.
    ChangeBuildingStatusPresenter instance = new ChangeBuildingStatusPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBuildingStatusPresenter> create(
      MembersInjector<ChangeBuildingStatusPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangeBuildingStatusPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
