/*
 * Dagger members injector for OrderDetailPresenter: injectMembers lets the supertype injector fill
 * RxPresenter's fields first, then sets the package-visible mContext from the Activity provider.
 * The factory calls it right after construction, so mContext stays null until then.
 */
package com.syvevel.presenter.scene;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.OrderDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OrderDetailPresenter_MembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  private final MembersInjector<RxPresenter<OrderDetailContract.View>> supertypeInjector;

  private final Provider<Activity> mContextProvider;

  public OrderDetailPresenter_MembersInjector(
      MembersInjector<RxPresenter<OrderDetailContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // A null instance fails at once with this message, before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected before mContext, and each call takes a fresh value from
    // mContextProvider.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<OrderDetailPresenter> create(
      MembersInjector<RxPresenter<OrderDetailContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new OrderDetailPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
