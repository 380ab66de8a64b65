/*
 * Dagger Factory that creates a new WaitPayProgressPresenter on each get(): it passes the provided
 * DataManager to the constructor, then runs the members injector.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPayProgressPresenter_Factory implements Factory<WaitPayProgressPresenter> {
  private final MembersInjector<WaitPayProgressPresenter>
      membersInjector;

  private final Provider<DataManager>
      mDataManagerProvider;

  public WaitPayProgressPresenter_Factory(
      MembersInjector<WaitPayProgressPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {  
    // Effective only with assertions enabled; otherwise nulls are accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WaitPayProgressPresenter get() {  
    WaitPayProgressPresenter instance = new WaitPayProgressPresenter(mDataManagerProvider.get());
    // Field injection happens after the constructor, so mContext is filled in only at this step.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that returns a new factory over the given injector and provider.
   */
  public static Factory<WaitPayProgressPresenter> create(MembersInjector<WaitPayProgressPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new WaitPayProgressPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
