/*
 * Switches which of four sibling views is shown inside the parent of the layout's view_main: the
 * main content, a loading view added during setup, and error and empty views added the first time
 * they are needed. currentState records the view now visible. Each state method first calls the
 * BaseFragment version, then, only when the state changes, hides the current view and shows the
 * new one. initEventAndData must run with a non-null root view before any state method, because
 * that is where the parent and the loading view are found.
 */
package com.syvevel.base;

import android.view.View;
import android.view.ViewGroup;

import com.syvevel.R;

public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {
    private static final int STATE_MAIN = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_EMPTY = 3;
    private boolean isErrorViewAdded;
    private boolean isEmptyViewAdded;

    private ViewGroup mViewMain;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    /**
     * Starts at STATE_MAIN (0), which matches initEventAndData leaving view_main visible, so a
     * first stateMain call changes no visibility.
     */
    private int currentState = 0;

    private ViewGroup mParent;

    /** the layout resource id of error view. */
    private int mErrorResource = R.layout.view_error;
    /** the layout resource id of empty view. */
    private int mEmptyResource = R.layout.view_empty;

    @Override
    protected void initEventAndData() {
        // With no root view nothing is set up and the superclass setup is skipped too, so every
        // view field stays null.
        if (getView() != null) {
            mViewMain = (ViewGroup) getView().findViewById(R.id.view_main);
            if (mViewMain == null) {
                throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
            }
            if (!(mViewMain.getParent() instanceof ViewGroup)) {
                throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
            }
            mParent = (ViewGroup) mViewMain.getParent();

            // Passing the parent as root attaches the progress layout to it, which is why
            // view_loading is then looked up in the parent.
            View.inflate(mContext, R.layout.view_progress, mParent);
            mLoadingView = mParent.findViewById(R.id.view_loading);
            mLoadingView.setVisibility(View.GONE);

            mViewMain.setVisibility(View.VISIBLE);
            // The superclass setup runs only once the views are in place.
            super.initEventAndData();
        }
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
            // The error layout is inflated once and mErrorView is reused after that, so
            // setErrorResource takes effect only if called before the first stateError.
            if (!isErrorViewAdded) {
                isErrorViewAdded = true;
                View.inflate(mContext, mErrorResource, mParent);
                // Inflating into the parent appends at the end: with N children before, the new
                // view sits at index N, which is childCount minus one afterwards.
                mErrorView = mParent.getChildAt(mParent.getChildCount() - 1);
                if (mErrorView == null) {
                    throw new NullPointerException("errorView cann't be null");
                }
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
            if (!isEmptyViewAdded) {
                isEmptyViewAdded = true;
                // Same one-time inflation as the error view, so setEmptyResource counts only
                // before the first stateEmpty.
                View.inflate(mContext, mEmptyResource, mParent);
                mEmptyView = mParent.getChildAt(mParent.getChildCount() - 1);
                if (mEmptyView == null) {
                    throw new NullPointerException("emptyView cann't be null");
                }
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

    private void hideCurrentView() {
        switch (currentState) {
            case STATE_MAIN:
                mViewMain.setVisibility(View.GONE);
                break;
            case STATE_LOADING:
                mLoadingView.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                // The null checks cover the error and empty views, which exist only after their
                // first inflation.
                if (mErrorView != null) mErrorView.setVisibility(View.GONE);
                break;
            case STATE_EMPTY:
                if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
                break;
        }
    }

    public void setErrorResource(int errorLayoutRes) {
        this.mErrorResource = errorLayoutRes;
    }

    public void setEmptyResource(int emptyLayoutRes) {
        this.mEmptyResource = emptyLayoutRes;
    }

}
