/*
 * Dagger Factory that builds a StoresPresenter. get() takes a DataManager from its provider, calls
 * the presenter's constructor, then runs the members injector on the new object before returning
 * it, so each get() call gives a fresh presenter. create() is the static entry point that wraps
 * the same two providers.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresPresenter_Factory implements Factory<StoresPresenter> {
  private final MembersInjector<StoresPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public StoresPresenter_Factory(
      MembersInjector<StoresPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StoresPresenter get() {
    StoresPresenter instance = new StoresPresenter(mDataManagerProvider.get());
    // Members injection comes after construction because it needs a built instance to inject
    // fields and methods into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoresPresenter> create(
      MembersInjector<StoresPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StoresPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
