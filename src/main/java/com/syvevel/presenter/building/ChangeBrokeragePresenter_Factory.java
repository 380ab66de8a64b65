/*
 * Produces ChangeBrokeragePresenter instances for Dagger. Each get() creates a new presenter from
 * the provider's DataManager, then applies member injection to it. create() builds a factory from
 * the same two dependencies.
 */
package com.syvevel.presenter.building;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBrokeragePresenter_Factory implements Factory<ChangeBrokeragePresenter> {
  private final MembersInjector<ChangeBrokeragePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ChangeBrokeragePresenter_Factory(
      MembersInjector<ChangeBrokeragePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChangeBrokeragePresenter get() {
    // The provider is asked for a DataManager on every call, and the new presenter is then
    // member-injected before it is returned.
    ChangeBrokeragePresenter instance = new ChangeBrokeragePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBrokeragePresenter> create(
      MembersInjector<ChangeBrokeragePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChangeBrokeragePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
