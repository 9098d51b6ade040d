/*
 * Connects the activity's view fields to the views inside a root view and routes taps on the back
 * icon, date label and date icon to onViewClicked. The constructor looks up each view by id. If a
 * view is missing or of the wrong type, it fails with an exception naming the field or method. It
 * keeps the three clickable views in fields. unbind reverses this once: it clears the activity's
 * fields and the click listeners, and a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;

    /**
     * The three clickable views are held only so unbind can remove their listeners.
     */
    private View view7f09029f;
    private View view7f09029b;
    private View view7f09029e;

    @UiThread
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        // Uses the window's decor view as the search root, so views are found only after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View
            source) {
        this.target = target;

        View view;
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id
                .commentDetailProgressBar, "field 'mProgressBar'", QMUIProgressBar.class);
        target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id
                .commentDetailScoreTextView, "field 'mScoreTextView'", TextView.class);
        target.mCriticismTextView = Utils.findRequiredViewAsType(source, R.id
                .commentDetailCriticismTextView, "field 'mCriticismTextView'", TextView.class);
        target.mPraiseTextView = Utils.findRequiredViewAsType(source, R.id
                .commentDetailPraiseTextView, "field 'mPraiseTextView'", TextView.class);
        // The date label is both a bound field and a click target. It is first found untyped, then
        // cast, with a message naming both uses for the error case.
        view = Utils.findRequiredView(source, R.id.commentDetailDateTextView,
                "field 'mDateTextView' and method 'onViewClicked'");
        target.mDateTextView = Utils.castView(view, R.id.commentDetailDateTextView, "field " +
                "'mDateTextView'", TextView.class);
        view7f09029f = view;
        // The debouncing listener drops repeat taps that arrive in the same frame, so a quick
        // double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id
                .commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id
                .commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id
                .pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.commentDetailTopBar,
                "field 'mTopBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.commentDetailBackImageView,
                "method 'onViewClicked'");
        view7f09029b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.commentDetailDateImageView,
                "method 'onViewClicked'");
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mScoreTextView = null;
        target.mCriticismTextView = null;
        target.mPraiseTextView = null;
        target.mDateTextView = null;
        target.mRefreshRecycler = null;
        target.mRefreshLayout = null;
        target.mPageLoadingView = null;
        target.mTopBar = null;

        // Removing the listeners stops the views from holding references back to the activity
        // through these anonymous classes.
        view7f09029f.setOnClickListener(null);
        view7f09029f = null;
        view7f09029b.setOnClickListener(null);
        view7f09029b = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
    }
}
