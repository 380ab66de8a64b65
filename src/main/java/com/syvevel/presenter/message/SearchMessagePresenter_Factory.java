/*
 * Dagger factory for SearchMessagePresenter. get() builds a new presenter from the provided
 * DataManager and then injects its members. The static create wraps the constructor.
 */
package com.syvevel.presenter.message;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMessagePresenter_Factory implements Factory<SearchMessagePresenter> {

  private final MembersInjector<SearchMessagePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SearchMessagePresenter_Factory(
      MembersInjector<SearchMessagePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts are skipped unless assertions are enabled. In that case a null argument
    // surfaces only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchMessagePresenter get() {
    SearchMessagePresenter instance = new SearchMessagePresenter(mDataManagerProvider.get());
    // Injection must follow construction because the instance only exists after new returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchMessagePresenter> create(
      MembersInjector<SearchMessagePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchMessagePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
