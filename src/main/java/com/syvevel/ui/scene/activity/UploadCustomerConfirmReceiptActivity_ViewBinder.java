/*
 * Passes the target activity, finder and source to
 * UploadCustomerConfirmReceiptActivity_ViewBinding, whose instance serves as the Unbinder.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadCustomerConfirmReceiptActivity_ViewBinder implements ViewBinder<UploadCustomerConfirmReceiptActivity> {
  @Override
  public Unbinder bind(Finder finder, UploadCustomerConfirmReceiptActivity target, Object source) {
    return new UploadCustomerConfirmReceiptActivity_ViewBinding<>(target, finder, source);
  }
}
