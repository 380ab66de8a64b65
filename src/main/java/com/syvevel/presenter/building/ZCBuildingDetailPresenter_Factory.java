/*
 * Creates ZCBuildingDetailPresenter objects for Dagger. get() asks the provider for a DataManager,
 * passes it to the presenter's constructor, and then lets the members injector fill any injectable
 * members. The new object is returned afterwards. The injector and provider are set once in the
 * constructor and reused for every instance.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZCBuildingDetailPresenter_Factory implements Factory<ZCBuildingDetailPresenter> {
  private final MembersInjector<ZCBuildingDetailPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ZCBuildingDetailPresenter_Factory(MembersInjector<ZCBuildingDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // The null checks are active only with assertions enabled. Without them, a null collaborator
    // is accepted here and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ZCBuildingDetailPresenter get() {
    ZCBuildingDetailPresenter instance =
        new ZCBuildingDetailPresenter(
          mDataManagerProvider.get());
    // Member injection needs the finished instance, so it must stay after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the constructor.
   */
  public static Factory<ZCBuildingDetailPresenter> create(
      MembersInjector<ZCBuildingDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ZCBuildingDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
