/*
 * Members injector for WaitPayProgressPresenter: inherited RxPresenter fields are set through the
 * supertype injector, then mContext is taken from the Activity provider. Nothing is cached between
 * calls.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.WaitPayProgressContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayProgressPresenter_MembersInjector implements MembersInjector<WaitPayProgressPresenter> {
  private final MembersInjector<RxPresenter<WaitPayProgressContract.View>>
      supertypeInjector;
  private final Provider<Activity> mContextProvider;

  public WaitPayProgressPresenter_MembersInjector(
      MembersInjector<RxPresenter<WaitPayProgressContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(WaitPayProgressPresenter instance) {
    // A null target throws a NullPointerException before anything else happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A fresh get() runs on each call, so repeated injection may hand out a different Activity if
    // the provider does.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<WaitPayProgressPresenter> create(
      MembersInjector<RxPresenter<WaitPayProgressContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new WaitPayProgressPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
