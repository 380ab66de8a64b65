/*
 * Binds the password-change screen's views and clicks. The constructor looks up each required view
 * in source, stores it in the target activity's fields, and routes taps on the close icon to
 * close() and taps on the next-step button to next(). The two clickable views are also kept in
 * private fields so that unbind() can detach their listeners. unbind() can run only once after
 * binding; it clears the target's fields and the listeners.
 */
package com.syvevel.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null as the last step of unbind(), so null here means the
   * bindings were already cleared.
   */
  protected T target;

  private View view2131230978;

  private View view2131231422;

  public ChangePwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The one looked-up view serves both as the mActionbarCloseIv field and as the click source
    // for close(). findRequiredView fails with this description text if the layout has no view
    // with this id.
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
    target.mInputOldPwdEt = finder.findRequiredViewAsType(source, R.id.et_input_old_pwd, "field 'mInputOldPwdEt'", CustomEditView.class);
    target.mInputNewPwdEt = finder.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'mInputNewPwdEt'", CustomEditView.class);
    target.mInputNewPwdAgainEt = finder.findRequiredViewAsType(source, R.id.et_input_new_pwd_again, "field 'mInputNewPwdAgainEt'", CustomEditView.class);
    // This view is bound only for its click, so it is not cast and the activity gets no field for
    // it.
    view = finder.findRequiredView(source, R.id.tv_next_step, "method 'next'");
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind() finds target null and throws here, before it can touch the view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mInputOldPwdEt = null;
    target.mInputNewPwdEt = null;
    target.mInputNewPwdAgainEt = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;

    this.target = null;
  }
}
