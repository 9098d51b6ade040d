/*
 * Connects CommentFragment to its inflated layout. Four fields are looked up by id in the source
 * view. The confirm button gets a click listener that forwards to onViewClicked.
 * DebouncingOnClickListener ignores repeat clicks until the main loop runs again, so a quick
 * double tap calls onViewClicked once.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.comment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class CommentFragment_ViewBinding implements Unbinder {
    private CommentFragment target;

    /**
     * Kept so unbind can detach the listener, since the fragment has no field for this button.
     */
    private View commentConfirmButtonView;

    @UiThread
    public CommentFragment_ViewBinding(final CommentFragment target, View source) {
        this.target = target;

        target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.commentConfirmLayout, "field 'mConfirmLayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commentConfirmButton, "method 'onViewClicked'");
        commentConfirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentFragment target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshRecycler = null;
        target.mRefreshLayout = null;
        target.mPageLoadingView = null;
        target.mConfirmLayout = null;

        // Removing the listener drops the fragment reference that the anonymous listener captured.
        commentConfirmButtonView.setOnClickListener(null);
        commentConfirmButtonView = null;
    }
}
