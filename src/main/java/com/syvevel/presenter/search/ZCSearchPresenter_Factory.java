/*
 * Dagger factory for ZCSearchPresenter. get() takes a DataManager from the provider and passes it
 * to the @Inject constructor, then runs the members injector on the new object before returning
 * it, so constructor injection happens before any member injection.
 */
package com.syvevel.presenter.search;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZCSearchPresenter_Factory implements Factory<ZCSearchPresenter> {
  private final MembersInjector<ZCSearchPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ZCSearchPresenter_Factory(
      MembersInjector<ZCSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ZCSearchPresenter get() {
    ZCSearchPresenter instance = new ZCSearchPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZCSearchPresenter> create(
      MembersInjector<ZCSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ZCSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
