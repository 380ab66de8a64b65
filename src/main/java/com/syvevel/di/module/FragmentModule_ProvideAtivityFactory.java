/*
 * Factory that returns the Activity given by FragmentModule.provideAtivity on every get(). A null
 * result becomes a NullPointerException instead of being passed on.
 */
package com.syvevel.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class FragmentModule_ProvideAtivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideAtivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    // Called anew on each get(). This class holds only the module, never an Activity.
    Activity provided = module.provideAtivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideAtivityFactory(module);
  }
}
