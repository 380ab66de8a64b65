/*
 * Draws the load-more footer for SmartRefreshLayout as one centered line of text that follows the
 * refresh state: pull, release, loading, then a finished or failed text. Once setNoMoreData(true)
 * is called, the no-more-data text stays, and neither state changes nor finishes touch it until
 * setNoMoreData(false) restores the pull text.
 */
package com.syvevel.ui.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 上拉加载底部：一行文字提示当前状态，没有更多数据时固定显示提示
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private TextView mTitleText;
    private boolean mNoMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 60dp is converted to pixels for the screen density, for example 180 px at density 3.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setText("上拉加载更多");
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While the no-more-data text is showing, state changes must not overwrite it.
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mNoMoreData) {
            // There is no result text to show, so 0 asks for no finish delay.
            return 0;
        }
        mTitleText.setText(success ? "加载完成" : "加载失败");
        // 500 is returned as the delay in milliseconds that keeps the result text on screen before
        // the footer closes.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text changes only when the value really changes, so passing the same value again
        // does nothing; true is returned every time.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        return true;
    }
}
