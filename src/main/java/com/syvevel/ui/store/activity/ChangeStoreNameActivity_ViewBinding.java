/*
 * Connects ChangeStoreNameActivity's annotated fields and click methods to views in its layout.
 * The constructor looks up each required view through the Finder, stores views into the target's
 * fields and attaches debouncing click listeners that call close, the three license pickers and
 * confirm. It keeps the clicked views in its own fields so unbind can detach their listeners, then
 * clears every field and reference. Calling unbind a second time throws.
 */
package com.syvevel.ui.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

public class ChangeStoreNameActivity_ViewBinding<T extends ChangeStoreNameActivity> implements Unbinder {
  /**
   * Set to null by unbind, and checked there to detect a second unbind.
   */
  protected T target;

  private View view2131230978;

  private View view2131231036;

  private View view2131231049;

  private View view2131231026;

  private View view2131231335;

  public ChangeStoreNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The text names the field and method for the error the Finder raises when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    // The close icon is both a field and a click target, so it is looked up once and then cast.
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Views with no click method are only looked up, cast and assigned.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mEditStoreName = finder.findRequiredViewAsType(source, R.id.custom_editview, "field 'mEditStoreName'", CustomEditView.class);
    target.mImgEnterpriseLicense = finder.findRequiredViewAsType(source, R.id.img_enterprise_license, "field 'mImgEnterpriseLicense'", ImageView.class);
    target.mImgOpenLicense = finder.findRequiredViewAsType(source, R.id.img_open_license, "field 'mImgOpenLicense'", ImageView.class);
    target.mImgCooperativeLicense = finder.findRequiredViewAsType(source, R.id.img_cooperative_license, "field 'mImgCooperativeLicense'", ImageView.class);
    // The three license rows and the confirm button have click methods but no field, so the view
    // is kept here only for unbind.
    view = finder.findRequiredView(source, R.id.lin_enterprise_license, "method 'enterpriseLicense'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterpriseLicense();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_open_license, "method 'openLicense'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLicense();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_cooperative_license, "method 'cooperativeLicense'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperativeLicense();
      }
    });
    // The confirm button starts the upload and submit flow in the activity.
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no view references.
    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mEditStoreName = null;
    target.mImgEnterpriseLicense = null;
    target.mImgOpenLicense = null;
    target.mImgCooperativeLicense = null;

    // Each listener is removed before its view reference is dropped.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;

    // Marks the bindings as cleared for the guard above.
    this.target = null;
  }
}
