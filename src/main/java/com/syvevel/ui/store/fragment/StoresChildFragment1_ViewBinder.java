/*
 * Butter Knife entry point that binds a StoresChildFragment1 by creating its view binding from the
 * given finder and source.
 */
package com.syvevel.ui.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class StoresChildFragment1_ViewBinder implements ViewBinder<StoresChildFragment1> {
  @Override
  public Unbinder bind(Finder finder, StoresChildFragment1 target, Object source) {
    return new StoresChildFragment1_ViewBinding<>(target, finder, source);
  }
}
