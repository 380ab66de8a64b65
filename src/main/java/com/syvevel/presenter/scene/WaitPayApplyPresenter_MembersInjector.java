/*
 * Field injector for WaitPayApplyPresenter: it first delegates to the RxPresenter injector for
 * inherited fields, then assigns mContext from its Activity provider. It holds no state besides
 * those two dependencies.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.WaitPayApplyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayApplyPresenter_MembersInjector implements MembersInjector<WaitPayApplyPresenter> {
  private final MembersInjector<RxPresenter<WaitPayApplyContract.View>>
      supertypeInjector;
  private final Provider<Activity> mContextProvider;

  public WaitPayApplyPresenter_MembersInjector(
      MembersInjector<RxPresenter<WaitPayApplyContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(WaitPayApplyPresenter instance) {
    // Rejects null up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, then the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, not once at creation.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<WaitPayApplyPresenter> create(
      MembersInjector<RxPresenter<WaitPayApplyContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new WaitPayApplyPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
