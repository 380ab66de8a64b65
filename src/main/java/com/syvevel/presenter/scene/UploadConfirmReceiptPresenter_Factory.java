/*
 * Creates UploadConfirmReceiptPresenter instances for the dependency graph. get() builds the
 * presenter with a DataManager from its provider and then runs the members injector, which sets
 * the injected Activity field. The presenter is therefore only fully usable once get() returns.
 * The constructor's null checks are asserts and only run when Java assertions are enabled.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadConfirmReceiptPresenter_Factory
    implements Factory<UploadConfirmReceiptPresenter> {
  private final MembersInjector<UploadConfirmReceiptPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public UploadConfirmReceiptPresenter_Factory(
      MembersInjector<UploadConfirmReceiptPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UploadConfirmReceiptPresenter get() {
    UploadConfirmReceiptPresenter instance =
        new UploadConfirmReceiptPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadConfirmReceiptPresenter> create(
      MembersInjector<UploadConfirmReceiptPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new UploadConfirmReceiptPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
