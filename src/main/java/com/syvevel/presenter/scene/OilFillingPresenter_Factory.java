/*
 * Builds OilFillingPresenter in two steps. It calls the constructor with a DataManager from the
 * provider, then runs the members injector to fill mContext. Without the second step, choosePic
 * would build RxPermissions and Matisse on a null Activity.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilFillingPresenter_Factory implements Factory<OilFillingPresenter> {
  private final MembersInjector<OilFillingPresenter> membersInjector;

  /**
   * Queried once per get call; each presenter gets the DataManager the provider returns at that
   * moment.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public OilFillingPresenter_Factory(
      MembersInjector<OilFillingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These assert statements check only when assertions are enabled; otherwise null arguments are
    // stored as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OilFillingPresenter get() {
    OilFillingPresenter instance = new OilFillingPresenter(mDataManagerProvider.get());
    // Must come after construction because mContext is a field, not a constructor parameter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OilFillingPresenter> create(
      MembersInjector<OilFillingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new OilFillingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
