package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

/**
 * Binds close and commit for SettlementingRefusedResonActivity. unbind() undoes each assignment.
 */
public class SettlementingRefusedResonActivity_ViewBinding<T extends SettlementingRefusedResonActivity> implements Unbinder {
  protected T target;

  private View closeIvView;

  private View commitView;

  public SettlementingRefusedResonActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id throws at bind time.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mEtReson = finder.findRequiredViewAsType(source, R.id.et_reson, "field 'mEtReson'", EditText.class);
    // tv_commit binds a method only, so there is no target field. commitView exists just to clear
    // its listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    commitView = view;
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
    // Single-use: calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mEtReson = null;

    // The listeners capture target, so they are detached before the references are dropped.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
