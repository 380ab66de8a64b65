/*
 * Wires up RefusedResonActivity's layout. The constructor looks up the close icon, title, reason
 * field and commit button, stores them in the activity's fields, and attaches debounced click
 * listeners that call close and commit. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once.
 */
package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class RefusedResonActivity_ViewBinding<T extends RefusedResonActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the close icon's click listener; the next field holds the
   * commit button for the same reason.
   */
  private View view2131230978;

  private View view2131231332;

  public RefusedResonActivity_ViewBinding(final T target, Finder finder, Object source) {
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
    target.mEtReson = finder.findRequiredViewAsType(source, R.id.et_reson, "field 'mEtReson'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mEtReson = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;

    this.target = null;
  }
}
