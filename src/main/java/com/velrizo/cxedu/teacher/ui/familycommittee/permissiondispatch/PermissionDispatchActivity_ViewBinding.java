/*
 * Connects PermissionDispatchActivity to its layout. Each required view is looked up in a root
 * view by id, cast to the field's type and assigned to the activity. The "all" row and the submit
 * button get debounced click listeners that pass the click on to onViewClicked. The two clickable
 * views are kept so that unbind can remove their listeners. unbind also clears the activity's view
 * fields.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PermissionDispatchActivity_ViewBinding implements Unbinder
{
    private PermissionDispatchActivity target;

    private View allLayoutView;
    private View submitButtonView;

    @UiThread
    public PermissionDispatchActivity_ViewBinding(PermissionDispatchActivity target) { this(target, target.getWindow().getDecorView()); }

    @UiThread
    public PermissionDispatchActivity_ViewBinding(final PermissionDispatchActivity target, View source) {
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        View view;
        // The description string is used in the error message if the view is missing or has the
        // wrong type, and it names both the field and the click handler this id serves.
        view = Utils.findRequiredView(source, R.id.familyCommitteeMemberPermissionDispatchAllLayout,
                "field 'mAllLayout' and method 'onViewClicked'");
        target.mAllLayout = Utils.castView(view, R.id.familyCommitteeMemberPermissionDispatchAllLayout,
                "field 'mAllLayout'", CommonGroupItemLayout.class);
        allLayoutView = view;
        // DebouncingOnClickListener ignores further clicks that come right after one it has
        // already handled, which stops a double tap from toggling the switch twice or submitting
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) { target.onViewClicked(clickedView); }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberPermissionDispatchRecycler,
                "field 'mRecycler'", NestRecyclerView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView,
                "field 'mPageLoadingView'", PageLoadView.class);
        target.mBottomContainer = Utils.findRequiredViewAsType(source,
                R.id.familyCommitteeMemberPermissionDispatchSubmitContainer, "field 'mBottomContainer'", RelativeLayout.class);
        // Only the click is bound here. The submit button itself is not assigned to any field of
        // the activity.
        view = Utils.findRequiredView(source, R.id.familyCommitteeMemberPermissionDispatchSubmitButton,
                "method 'onViewClicked'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) { target.onViewClicked(clickedView); }
        });
    }

    @CallSuper @Override public void unbind() {
        PermissionDispatchActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mAllLayout = null;
        target.mRecycler = null;
        target.mPageLoadingView = null;
        target.mBottomContainer = null;

        // Removing the listeners drops their references to the activity, which the listeners hold
        // through target.
        allLayoutView.setOnClickListener(null);
        allLayoutView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
