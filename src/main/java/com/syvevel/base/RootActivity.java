/*
 * Switches a screen between main content, loading, error and empty by toggling the visibility of
 * sibling views that share view_main's parent. initEventAndData finds view_main, checks that it
 * sits in a ViewGroup, adds the loading view hidden and shows main before the init hooks run. The
 * error and empty views are added the first time they are needed. Each state method hides the view
 * that currentState names, records the new state and shows its own view, and does nothing if that
 * state is already current.
 */
package com.syvevel.base;

import android.view.View;
import android.view.ViewGroup;

import com.syvevel.R;

/**
 * The activity counterpart of RootFragment: shows exactly one of four views at a time (main,
 * loading, error, empty). The layout must contain view_main, whose parent takes the other views.
 */
public abstract class RootActivity<T extends BasePresenter> extends BaseActivity<T> {
    private static final int STATE_MAIN = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_EMPTY = 3;

    private ViewGroup mViewMain;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    /**
     * Starts as main, which matches the visibility set in initEventAndData.
     */
    private int currentState = STATE_MAIN;

    private ViewGroup mParent;

    @Override
    protected void initEventAndData() {
        mViewMain = (ViewGroup) findViewById(R.id.view_main);
        if (mViewMain == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
        }
        if (!(mViewMain.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        }
        mParent = (ViewGroup) mViewMain.getParent();
        mLoadingView = addStateView(R.layout.view_progress);
        mLoadingView.setVisibility(View.GONE);
        mViewMain.setVisibility(View.VISIBLE);
        // Called after the state views exist, so init hooks may already call stateLoading.
        super.initEventAndData();
    }

    /**
     * Inflates the layout into view_main's parent and returns its root (the parent's last child).
     */
    private View addStateView(int layoutRes) {
        // When a parent is given, View.inflate attaches the new root as the parent's last child,
        // which is why the next line reads that child.
        View.inflate(mContext, layoutRes, mParent);
        return mParent.getChildAt(mParent.getChildCount() - 1);
    }

    @Override
    public void stateLoading() {
        super.stateLoading();
        if (currentState != STATE_LOADING) {
            hideCurrentView();
            currentState = STATE_LOADING;
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        if (currentState != STATE_ERROR) {
            // The error view is created before hideCurrentView runs, and only once; later calls
            // reuse it.
            if (mErrorView == null) {
                mErrorView = addStateView(R.layout.view_error);
            }
            hideCurrentView();
            currentState = STATE_ERROR;
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
        if (currentState != STATE_EMPTY) {
            if (mEmptyView == null) {
                mEmptyView = addStateView(R.layout.view_empty);
            }
            hideCurrentView();
            currentState = STATE_EMPTY;
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stateMain() {
        super.stateMain();
        if (currentState != STATE_MAIN) {
            hideCurrentView();
            currentState = STATE_MAIN;
            mViewMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, going from loading to empty hides the progress view here, and stateEmpty then
     * shows the empty view.
     */
    private void hideCurrentView() {
        switch (currentState) {
            case STATE_MAIN:
                mViewMain.setVisibility(View.GONE);
                break;
            case STATE_LOADING:
                mLoadingView.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                if (mErrorView != null) mErrorView.setVisibility(View.GONE);
                break;
            case STATE_EMPTY:
                if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
                break;
        }
    }
}
