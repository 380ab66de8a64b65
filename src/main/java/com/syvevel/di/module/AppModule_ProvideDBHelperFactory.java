/*
 * Factory for DBHelper. Each get() first asks the DBHelperImp provider for an instance, then
 * passes it through AppModule.provideDBHelper, which returns it unchanged, typed as the interface.
 */
package com.syvevel.di.module;

import com.syvevel.model.db.DBHelper;
import com.syvevel.model.db.DBHelperImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;
  private final Provider<DBHelperImp> dbHelperImpProvider;

  public AppModule_ProvideDBHelperFactory(AppModule module, Provider<DBHelperImp> dbHelperImpProvider) {
    assert module != null;
    this.module = module;
    assert dbHelperImpProvider != null;
    this.dbHelperImpProvider = dbHelperImpProvider;
  }

  @Override
  public DBHelper get() {
    // Whether this DBHelperImp is new or shared depends on the provider passed in. This class
    // calls the provider on every get().
    DBHelper provided = module.provideDBHelper(dbHelperImpProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DBHelper> create(AppModule module, Provider<DBHelperImp> dbHelperImpProvider) {
    return new AppModule_ProvideDBHelperFactory(module, dbHelperImpProvider);
  }
}
