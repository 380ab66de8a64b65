/*
 * Connects the activity's layout views to its fields and click methods. The constructor looks up
 * each required view, assigns the ImageView, TextView and CustomEditView fields, and installs
 * debouncing click listeners that call close, type, way and confirm. The four view fields keep the
 * clickable views so unbind can detach their listeners. unbind then clears every bound field and
 * the target, and a second call throws.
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

public class AddFollowRecordActivity_ViewBinding<T extends AddFollowRecordActivity> implements Unbinder {
  protected T target;

  private View view2131230978;

  private View view2131231074;

  private View view2131231077;

  private View view2131231335;

  public AddFollowRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is found once as a plain View and
    // cast afterwards. The message names both for the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // findRequiredViewAsType finds and casts in one step for views that are used only as fields.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mEditContent = finder.findRequiredViewAsType(source, R.id.custom_editview, "field 'mEditContent'", CustomEditView.class);
    target.mTvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMethod = finder.findRequiredViewAsType(source, R.id.tv_method, "field 'mTvMethod'", TextView.class);
    // The type and way rows are bound only for clicks and are assigned to no field.
    view = finder.findRequiredView(source, R.id.lin_type, "method 'type'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_way, "method 'way'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.way();
      }
    });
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
    // A null target means unbind already ran, since unbind clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mEditContent = null;
    target.mTvType = null;
    target.mTvMethod = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;

    this.target = null;
  }
}
