/*
 * Builds FillOrderDataPresenter instances for Dagger. get() constructs one with a DataManager from
 * the provider, then runs member injection on it, and create() wraps the two dependencies in a new
 * factory.
 */
package com.syvevel.presenter.sales;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillOrderDataPresenter_Factory
        implements Factory<FillOrderDataPresenter> {
  /**
   * Applied to each new instance after construction.
   */
  private final MembersInjector<FillOrderDataPresenter> membersInjector;

  /**
   * Queried once per get() call for the constructor argument.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public FillOrderDataPresenter_Factory(
      MembersInjector<FillOrderDataPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Assertions only run when enabled, so a null can otherwise be stored and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FillOrderDataPresenter get() {
    FillOrderDataPresenter instance = new FillOrderDataPresenter(mDataManagerProvider.get());
    // Member injection must follow construction because it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FillOrderDataPresenter> create(
      MembersInjector<FillOrderDataPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FillOrderDataPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
