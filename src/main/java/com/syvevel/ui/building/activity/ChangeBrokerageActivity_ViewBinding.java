/*
 * Connects ChangeBrokerageActivity to its layout. The close icon and title go into their fields
 * and the two inputs into mInputBrokerage and mInputRemark. Clicks on the close icon call close
 * and clicks on the complete button call complete. Only those two clickable views are kept here,
 * because unbind needs them to detach listeners before setting the activity fields to null.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

public class ChangeBrokerageActivity_ViewBinding<T extends ChangeBrokerageActivity> implements Unbinder {
  protected T target;

  private View view2131230978;

  private View view2131231334;

  public ChangeBrokerageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    // Both inputs are required views, so a layout missing either id fails when binding.
    target.mInputBrokerage = finder.findRequiredViewAsType(source, R.id.et_input_brokerage, "field 'mInputBrokerage'", CustomEditView.class);
    target.mInputRemark = finder.findRequiredViewAsType(source, R.id.et_input_remark, "field 'mInputRemark'", CustomEditView.class);
    // complete is bound by click only, with no field on the activity.
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'complete'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so running it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mInputBrokerage = null;
    target.mInputRemark = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;

    this.target = null;
  }
}
