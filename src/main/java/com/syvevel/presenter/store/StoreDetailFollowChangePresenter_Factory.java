/*
 * Supplies StoreDetailFollowChangePresenter instances to the injection graph. get() builds a new
 * presenter each time from the DataManager the provider yields, then hands it to the members
 * injector. The constructor dependency is therefore in place before member injection runs.
 * create() is a static shortcut to the constructor with the same two arguments.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailFollowChangePresenter_Factory
    implements Factory<StoreDetailFollowChangePresenter> {
  private final MembersInjector<StoreDetailFollowChangePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public StoreDetailFollowChangePresenter_Factory(
      MembersInjector<StoreDetailFollowChangePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts only check for null when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoreDetailFollowChangePresenter get() {
    StoreDetailFollowChangePresenter instance =
        new StoreDetailFollowChangePresenter(mDataManagerProvider.get());
    // Member injection runs after construction, on the new instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoreDetailFollowChangePresenter> create(
      MembersInjector<StoreDetailFollowChangePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoreDetailFollowChangePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
