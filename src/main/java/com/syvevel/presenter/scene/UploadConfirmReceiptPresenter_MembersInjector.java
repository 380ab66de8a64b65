/*
 * Performs field injection on UploadConfirmReceiptPresenter. injectMembers first hands the
 * instance to the supertype injector for fields declared by RxPresenter, then sets mContext from
 * the Activity provider. A null instance is rejected at once with a NullPointerException.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.UploadConfirmReceiptContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadConfirmReceiptPresenter_MembersInjector
    implements MembersInjector<UploadConfirmReceiptPresenter> {
  private final MembersInjector<RxPresenter<UploadConfirmReceiptContract.View>> supertypeInjector;

  private final Provider<Activity> mContextProvider;

  public UploadConfirmReceiptPresenter_MembersInjector(
      MembersInjector<RxPresenter<UploadConfirmReceiptContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(UploadConfirmReceiptPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, so the base is set up first.
    supertypeInjector.injectMembers(instance);
    // A fresh get() call happens on each injection, so each presenter receives whatever Activity
    // the provider supplies at that moment.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<UploadConfirmReceiptPresenter> create(
      MembersInjector<RxPresenter<UploadConfirmReceiptContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new UploadConfirmReceiptPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
