/*
 * Dagger Factory for WaitPayApplyPresenter: each get() constructs a new presenter with a
 * DataManager taken from the provider, then lets the members injector fill in mContext and the
 * superclass fields.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPayApplyPresenter_Factory implements Factory<WaitPayApplyPresenter> {
  private final MembersInjector<WaitPayApplyPresenter>
      membersInjector;

  private final Provider<DataManager>
      mDataManagerProvider;

  public WaitPayApplyPresenter_Factory(
      MembersInjector<WaitPayApplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {  
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WaitPayApplyPresenter get() {  
    // The constructor runs before field injection, so mContext is unset inside it.
    WaitPayApplyPresenter instance = new WaitPayApplyPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator that wraps the two dependencies in a new factory.
   */
  public static Factory<WaitPayApplyPresenter> create(MembersInjector<WaitPayApplyPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new WaitPayApplyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
