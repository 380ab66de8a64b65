/*
 * Creates RewardCheckPresenter instances for the dependency graph. get() constructs the presenter
 * with a DataManager from its provider and then applies the members injector, so injected fields
 * are filled only after the constructor returns. The null checks are asserts and only run when
 * Java assertions are enabled.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardCheckPresenter_Factory implements Factory<RewardCheckPresenter> {
  private final MembersInjector<RewardCheckPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RewardCheckPresenter_Factory(
      MembersInjector<RewardCheckPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RewardCheckPresenter get() {
    RewardCheckPresenter instance = new RewardCheckPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RewardCheckPresenter> create(
      MembersInjector<RewardCheckPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RewardCheckPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
