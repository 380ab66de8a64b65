/*
 * Wires ChooseCompanyActivity to its layout: it fills four view fields and links the close icon to
 * close(). unbind undoes all of it, and a second unbind call throws.
 */
package com.syvevel.ui.building.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomSearchEditView;

public class ChooseCompanyActivity_ViewBinding<T extends ChooseCompanyActivity> implements Unbinder {

    protected T target;

    private View closeView;

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has another type,
     * so a layout without one of these views fails at bind time rather than later.
     */
    public ChooseCompanyActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
        target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomSearchEditView.class);
        target.mEmptyView = finder.findRequiredView(source, R.id.view_empty, "field 'mEmptyView'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_actionbar_close, "method 'close'");
        closeView = view;
        // The debouncing listener ignores repeated taps in quick succession, so one burst of taps
        // calls close() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. Throwing here stops a second call from failing
        // on closeView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mActionbarTitleTv = null;
        target.mRvContent = null;
        target.mEtSearch = null;
        target.mEmptyView = null;

        // Removing the listener drops the anonymous class's hold on target, so a view that
        // outlives the activity does not keep it alive.
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
