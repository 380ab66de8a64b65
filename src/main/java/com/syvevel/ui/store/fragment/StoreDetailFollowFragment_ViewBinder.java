/*
 * Gives Butter Knife the binding for StoreDetailFollowFragment: bind returns a new binding, which
 * the caller keeps as the Unbinder.
 */
package com.syvevel.ui.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailFollowFragment_ViewBinder implements ViewBinder<StoreDetailFollowFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailFollowFragment target, Object source) {
    return new StoreDetailFollowFragment_ViewBinding<>(target, finder, source);
  }
}
