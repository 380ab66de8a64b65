/*
 * Builds BuildingCountPresenter instances for Dagger. Each get() call constructs a new presenter
 * with a DataManager taken from the provider, then hands that presenter to the members injector.
 * The static create method is the entry point that wires in both dependencies.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingCountPresenter_Factory implements Factory<BuildingCountPresenter> {
  private final MembersInjector<BuildingCountPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public BuildingCountPresenter_Factory(
      MembersInjector<BuildingCountPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, null
    // dependencies are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BuildingCountPresenter get() {
    BuildingCountPresenter instance = new BuildingCountPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BuildingCountPresenter> create(
      MembersInjector<BuildingCountPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BuildingCountPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
