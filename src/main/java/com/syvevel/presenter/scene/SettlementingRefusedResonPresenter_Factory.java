/*
 * Creates SettlementingRefusedResonPresenter instances for the dependency graph. get() calls the
 * constructor with a DataManager from its provider, then applies the members injector to the new
 * object before returning it. The null checks on both providers are asserts, so they only take
 * effect when Java assertions are enabled.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementingRefusedResonPresenter_Factory
    implements Factory<SettlementingRefusedResonPresenter> {
  private final MembersInjector<SettlementingRefusedResonPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SettlementingRefusedResonPresenter_Factory(
      MembersInjector<SettlementingRefusedResonPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SettlementingRefusedResonPresenter get() {
    SettlementingRefusedResonPresenter instance =
        new SettlementingRefusedResonPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettlementingRefusedResonPresenter> create(
      MembersInjector<SettlementingRefusedResonPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SettlementingRefusedResonPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
