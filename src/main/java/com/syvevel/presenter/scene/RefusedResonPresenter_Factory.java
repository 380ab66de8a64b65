/*
 * Dagger factory for RefusedResonPresenter: get builds a new instance from the provided
 * DataManager and runs the members injector on it before returning it, and create only wraps the
 * two arguments.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RefusedResonPresenter_Factory implements Factory<RefusedResonPresenter> {
  private final MembersInjector<RefusedResonPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RefusedResonPresenter_Factory(
      MembersInjector<RefusedResonPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // assert runs only when assertions are enabled, so a null argument may otherwise be stored and
    // fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RefusedResonPresenter get() {
    RefusedResonPresenter instance = new RefusedResonPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefusedResonPresenter> create(
      MembersInjector<RefusedResonPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RefusedResonPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
