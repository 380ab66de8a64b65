/*
 * Creates a new SettingPresenter for every get call. The DataManager provider supplies the
 * constructor argument, and the members injector then fills injected members on the finished
 * object. Both dependencies are stored at construction, and the null checks on them run only with
 * assertions enabled.
 */
package com.syvevel.presenter.mine;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = new SettingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Same as calling the constructor directly, but returned as the Factory interface so callers
    // depend only on get.
    return new SettingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
