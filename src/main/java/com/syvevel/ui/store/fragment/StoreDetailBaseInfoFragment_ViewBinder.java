/*
 * Gives Butter Knife a factory for this fragment's bindings: bind creates the binding object,
 * which is also the Unbinder the caller keeps for cleanup.
 */
package com.syvevel.ui.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailBaseInfoFragment_ViewBinder implements ViewBinder<StoreDetailBaseInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailBaseInfoFragment target, Object source) {
    return new StoreDetailBaseInfoFragment_ViewBinding<>(target, finder, source);
  }
}
