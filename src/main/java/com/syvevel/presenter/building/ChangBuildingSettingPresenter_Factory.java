/*
 * Creates ChangBuildingSettingPresenter objects for Dagger. Each one is built around a DataManager
 * from the provider and then gets member injection. create() simply wraps the two dependencies in
 * a new factory.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangBuildingSettingPresenter_Factory implements Factory<ChangBuildingSettingPresenter> {
  private final MembersInjector<ChangBuildingSettingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangBuildingSettingPresenter_Factory(
      MembersInjector<ChangBuildingSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // The null checks rely on Java assert, so they are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangBuildingSettingPresenter get() {
    // Each call returns a distinct presenter, and nothing is cached here.
    ChangBuildingSettingPresenter instance = new ChangBuildingSettingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangBuildingSettingPresenter> create(
      MembersInjector<ChangBuildingSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangBuildingSettingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
