/*
 * Dagger factory for BuildingSettingPresenter. Every get() returns a new presenter, so each
 * instance has its own page offset starting at 0 and none is shared.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingSettingPresenter_Factory implements Factory<BuildingSettingPresenter> {
  private final MembersInjector<BuildingSettingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public BuildingSettingPresenter_Factory(
      MembersInjector<BuildingSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts are active only when JVM assertions are enabled. Without them, nulls pass
    // through unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BuildingSettingPresenter get() {
    // The DataManager is fetched from the provider on each call, and member injection then runs on
    // the new instance.
    BuildingSettingPresenter instance = new BuildingSettingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BuildingSettingPresenter> create(
      MembersInjector<BuildingSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BuildingSettingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
