/*
 * Fills the field-injected state of an ApplyRewardPresenter after it has been constructed. The
 * supertype injector runs first and sets whatever RxPresenter declares for injection. Only then is
 * mContext taken from the Activity provider. The factory calls injectMembers right after the
 * constructor, so every presenter it returns has both steps done.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.ApplyRewardContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRewardPresenter_MembersInjector
    implements MembersInjector<ApplyRewardPresenter> {
  /**
   * Handles injection declared on RxPresenter, so this class only needs to set the field that
   * ApplyRewardPresenter declares itself.
   */
  private final MembersInjector<RxPresenter<ApplyRewardContract.View>> supertypeInjector;

  private final Provider<Activity> mContextProvider;

  public ApplyRewardPresenter_MembersInjector(
      MembersInjector<RxPresenter<ApplyRewardContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ApplyRewardPresenter instance) {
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

  public static MembersInjector<ApplyRewardPresenter> create(
      MembersInjector<RxPresenter<ApplyRewardContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new ApplyRewardPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
