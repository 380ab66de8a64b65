/*
 * Supplies RetrofitHelper instances to dagger: each get call takes a MyApis from the stored
 * provider and builds a fresh helper.
 */
package com.syvevel.model.http;

import com.syvevel.model.http.api.MyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MyApis> myApiServiceProvider;

  public RetrofitHelper_Factory(Provider<MyApis> myApiServiceProvider) {
    // Rejects a null provider only when assertions are enabled.
    assert myApiServiceProvider != null;
    this.myApiServiceProvider = myApiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(myApiServiceProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<MyApis> myApiServiceProvider) {
    return new RetrofitHelper_Factory(myApiServiceProvider);
  }
}
