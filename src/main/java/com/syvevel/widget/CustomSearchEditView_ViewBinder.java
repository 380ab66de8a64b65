/*
 * Creates the CustomSearchEditView_ViewBinding that fills the input and clear-icon fields and
 * serves as the returned Unbinder.
 */
package com.syvevel.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomSearchEditView_ViewBinder implements ViewBinder<CustomSearchEditView> {
  @Override
  public Unbinder bind(Finder finder, CustomSearchEditView target, Object source) {
    return new CustomSearchEditView_ViewBinding<CustomSearchEditView>(target, finder, source);
  }
}
