/*
 * Fills the view fields of an ApplyRewardFragment from a layout and sends clicks on five of those
 * views to fragment methods. The constructor looks up each view by id in source through the
 * Finder. A missing view or one of the wrong type fails with the quoted field or method
 * description. The five clickable views are also kept in fields here so that unbind can detach
 * their listeners. unbind nulls every field it set and then the target, so only one call is
 * allowed after construction.
 */
package com.syvevel.ui.scene.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.AscDescView;

public class ApplyRewardFragment_ViewBinding<T extends ApplyRewardFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the fragment itself stores
   * no reference to the last three.
   */
  private View frameLayoutContainerView;

  private View linearlayoutStatusView;

  private View linearlayout01View;

  private View linearlayout02View;

  private View linearlayout03View;

  /**
   * findRequiredViewAsType finds a view and casts it in one step. Clickable views are first found
   * untyped, so the same View can be cast into a field and also given a listener.
   */
  public ApplyRewardFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLinOptions = finder.findRequiredViewAsType(source, R.id.lin_options, "field 'mLinOptions'", LinearLayout.class);
    target.mRvFilterType = finder.findRequiredViewAsType(source, R.id.rv_filter_type, "field 'mRvFilterType'", RecyclerView.class);
    target.mRvFilterStatus = finder.findRequiredViewAsType(source, R.id.rv_filter_status, "field 'mRvFilterStatus'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.frameLayoutContainer, "field 'frameLayoutContainer' and method 'frameLayoutContainer'");
    target.frameLayoutContainer = finder.castView(view, R.id.frameLayoutContainer, "field 'frameLayoutContainer'", FrameLayout.class);
    frameLayoutContainerView = view;
    // DebouncingOnClickListener forwards to doClick and suppresses rapid repeat clicks, so one
    // quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.frameLayoutContainer();
      }
    });
    target.mImgArrow = finder.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    target.mImgArrowStatus = finder.findRequiredViewAsType(source, R.id.img_arrow_status, "field 'mImgArrowStatus'", ImageView.class);
    target.mTvFilterBuildingTitle = finder.findRequiredViewAsType(source, R.id.tv_01, "field 'mTvFilterBuildingTitle'", TextView.class);
    target.mCustomAsc = finder.findRequiredViewAsType(source, R.id.custom_asc, "field 'mCustomAsc'", AscDescView.class);
    target.mCustomDesc = finder.findRequiredViewAsType(source, R.id.custom_desc, "field 'mCustomDesc'", AscDescView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Plain View field, so no cast is needed.
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mTvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mTvStatusTitle = finder.findRequiredViewAsType(source, R.id.tv_status_title, "field 'mTvStatusTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.linearlayout_status, "field 'mLinStatus' and method 'chooseStatus'");
    target.mLinStatus = finder.castView(view, R.id.linearlayout_status, "field 'mLinStatus'", LinearLayout.class);
    linearlayoutStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseStatus();
      }
    });
    target.mDividerLine = finder.findRequiredView(source, R.id.divider_line1, "field 'mDividerLine'");
    // Click-only bindings: these three views set no fragment field, only a listener and the local
    // field that unbind needs.
    view = finder.findRequiredView(source, R.id.linearlayout_01, "method 'chooseBuilding'");
    linearlayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseBuilding();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_02, "method 'asc'");
    linearlayout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.asc();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_03, "method 'desc'");
    linearlayout03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.desc();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinOptions = null;
    target.mRvFilterType = null;
    target.mRvFilterStatus = null;
    target.frameLayoutContainer = null;
    target.mImgArrow = null;
    target.mImgArrowStatus = null;
    target.mTvFilterBuildingTitle = null;
    target.mCustomAsc = null;
    target.mCustomDesc = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mTvEmptyHint = null;
    target.mTvStatusTitle = null;
    target.mLinStatus = null;
    target.mDividerLine = null;

    // The anonymous listeners capture the fragment, so clearing them stops these views from
    // keeping it reachable.
    frameLayoutContainerView.setOnClickListener(null);
    frameLayoutContainerView = null;
    linearlayoutStatusView.setOnClickListener(null);
    linearlayoutStatusView = null;
    linearlayout01View.setOnClickListener(null);
    linearlayout01View = null;
    linearlayout02View.setOnClickListener(null);
    linearlayout02View = null;
    linearlayout03View.setOnClickListener(null);
    linearlayout03View = null;

    this.target = null;
  }
}
