/*
 * Creates ReportApplyPresenter instances for the dependency graph. get() takes a DataManager from
 * its provider and calls the constructor. It then runs the members injector on the new object
 * before returning it, so constructor injection always comes before field injection. The asserts
 * reject null arguments only when Java assertions are enabled.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportApplyPresenter_Factory implements Factory<ReportApplyPresenter> {
  private final MembersInjector<ReportApplyPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ReportApplyPresenter_Factory(
      MembersInjector<ReportApplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReportApplyPresenter get() {
    ReportApplyPresenter instance = new ReportApplyPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportApplyPresenter> create(
      MembersInjector<ReportApplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ReportApplyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
