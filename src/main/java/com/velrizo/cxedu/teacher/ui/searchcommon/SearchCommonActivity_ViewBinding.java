/*
 * Binds SearchCommonActivity's annotated view fields and its cancel click handler to views in the
 * layout, and clears them again. The one-argument constructor uses the window's decor view as the
 * root to search. The two-argument one looks up each required view by id, then installs a click
 * listener on the cancel button that calls onViewClicked. unbind nulls every bound field and
 * removes that listener; it works once, and a second call throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.searchcommon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SearchCommonActivity_ViewBinding implements Unbinder {
    private SearchCommonActivity target;

    /**
     * Kept so unbind can remove the click listener from the cancel button.
     */
    private View view7f0907b9;

    @UiThread
    public SearchCommonActivity_ViewBinding(SearchCommonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCommonActivity_ViewBinding(final SearchCommonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // type; the quoted string names the field in that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mSearchCommonEditText = Utils.findRequiredViewAsType(source, R.id.searchCommonEditText, "field 'mSearchCommonEditText'", EditText.class);
        target.mSearchCommonEditContainer = Utils.findRequiredViewAsType(source, R.id.searchCommonEditContainer, "field 'mSearchCommonEditContainer'", LinearLayout.class);
        target.mSearchCommonRecycler = Utils.findRequiredViewAsType(source, R.id.searchCommonRecycler, "field 'mSearchCommonRecycler'", RecyclerView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        view = Utils.findRequiredView(source, R.id.searchCancel, "method 'onViewClicked'");
        view7f0907b9 = view;
        // DebouncingOnClickListener ignores taps that come too soon after a handled one, so rapid
        // taps do not call onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCommonActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mSearchCommonEditText = null;
        target.mSearchCommonEditContainer = null;
        target.mSearchCommonRecycler = null;
        target.mPageLoadingView = null;

        view7f0907b9.setOnClickListener(null);
        view7f0907b9 = null;
    }
}
