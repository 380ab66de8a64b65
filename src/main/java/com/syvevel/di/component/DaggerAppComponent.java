/*
 * Wires the app-wide object graph. The builder takes an AppModule, which is required, and an
 * HttpModule, which is created if absent. initialize chains the providers: the OkHttp client feeds
 * Retrofit, Retrofit feeds the MyApis service, that feeds a RetrofitHelper, and the HTTP, database
 * and preferences helpers feed the DataManager. Providers wrapped in ScopedProvider hand out one
 * instance per component, so App's single component gives the whole app one client, one Retrofit
 * and one DataManager. The getters expose these to the activity and fragment components built on
 * top of this one.
 */
package com.syvevel.di.component;

import com.syvevel.app.App;
import com.syvevel.di.module.AppModule;
import com.syvevel.di.module.AppModule_ProvideApplicationContextFactory;
import com.syvevel.di.module.AppModule_ProvideDBHelperFactory;
import com.syvevel.di.module.AppModule_ProvideDataManagerFactory;
import com.syvevel.di.module.AppModule_ProvideHttpHelperFactory;
import com.syvevel.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.syvevel.di.module.HttpModule;
import com.syvevel.di.module.HttpModule_ProvideClientFactory;
import com.syvevel.di.module.HttpModule_ProvideMyServiceFactory;
import com.syvevel.di.module.HttpModule_ProvideRetrofitFactory;
import com.syvevel.model.DataManager;
import com.syvevel.model.db.DBHelper;
import com.syvevel.model.db.DBHelperImp;
import com.syvevel.model.db.DBHelperImp_Factory;
import com.syvevel.model.http.HttpHelper;
import com.syvevel.model.http.RetrofitHelper;
import com.syvevel.model.http.RetrofitHelper_Factory;
import com.syvevel.model.http.api.MyApis;
import com.syvevel.model.prefs.PreferencesHelper;
import com.syvevel.model.prefs.PreferencesHelperImp;
import com.syvevel.model.prefs.PreferencesHelperImp_Factory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MyApis> provideMyServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers must be created in dependency order, because each factory captures the provider
    // objects created above it.
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideClientProvider =
        ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));

    this.provideRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideClientProvider));

    this.provideMyServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideMyServiceFactory.create(builder.httpModule, provideRetrofitProvider));

    // Unlike its neighbours, this provider is not scoped, so a get is not held to one
    // RetrofitHelper; retrofitHelper() below goes through it directly.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideMyServiceProvider);

    this.provideHttpHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));

    this.provideDBHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideDBHelperFactory.create(builder.appModule, DBHelperImp_Factory.create()));

    this.providePreferencesHelperProvider =
        ScopedProvider.create(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, PreferencesHelperImp_Factory.create()));

    // DataManager is scoped and built from the three scoped helpers, so every screen that obtains
    // it works with the same HTTP, database and preferences helpers.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                provideHttpHelperProvider,
                provideDBHelperProvider,
                providePreferencesHelperProvider));
  }

  @Override
  public App getContext() {
    // Scoped, so every call returns the same App that was handed to AppModule.
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return retrofitHelperProvider.get();
  }

  @Override
  public DBHelperImp dbHelperImp() {
    // Bypasses the scoped DBHelper provider and asks a new DBHelperImp factory on each call.
    return DBHelperImp_Factory.create().get();
  }

  @Override
  public PreferencesHelperImp preferencesHelperImp() {
    // Bypasses the scoped preferences provider and asks a new PreferencesHelperImp factory on each
    // call.
    return PreferencesHelperImp_Factory.create().get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Only appModule is required; a missing httpModule is replaced with a default one, so the
     * explicit HttpModule passed in App is optional.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here, when it is set, rather than later at build.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
