/*
 * Factory for DataManager. It pulls one HttpHelper, one DBHelper and one PreferencesHelper from
 * its three providers and passes them to AppModule.provideDataManager, which constructs a new
 * DataManager from them. Every get() repeats the three provider calls and the construction, so a
 * single shared DataManager can only come from caching outside this class.
 */
package com.syvevel.di.module;

import com.syvevel.model.DataManager;
import com.syvevel.model.db.DBHelper;
import com.syvevel.model.http.HttpHelper;
import com.syvevel.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;
  private final Provider<HttpHelper> httpHelperProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DBHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Arguments are evaluated left to right, so the HTTP helper is fetched before the DB and
    // preferences helpers. A provider that throws stops the rest.
    DataManager provided = module.provideDataManager(httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DBHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
