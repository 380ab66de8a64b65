/*
 * Gives presenter-backed fragments a lifecycle tied to the fragment's view. onCreateView inflates
 * getLayoutId without attaching it to the container; onViewCreated binds the views, lets the
 * subclass inject mPresenter through getFragmentComponent, attaches it and runs the four init
 * hooks in order. onDestroyView dismisses the loading dialog, detaches the presenter and unbinds,
 * so a view that is created again goes through binding, injection and init again. Unlike
 * BaseActivity, it does not register with App's activity stack.
 */
package com.syvevel.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.di.component.DaggerFragmentComponent;
import com.syvevel.di.component.FragmentComponent;
import com.syvevel.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * A fragment with an injected presenter. onViewCreated binds the views, injects and attaches the
 * presenter, then runs initEventAndData (initActionbar, initView, initListener, loadData).
 * mContext is the host activity.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected Context mContext;
    private Unbinder mUnBinder;
    private Dialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // Injection comes before attachView and the init hooks, so loadData can already call the
        // presenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs only after the view exists and is bound, which is what BaseRefreshFragment relies
        // on when it calls getView.
        initEventAndData();
    }

    /**
     * RootFragment and BaseRefreshFragment set up their views here before calling super.
     */
    protected void initEventAndData() {
        initActionbar();
        initView();
        initListener();
        loadData();
    }

    /**
     * Builds a new component on each call, parented to App's component; subclasses use it in
     * initInject.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The reset to null keeps a second onDestroyView, before the next onViewCreated, from
        // unbinding the same views twice.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    public void showLoadingDialog() {
        // The dialog is built once on mContext, which is the host activity, and reused; a call
        // while it is showing does nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(mContext);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateMain() {
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initActionbar();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void loadData();
}
