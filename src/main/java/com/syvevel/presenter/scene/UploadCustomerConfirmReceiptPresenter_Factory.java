/*
 * Dagger Factory that builds UploadCustomerConfirmReceiptPresenter. get() calls the constructor
 * with a DataManager from its provider, then runs the members injector to set the injected fields,
 * so each call yields a new instance.
 */
package com.syvevel.presenter.scene;

import com.syvevel.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCustomerConfirmReceiptPresenter_Factory implements Factory<UploadCustomerConfirmReceiptPresenter> {
  private final MembersInjector<UploadCustomerConfirmReceiptPresenter>
      membersInjector;

  private final Provider<DataManager>
      mDataManagerProvider;

  public UploadCustomerConfirmReceiptPresenter_Factory(
      MembersInjector<UploadCustomerConfirmReceiptPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {  
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise null
    // arguments are stored as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UploadCustomerConfirmReceiptPresenter get() {  
    // Constructor injection comes first, so mContext is still null while the constructor runs.
    UploadCustomerConfirmReceiptPresenter instance = new UploadCustomerConfirmReceiptPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<UploadCustomerConfirmReceiptPresenter> create(MembersInjector<UploadCustomerConfirmReceiptPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new UploadCustomerConfirmReceiptPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
