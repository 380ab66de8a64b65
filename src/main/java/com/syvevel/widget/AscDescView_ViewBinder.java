/*
 * Creates the AscDescView_ViewBinding that fills the view's fields and is returned as its
 * Unbinder.
 */
package com.syvevel.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AscDescView_ViewBinder implements ViewBinder<AscDescView> {
  @Override
  public Unbinder bind(Finder finder, AscDescView target, Object source) {
    return new AscDescView_ViewBinding<AscDescView>(target, finder, source);
  }
}
