/*
 * Sets the field-injected members of UploadCustomerConfirmReceiptPresenter: first the RxPresenter
 * superclass fields through supertypeInjector, then mContext from the Activity provider. The
 * factory calls it right after construction.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.UploadCustomerConfirmReceiptContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCustomerConfirmReceiptPresenter_MembersInjector implements MembersInjector<UploadCustomerConfirmReceiptPresenter> {
  private final MembersInjector<RxPresenter<UploadCustomerConfirmReceiptContract.View>>
      supertypeInjector;
  private final Provider<Activity> mContextProvider;

  public UploadCustomerConfirmReceiptPresenter_MembersInjector(
      MembersInjector<RxPresenter<UploadCustomerConfirmReceiptContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    // As in the factory, these checks run only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(UploadCustomerConfirmReceiptPresenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's members are put in place before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so the presenter gets whatever Activity the provider
    // returns at that moment.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<UploadCustomerConfirmReceiptPresenter> create(
      MembersInjector<RxPresenter<UploadCustomerConfirmReceiptContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new UploadCustomerConfirmReceiptPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
