/*
 * Creates ZCBuildingPresenter objects for Dagger. Each get() takes a DataManager from the
 * provider, builds the presenter with it, and applies member injection before returning. A new
 * presenter results from every call, while the two collaborators stored at construction are
 * shared.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZCBuildingPresenter_Factory implements Factory<ZCBuildingPresenter> {
  private final MembersInjector<ZCBuildingPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ZCBuildingPresenter_Factory(MembersInjector<ZCBuildingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks have effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ZCBuildingPresenter get() {
    ZCBuildingPresenter instance =
        new ZCBuildingPresenter(
          mDataManagerProvider.get());
    // Member injection is applied after construction, so it can override or add to what the
    // constructor set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that forwards both arguments to the constructor.
   */
  public static Factory<ZCBuildingPresenter> create(
      MembersInjector<ZCBuildingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ZCBuildingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
