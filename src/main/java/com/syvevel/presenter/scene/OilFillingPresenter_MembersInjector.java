/*
 * Fills the field-injected state of an OilFillingPresenter after it has been constructed. The
 * supertype injector runs first and sets whatever RxPresenter declares for injection. Then
 * mContext is taken from the Activity provider. The factory calls injectMembers right after the
 * constructor, so the presenter it returns has both steps done before any method can use mContext.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.OilFillingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilFillingPresenter_MembersInjector
    implements MembersInjector<OilFillingPresenter> {
  /**
   * Handles injection declared on RxPresenter, so this class only needs to set the field that
   * OilFillingPresenter declares itself.
   */
  private final MembersInjector<RxPresenter<OilFillingContract.View>> supertypeInjector;

  private final Provider<Activity> mContextProvider;

  public OilFillingPresenter_MembersInjector(
      MembersInjector<RxPresenter<OilFillingContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(OilFillingPresenter instance) {
    // A null instance fails at once with a clear message instead of failing later, inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigning the package-private field directly works because this class shares the presenter's
    // package.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<OilFillingPresenter> create(
      MembersInjector<RxPresenter<OilFillingContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new OilFillingPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
