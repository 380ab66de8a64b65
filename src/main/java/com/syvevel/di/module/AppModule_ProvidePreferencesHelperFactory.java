/*
 * Factory for PreferencesHelper. get() obtains a PreferencesHelperImp from the provider and routes
 * it through AppModule.providePreferencesHelper, which returns the same object typed as the
 * interface.
 */
package com.syvevel.di.module;

import com.syvevel.model.prefs.PreferencesHelper;
import com.syvevel.model.prefs.PreferencesHelperImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;
  private final Provider<PreferencesHelperImp> preferencesHelperImpProvider;

  /**
   * Both arguments are required. The asserts reject null only when assertions are enabled;
   * otherwise a null module or provider shows up as a NullPointerException on the first get().
   */
  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<PreferencesHelperImp> preferencesHelperImpProvider) {
    assert module != null;
    this.module = module;
    assert preferencesHelperImpProvider != null;
    this.preferencesHelperImpProvider = preferencesHelperImpProvider;
  }

  @Override
  public PreferencesHelper get() {
    PreferencesHelper provided = module.providePreferencesHelper(preferencesHelperImpProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<PreferencesHelper> create(AppModule module, Provider<PreferencesHelperImp> preferencesHelperImpProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, preferencesHelperImpProvider);
  }
}
