/*
 * Butter Knife entry point for SalesFragment: bind returns a SalesFragment_ViewBinding that fills
 * the fragment's view fields from source.
 */
package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalesFragment_ViewBinder implements ViewBinder<SalesFragment> {
  @Override public Unbinder bind(Finder finder, SalesFragment target, Object source) {
    return new SalesFragment_ViewBinding<>(target, finder, source);
  }
}
