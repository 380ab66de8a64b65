/*
 * Supplies BuildingLogPresenter instances to Dagger. get() creates a fresh presenter around the
 * provider's DataManager and runs member injection on it before returning it.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingLogPresenter_Factory implements Factory<BuildingLogPresenter> {
  private final MembersInjector<BuildingLogPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public BuildingLogPresenter_Factory(
      MembersInjector<BuildingLogPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Assertions are checked only when enabled at JVM start. With them off, a null provider is
    // accepted here and throws a NullPointerException later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BuildingLogPresenter get() {
    // The presenter is constructed before member injection, so injected fields are not yet set
    // inside its constructor.
    BuildingLogPresenter instance = new BuildingLogPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BuildingLogPresenter> create(
      MembersInjector<BuildingLogPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BuildingLogPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
