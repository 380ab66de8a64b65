package com.syvevel.ui.scene.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

/**
 * Binds close and commit for UploadConfirmReceiptActivity. unbind() reverses each assignment.
 */
public class UploadConfirmReceiptActivity_ViewBinding<T extends UploadConfirmReceiptActivity> implements Unbinder {
  protected T target;

  private View closeIvView;

  private View commitView;

  public UploadConfirmReceiptActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup, so a missing id fails at bind time, not on first use.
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
    target.mRvPhoto = finder.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // tv_commit binds a method only. commitView is kept just so its listener can be cleared.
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
    // A binding is single-use, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvPhoto = null;

    // The listeners capture target, so they are cleared before the references are released.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
