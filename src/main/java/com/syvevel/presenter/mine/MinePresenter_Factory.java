/*
 * Produces a new MinePresenter on each get call by taking a DataManager from the provider,
 * invoking the constructor, and then running member injection on the result. Both collaborators
 * are fixed at construction and checked for null only when assertions are enabled.
 */
package com.syvevel.presenter.mine;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // The provider is asked on every call, so its own scoping decides whether presenters share one
    // DataManager.
    MinePresenter instance = new MinePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new MinePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
