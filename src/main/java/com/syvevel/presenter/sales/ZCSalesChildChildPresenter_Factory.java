/*
 * Dagger factory for ZCSalesChildChildPresenter. get() asks the provider for a DataManager,
 * constructs the presenter with it, applies member injection and returns it. create() is the
 * static builder for the factory.
 */
package com.syvevel.presenter.sales;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZCSalesChildChildPresenter_Factory
        implements Factory<ZCSalesChildChildPresenter> {
  /**
   * Used in get() to inject members into the freshly built presenter.
   */
  private final MembersInjector<ZCSalesChildChildPresenter> membersInjector;

  /**
   * Asked once per get() for the presenter's constructor argument.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ZCSalesChildChildPresenter_Factory(
      MembersInjector<ZCSalesChildChildPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Takes effect only when assertions are enabled.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ZCSalesChildChildPresenter get() {
    ZCSalesChildChildPresenter instance = new ZCSalesChildChildPresenter(mDataManagerProvider.get());
    // Member injection needs the constructed instance, so it runs second.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZCSalesChildChildPresenter> create(
      MembersInjector<ZCSalesChildChildPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ZCSalesChildChildPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
