/*
 * Creates MessagePresenter instances for Dagger. It constructs each presenter from the DataManager
 * provider, then runs the members injector. Every get() returns a new object.
 */
package com.syvevel.presenter.message;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {

  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // This null check applies only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    MessagePresenter instance = new MessagePresenter(mDataManagerProvider.get());
    // Field injection follows the constructor, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MessagePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
