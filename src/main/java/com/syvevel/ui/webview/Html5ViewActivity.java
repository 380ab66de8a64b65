/*
 * Shows a web page in an activity with a back-arrow action bar. initEventAndData sets the title,
 * turns on scripting and storage, ties page progress to the progress bar, and only then loads the
 * URL. Back moves through the WebView's history, and onDestroy releases the WebView.
 */
package com.syvevel.ui.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.syvevel.R;
import com.syvevel.base.SimpleActivity;

/**
 * Web page screen. It shows the intent extra "url" under the title in "title", with a progress bar
 * while the page loads. Back steps through the page history before closing.
 */
public class Html5ViewActivity extends SimpleActivity {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.pb_loading)
    ProgressBar mLoadingPb;

    @Override
    protected int getLayout() {
        return R.layout.activity_html5_view;
    }

    @Override
    protected void initEventAndData() {
        // The close icon is swapped for a back arrow and simply finishes the screen.
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        // A missing title shows as blank and not as "null".
        mActionbarTitleTv.setText(title == null ? "" : title);

        // JavaScript and DOM storage are on for pages that need scripts and localStorage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mLoadingPb.setProgress(newProgress);
                // Hidden at 100 and shown again when the next page reports lower progress.
                mLoadingPb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources when the screen ends.
        mWebView.destroy();
        super.onDestroy();
    }
}
