/*
 * Creates StoreCountPresenter objects for Dagger. get() pulls a DataManager from the provider,
 * constructs the presenter with it, and runs member injection before returning. Every call builds
 * a new instance, while the injector and provider stay fixed for the factory's lifetime.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCountPresenter_Factory implements Factory<StoreCountPresenter> {
  private final MembersInjector<StoreCountPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public StoreCountPresenter_Factory(MembersInjector<StoreCountPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These checks apply only when assertions are enabled. Otherwise a null is kept and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoreCountPresenter get() {
    StoreCountPresenter instance =
        new StoreCountPresenter(
          mDataManagerProvider.get());
    // Member injection must follow construction, because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<StoreCountPresenter> create(
      MembersInjector<StoreCountPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoreCountPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
