/*
 * Factory for Retrofit. It fetches an OkHttpClient from its provider and passes it to
 * HttpModule.provideRetrofit. Each get() builds a fresh Retrofit that reads Constants.BASE_URL at
 * that moment.
 */
package com.syvevel.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;
  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched first, so a failure in its provider stops the call before any Retrofit
    // is built.
    Retrofit provided = module.provideRetrofit(clientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, clientProvider);
  }
}
