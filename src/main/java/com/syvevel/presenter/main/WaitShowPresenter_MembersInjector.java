package com.syvevel.presenter.main;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.main.WaitShowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitShowPresenter_MembersInjector
    implements MembersInjector<WaitShowPresenter> {
  private final MembersInjector<RxPresenter<WaitShowContract.View>> supertypeInjector;
  private final Provider<Activity> mContextProvider;

  public WaitShowPresenter_MembersInjector(
      MembersInjector<RxPresenter<WaitShowContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(WaitShowPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<WaitShowPresenter> create(
      MembersInjector<RxPresenter<WaitShowContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new WaitShowPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
