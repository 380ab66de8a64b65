/*
 * Supplies Butter Knife's binding for StoreDetailSaleRecordFragment; bind builds the binding that
 * later serves as its Unbinder.
 */
package com.syvevel.ui.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailSaleRecordFragment_ViewBinder implements ViewBinder<StoreDetailSaleRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailSaleRecordFragment target, Object source) {
    return new StoreDetailSaleRecordFragment_ViewBinding<>(target, finder, source);
  }
}
