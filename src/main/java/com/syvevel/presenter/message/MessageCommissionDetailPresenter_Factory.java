/*
 * Dagger factory for MessageCommissionDetailPresenter. Each get() creates a new presenter from the
 * DataManager provider, then applies members injection. The static create returns a factory built
 * from the same two arguments.
 */
package com.syvevel.presenter.message;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCommissionDetailPresenter_Factory implements Factory<MessageCommissionDetailPresenter> {

  private final MembersInjector<MessageCommissionDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MessageCommissionDetailPresenter_Factory(
      MembersInjector<MessageCommissionDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts are checked only with assertions enabled. Without them, a null provider fails
    // on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageCommissionDetailPresenter get() {
    MessageCommissionDetailPresenter instance =
        new MessageCommissionDetailPresenter(mDataManagerProvider.get());
    // Injection runs on the fully constructed instance, after the constructor has stored the
    // DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageCommissionDetailPresenter> create(
      MembersInjector<MessageCommissionDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MessageCommissionDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
