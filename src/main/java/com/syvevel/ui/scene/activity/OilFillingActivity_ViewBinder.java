/*
 * Gives ButterKnife the binding object that connects OilFillingActivity to its views through the
 * given finder and source.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OilFillingActivity_ViewBinder implements ViewBinder<OilFillingActivity> {
  @Override
  public Unbinder bind(Finder finder, OilFillingActivity target, Object source) {
    return new OilFillingActivity_ViewBinding<>(target, finder, source);
  }
}
