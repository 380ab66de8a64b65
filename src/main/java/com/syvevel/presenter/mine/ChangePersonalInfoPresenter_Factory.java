/*
 * Builds ChangePersonalInfoPresenter instances for Dagger. get asks the DataManager provider for a
 * value, passes it to the constructor, then runs member injection on the new object. Every call to
 * get creates a fresh presenter, and the factory keeps no instance.
 */
package com.syvevel.presenter.mine;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePersonalInfoPresenter_Factory implements Factory<ChangePersonalInfoPresenter> {
  private final MembersInjector<ChangePersonalInfoPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangePersonalInfoPresenter_Factory(
      MembersInjector<ChangePersonalInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null dependency
    // shows up as a NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangePersonalInfoPresenter get() {
    ChangePersonalInfoPresenter instance =
        new ChangePersonalInfoPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<ChangePersonalInfoPresenter> create(
      MembersInjector<ChangePersonalInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangePersonalInfoPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
