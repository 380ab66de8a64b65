/*
 * Creates the CustomEditView_ViewBinding that fills the three view fields and is returned as the
 * Unbinder.
 */
package com.syvevel.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomEditView_ViewBinder implements ViewBinder<CustomEditView> {
  @Override
  public Unbinder bind(Finder finder, CustomEditView target, Object source) {
    return new CustomEditView_ViewBinding<CustomEditView>(target, finder, source);
  }
}
