/*
 * Looks up nine TextView and LinearLayout views in the given source and stores them in fields of a
 * BuildingCountFragment. It also attaches click listeners to four more layouts, and each listener
 * calls one of the fragment's baobei, daikan, renchou or chengjiao methods. The four clickable
 * views are kept in this binding so unbind can later detach their listeners. unbind clears both
 * the fragment's fields and these references, so it can run only once per construction.
 */
package com.syvevel.ui.building.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class BuildingCountFragment_ViewBinding<T extends BuildingCountFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is what marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener, because the fragment itself never receives this
   * view; the same holds for the three view fields below.
   */
  private View baobeiView;

  private View daikanView;

  private View renchouView;

  private View chengjiaoView;

  public BuildingCountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each of the four clickable layouts in turn, so each one is copied into its own
    // field before the next lookup overwrites this local.
    View view;
    target.mTvIndentCreateTotal = finder.findRequiredViewAsType(source, R.id.tv_indentCreateTotal, "field 'mTvIndentCreateTotal'", TextView.class);
    target.mTvIndentCreateNum = finder.findRequiredViewAsType(source, R.id.tv_indentCreateNum, "field 'mTvIndentCreateNum'", TextView.class);
    target.mTvIndentShowingsTotal = finder.findRequiredViewAsType(source, R.id.tv_indentShowingsTotal, "field 'mTvIndentShowingsTotal'", TextView.class);
    target.mTvIndentShowingsNum = finder.findRequiredViewAsType(source, R.id.tv_indentShowingsNum, "field 'mTvIndentShowingsNum'", TextView.class);
    target.mTvIndentRaiseTotal = finder.findRequiredViewAsType(source, R.id.tv_indentRaiseTotal, "field 'mTvIndentRaiseTotal'", TextView.class);
    target.mTvIndentRaiseNum = finder.findRequiredViewAsType(source, R.id.tv_indentRaiseNum, "field 'mTvIndentRaiseNum'", TextView.class);
    target.mTvIndentTradeTotal = finder.findRequiredViewAsType(source, R.id.tv_indentTradeTotal, "field 'mTvIndentTradeTotal'", TextView.class);
    target.mTvIndentTradeNum = finder.findRequiredViewAsType(source, R.id.tv_indentTradeNum, "field 'mTvIndentTradeNum'", TextView.class);
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_baobei, "method 'baobei'");
    baobeiView = view;
    // The debouncing listener filters rapid repeat taps so they do not each reach target.baobei();
    // the other three listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baobei();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_daikan, "method 'daikan'");
    daikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daikan();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_renchou, "method 'renchou'");
    renchouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renchou();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_chengjiao, "method 'chengjiao'");
    chengjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chengjiao();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before it can reach the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvIndentCreateTotal = null;
    target.mTvIndentCreateNum = null;
    target.mTvIndentShowingsTotal = null;
    target.mTvIndentShowingsNum = null;
    target.mTvIndentRaiseTotal = null;
    target.mTvIndentRaiseNum = null;
    target.mTvIndentTradeTotal = null;
    target.mTvIndentTradeNum = null;
    target.mRootLayout = null;

    // The listener holds the fragment as its target, so it is detached before the field is
    // cleared; otherwise the view could still call into an unbound fragment.
    baobeiView.setOnClickListener(null);
    baobeiView = null;
    daikanView.setOnClickListener(null);
    daikanView = null;
    renchouView.setOnClickListener(null);
    renchouView = null;
    chengjiaoView.setOnClickListener(null);
    chengjiaoView = null;

    // Cleared last, so any later unbind call fails the check at the top.
    this.target = null;
  }
}
