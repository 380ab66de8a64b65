package com.syvevel.presenter.main;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.main.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final MembersInjector<RxPresenter<HomeContract.View>> supertypeInjector;
  private final Provider<Activity> mContextProvider;

  public HomePresenter_MembersInjector(
      MembersInjector<RxPresenter<HomeContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<HomePresenter> create(
      MembersInjector<RxPresenter<HomeContract.View>> supertypeInjector,
      Provider<Activity> mContextProvider) {
    return new HomePresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
