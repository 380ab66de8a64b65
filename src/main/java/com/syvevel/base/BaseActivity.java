/*
 * Gives presenter-backed screens one lifecycle: onCreate inflates the subclass layout, binds the
 * views, lets the subclass inject mPresenter through getActivityComponent, attaches it, records
 * the activity in App's stack and then runs the four init hooks in order. onDestroy undoes this,
 * dismissing the loading dialog, detaching the presenter, unbinding the views and removing the
 * activity from App's stack. The four display-state methods do nothing here so that RootActivity
 * can override them. showLoadingDialog keeps one dialog per activity, which hideLoadingDialog
 * dismisses.
 */
package com.syvevel.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.di.component.ActivityComponent;
import com.syvevel.di.component.DaggerActivityComponent;
import com.syvevel.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * An activity with an injected presenter. onCreate sets the layout, binds the views, injects and
 * attaches the presenter, registers the activity with the App, then runs initEventAndData
 * (initActionbar, initView, initListener, loadData).
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by the subclass's initInject; it stays null if the subclass injects nothing, which is
     * why attach and detach are guarded.
     */
    @Inject
    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnBinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout, and the init hooks run later rely on them.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Injection runs before attachView and before any init hook, so loadData can already use
        // mPresenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        App.getInstance().addActivity(this);
        // Runs last, after the presenter is attached and the activity is registered, so hooks that
        // call the presenter can get results back into this view.
        initEventAndData();
    }

    /**
     * RootActivity and BaseRefreshActivity set up their views here before calling super.
     */
    protected void initEventAndData() {
        initActionbar();
        initView();
        initListener();
        loadData();
    }

    /**
     * Builds a new ActivityComponent on each call, parented to the app-wide component held by App;
     * subclasses call it inside initInject.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack if it has entries, else finishes the activity.
     */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so that it does not outlive the activity's window.
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnBinder.unbind();
        App.getInstance().removeActivity(this);
    }

    /**
     * Builds the dialog on first use and reuses it after that; a call while it is showing does
     * nothing, and nothing is shown once the activity is finishing.
     */
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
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

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initActionbar();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void loadData();
}
