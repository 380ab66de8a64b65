/*
 * Creates ForgetPwdPresenter objects for Dagger. get() obtains a DataManager from the provider,
 * constructs the presenter with it, and runs member injection before returning the new instance.
 * The injector and provider are stored once and reused for every call.
 */
package com.syvevel.presenter.login;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final MembersInjector<ForgetPwdPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ForgetPwdPresenter_Factory(MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts catch null arguments only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    ForgetPwdPresenter instance =
        new ForgetPwdPresenter(
          mDataManagerProvider.get());
    // Member injection has to follow construction because it acts on the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ForgetPwdPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
