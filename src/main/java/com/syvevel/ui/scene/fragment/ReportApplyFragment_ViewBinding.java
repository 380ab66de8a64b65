/*
 * Connects a ReportApplyFragment to its layout. The constructor looks up each required view by id,
 * casts it into the fragment's fields, and gives five containers debounced click listeners that
 * forward to fragment methods. The target and those five clicked views are kept in fields so that
 * unbind can later null every injected field, detach the listeners and drop the target. The
 * constructor must run before unbind. unbind may run only once per instance, because a second call
 * finds target already null and throws IllegalStateException.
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

public class ReportApplyFragment_ViewBinding<T extends ReportApplyFragment> implements Unbinder {
  protected T target;

  /**
   * Views that got click listeners are held here only so unbind can call setOnClickListener(null)
   * on them; three of them (linearlayout_01 to _03) have no field on the fragment at all.
   */
  private View frameLayoutContainerView;

  private View linStatusView;

  private View linearlayout01View;

  private View linearlayout02View;

  private View linearlayout03View;

  public ReportApplyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted string names the field in that error message.
    target.mLinOptions = finder.findRequiredViewAsType(source, R.id.lin_options, "field 'mLinOptions'", LinearLayout.class);
    target.mRvFilterBuilding = finder.findRequiredViewAsType(source, R.id.rv_filter_building, "field 'mRvFilterBuilding'", RecyclerView.class);
    target.mRvFilterStatus = finder.findRequiredViewAsType(source, R.id.rv_filter_status, "field 'mRvFilterStatus'", RecyclerView.class);
    // frameLayoutContainer is both injected as a FrameLayout and made clickable. The raw view is
    // looked up first so the same instance can be cast, saved for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.frameLayoutContainer, "field 'frameLayoutContainer' and method 'frameLayoutContainer'");
    target.frameLayoutContainer = finder.castView(view, R.id.frameLayoutContainer, "field 'frameLayoutContainer'", FrameLayout.class);
    frameLayoutContainerView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // it calls the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frameLayoutContainer();
      }
    });
    target.mImgArrow = finder.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    target.mImgArrowStatus = finder.findRequiredViewAsType(source, R.id.img_arrow_status, "field 'mImgArrowStatus'", ImageView.class);
    // The layout id tv_01 supplies the text view used as the building filter's title.
    target.mTvFilterBuildingTitle = finder.findRequiredViewAsType(source, R.id.tv_01, "field 'mTvFilterBuildingTitle'", TextView.class);
    target.mCustomAsc = finder.findRequiredViewAsType(source, R.id.custom_asc, "field 'mCustomAsc'", AscDescView.class);
    target.mCustomDesc = finder.findRequiredViewAsType(source, R.id.custom_desc, "field 'mCustomDesc'", AscDescView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mTvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mTvStatusTitle = finder.findRequiredViewAsType(source, R.id.tv_status_title, "field 'mTvStatusTitle'", TextView.class);
    // Same pattern as frameLayoutContainer: linearlayout_status becomes the field mLinStatus, and
    // a tap on it calls chooseStatus().
    view = finder.findRequiredView(source, R.id.linearlayout_status, "field 'mLinStatus' and method 'chooseStatus'");
    target.mLinStatus = finder.castView(view, R.id.linearlayout_status, "field 'mLinStatus'", LinearLayout.class);
    linStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStatus();
      }
    });
    target.mDividerLine = finder.findRequiredView(source, R.id.divider_line1, "field 'mDividerLine'");
    // The three rows linearlayout_01, _02 and _03 are bound only for clicks, mapped to
    // chooseBuilding(), asc() and desc(); no fragment field keeps them.
    view = finder.findRequiredView(source, R.id.linearlayout_01, "method 'chooseBuilding'");
    linearlayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBuilding();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_02, "method 'asc'");
    linearlayout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.asc();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_03, "method 'desc'");
    linearlayout03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desc();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinOptions = null;
    target.mRvFilterBuilding = null;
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

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // captures target.
    frameLayoutContainerView.setOnClickListener(null);
    frameLayoutContainerView = null;
    linStatusView.setOnClickListener(null);
    linStatusView = null;
    linearlayout01View.setOnClickListener(null);
    linearlayout01View = null;
    linearlayout02View.setOnClickListener(null);
    linearlayout02View = null;
    linearlayout03View.setOnClickListener(null);
    linearlayout03View = null;

    // Clearing target last marks this binding as spent for the guard above.
    this.target = null;
  }
}
