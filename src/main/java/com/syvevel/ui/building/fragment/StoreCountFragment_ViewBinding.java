/*
 * Looks up the fragment's views in a source through a Finder and assigns them to its fields. It
 * also wires the three tab rows to baobei, daikan and chengjiao. The constructor does all the
 * binding at once. unbind then clears the fields and the click listeners, and it can run only once
 * per instance.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.StoreSortImageView;

public class StoreCountFragment_ViewBinding<T extends StoreCountFragment> implements Unbinder {
  /**
   * unbind sets this to null, which marks an instance that is already unbound.
   */
  protected T target;

  /**
   * The clickable rows are held here so that unbind can detach their listeners.
   */
  private View view2131231082;

  private View view2131231083;

  private View view2131231084;

  public StoreCountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired lookup fails with an exception when the id is absent from the source, and
    // the message names the field or method.
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view2131231082 = finder.findRequiredView(source, R.id.linearlayout_01, "method 'baobei'");
    ((View) view2131231082).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baobei();
      }
    });
    view2131231083 = finder.findRequiredView(source, R.id.linearlayout_02, "method 'daikan'");
    ((View) view2131231083).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daikan();
      }
    });
    view2131231084 = finder.findRequiredView(source, R.id.linearlayout_03, "method 'chengjiao'");
    ((View) view2131231084).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chengjiao();
      }
    });
    // Array order sets the indexes the fragment uses: tv_01 is mTvTypes[0] and tv_03 is
    // mTvTypes[2]. The same holds for mImgSorts.
    target.mTvTypes = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.tv_01, "field 'mTvTypes'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_02, "field 'mTvTypes'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_03, "field 'mTvTypes'", TextView.class));
    target.mImgSorts = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.img_01, "field 'mImgSorts'", StoreSortImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_02, "field 'mImgSorts'", StoreSortImageView.class), 
        finder.findRequiredViewAsType(source, R.id.img_03, "field 'mImgSorts'", StoreSortImageView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mRootLayout = null;
    target.mTvTypes = null;
    target.mImgSorts = null;

    // The listeners are removed so the views no longer reach the fragment through their click
    // callbacks.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;

    this.target = null;
  }
}
