/*
 * Creates SettlementingCheckPresenter instances for the dependency graph. get() builds the
 * presenter with a DataManager taken from its provider and then runs the members injector on it,
 * so any field injection happens after construction. The asserts guard against null providers only
 * when Java assertions are enabled.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementingCheckPresenter_Factory
    implements Factory<SettlementingCheckPresenter> {
  private final MembersInjector<SettlementingCheckPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SettlementingCheckPresenter_Factory(
      MembersInjector<SettlementingCheckPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SettlementingCheckPresenter get() {
    SettlementingCheckPresenter instance =
        new SettlementingCheckPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettlementingCheckPresenter> create(
      MembersInjector<SettlementingCheckPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SettlementingCheckPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
