/*
 * Supplies the hosting Activity to FragmentComponent, read from the wrapped fragment.
 */
package com.syvevel.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.syvevel.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }


    @FragmentScope
    @Provides
    public Activity provideAtivity() {
        return mFragment.getActivity();
    }
}
