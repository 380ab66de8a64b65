/*
 * Builds MessageChildPresenter instances for Dagger. Each get() constructs a new presenter from
 * the current DataManager provider value, then runs the members injector on it. create is a static
 * shortcut for the constructor.
 */
package com.syvevel.presenter.message;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageChildPresenter_Factory implements Factory<MessageChildPresenter> {

  private final MembersInjector<MessageChildPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MessageChildPresenter_Factory(
      MembersInjector<MessageChildPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored and
    // only shows up as an exception inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageChildPresenter get() {
    MessageChildPresenter instance = new MessageChildPresenter(mDataManagerProvider.get());
    // Members are injected after construction, so the constructor itself sees only the
    // DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageChildPresenter> create(
      MembersInjector<MessageChildPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MessageChildPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
