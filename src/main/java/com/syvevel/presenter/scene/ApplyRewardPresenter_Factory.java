/*
 * Builds ApplyRewardPresenter in two steps. It calls the constructor with a DataManager from the
 * provider, then runs the members injector to fill mContext. Dropping the second step leaves
 * mContext null, which breaks the dialog and permission code.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRewardPresenter_Factory implements Factory<ApplyRewardPresenter> {
  private final MembersInjector<ApplyRewardPresenter> membersInjector;

  /**
   * Queried once per get call, so each presenter receives whatever DataManager the provider
   * returns at that moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ApplyRewardPresenter_Factory(
      MembersInjector<ApplyRewardPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These assert statements check only when assertions are enabled; otherwise null arguments are
    // stored as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApplyRewardPresenter get() {
    ApplyRewardPresenter instance = new ApplyRewardPresenter(mDataManagerProvider.get());
    // This must run after construction because mContext is a field, not a constructor parameter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApplyRewardPresenter> create(
      MembersInjector<ApplyRewardPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ApplyRewardPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
