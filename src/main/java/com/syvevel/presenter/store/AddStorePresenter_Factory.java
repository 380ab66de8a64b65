/*
 * Dagger factory for AddStorePresenter. get() takes a DataManager from the provider and passes it
 * to the presenter's @Inject constructor, then runs members injection on the result before
 * returning it.
 */
package com.syvevel.presenter.store;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStorePresenter_Factory implements Factory<AddStorePresenter> {
  private final MembersInjector<AddStorePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public AddStorePresenter_Factory(
      MembersInjector<AddStorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Enforced only when assertions are enabled; with them off, a null injector or provider fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddStorePresenter get() {
    AddStorePresenter instance = new AddStorePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddStorePresenter> create(
      MembersInjector<AddStorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AddStorePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
