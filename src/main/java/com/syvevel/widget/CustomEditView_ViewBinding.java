/*
 * Fills the three CustomEditView fields by id when constructed and nulls them again in unbind. The
 * listeners that initView adds need these fields to be set first.
 */
package com.syvevel.widget;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;

public class CustomEditView_ViewBinding<T extends CustomEditView> implements Unbinder {
  protected T target;

  public CustomEditView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at bind time.
    target.mInputPwdEt = finder.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPwdEt'", EditText.class);
    target.mShowPwdTv = finder.findRequiredViewAsType(source, R.id.tv_show_password, "field 'mShowPwdTv'", TextView.class);
    target.mDeleteIv = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInputPwdEt = null;
    target.mShowPwdTv = null;
    target.mDeleteIv = null;

    this.target = null;
  }
}
