/*
 * Gives ButterKnife a way to bind the fragment: bind creates a ZCSalesChildFragment_ViewBinding,
 * which is also the Unbinder that later releases the views.
 */
package com.syvevel.ui.sales.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZCSalesChildFragment_ViewBinder implements ViewBinder<ZCSalesChildFragment> {
  @Override
  public Unbinder bind(Finder finder, ZCSalesChildFragment target, Object source) {
    return new ZCSalesChildFragment_ViewBinding<>(target, finder, source);
  }
}
