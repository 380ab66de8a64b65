/*
 * Fills the activity's bound fields with views found by id and wires the commit view to commit()
 * through a DebouncingOnClickListener. unbind() reverses both and clears the target, so a second
 * unbind throws IllegalStateException.
 */
package com.syvevel.ui.scene.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class UploadCustomerConfirmReceiptActivity_ViewBinding<T extends UploadCustomerConfirmReceiptActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the commit view.
   */
  private View commitView;

  public UploadCustomerConfirmReceiptActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field in the error raised when the required view cannot be
    // found.
    target.mActionbarCloseIv = finder.findRequiredViewAsType(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvPhoto = finder.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    View view;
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
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvPhoto = null;

    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
