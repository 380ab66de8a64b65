/*
 * Creates ChangePwdPresenter objects. get pulls a DataManager from its provider, constructs a new
 * presenter with it, and applies member injection before returning it. No instance is cached
 * between calls.
 */
package com.syvevel.presenter.mine;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final MembersInjector<ChangePwdPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangePwdPresenter_Factory(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These assertions check for null dependencies only when the JVM runs with assertions on.
    // Otherwise a null fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    ChangePwdPresenter instance = new ChangePwdPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangePwdPresenter> create(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangePwdPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
