/*
 * Fills four view fields of an Html5ViewActivity from its layout and later clears them. The
 * constructor must run before unbind, and unbind may run only once per binding.
 */
package com.syvevel.ui.webview;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;

public class Html5ViewActivity_ViewBinding<T extends Html5ViewActivity> implements Unbinder {
  protected T target;

  public Html5ViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.mActionbarCloseIv = finder.findRequiredViewAsType(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mLoadingPb = finder.findRequiredViewAsType(source, R.id.pb_loading, "field 'mLoadingPb'", ProgressBar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mWebView = null;
    target.mLoadingPb = null;

    this.target = null;
  }
}
