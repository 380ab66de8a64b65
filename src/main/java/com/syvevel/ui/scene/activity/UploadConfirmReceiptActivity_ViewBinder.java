package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for this activity. It returns a new binding on every call.
 */
public final class UploadConfirmReceiptActivity_ViewBinder implements ViewBinder<UploadConfirmReceiptActivity> {
  @Override
  public Unbinder bind(Finder finder, UploadConfirmReceiptActivity target, Object source) {
    return new UploadConfirmReceiptActivity_ViewBinding<>(target, finder, source);
  }
}
