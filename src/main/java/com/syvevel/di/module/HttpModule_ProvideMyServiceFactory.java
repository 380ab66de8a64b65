/*
 * Factory for the MyApis service. get() takes a Retrofit from its provider and calls
 * HttpModule.provideMyService, which runs retrofit.create to make a new service proxy on every
 * call.
 */
package com.syvevel.di.module;

import com.syvevel.model.http.api.MyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMyServiceFactory implements Factory<MyApis> {
  private final HttpModule module;
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMyServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyApis get() {
    // Both the Retrofit lookup and create run on each get(). Any sharing of instances has to come
    // from the Retrofit provider or from caching outside this class.
    MyApis provided = module.provideMyService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMyServiceFactory(module, retrofitProvider);
  }
}
