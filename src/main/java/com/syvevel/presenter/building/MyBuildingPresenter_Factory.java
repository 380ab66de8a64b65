/*
 * Creates MyBuildingPresenter objects for Dagger. Each get() takes a DataManager from the stored
 * provider and passes it to the constructor. It then runs the members injector on the new object
 * before returning it. Both collaborators are fixed when the factory is built and shared by every
 * call.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBuildingPresenter_Factory implements Factory<MyBuildingPresenter> {
  private final MembersInjector<MyBuildingPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public MyBuildingPresenter_Factory(MembersInjector<MyBuildingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // The asserts only run when the JVM has assertions enabled. With them off, a null argument is
    // stored and shows up as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyBuildingPresenter get() {
    MyBuildingPresenter instance =
        new MyBuildingPresenter(
          mDataManagerProvider.get());
    // Member injection runs after the constructor returns, so any injected fields are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that returns a new factory around the same two collaborators.
   */
  public static Factory<MyBuildingPresenter> create(
      MembersInjector<MyBuildingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MyBuildingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
