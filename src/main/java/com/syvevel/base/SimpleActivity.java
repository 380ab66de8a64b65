/*
 * Gives screens without a presenter the same start and end as BaseActivity. onCreate sets and
 * binds the layout, records the activity in App's stack and runs the single initEventAndData hook;
 * onDestroy removes the activity from the stack and unbinds. The stack entry is what lets App's
 * popAllActivity and finishActivity reach these screens.
 */
package com.syvevel.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvevel.app.App;

/**
 * An activity without a presenter: the layout is bound, then initEventAndData runs.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        App.getInstance().addActivity(this);
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
