/*
 * Hands ButterKnife a ReportApplyFragment_ViewBinding for a fragment, whose constructor performs
 * every view lookup and click wiring.
 */
package com.syvevel.ui.scene.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportApplyFragment_ViewBinder implements ViewBinder<ReportApplyFragment> {
  @Override
  public Unbinder bind(Finder finder, ReportApplyFragment target, Object source) {
    return new ReportApplyFragment_ViewBinding<>(target, finder, source);
  }
}
