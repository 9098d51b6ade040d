/*
 * Wires the task-add screen's views into the activity's fields and routes every tappable view to
 * the one onViewClicked handler, which must tell the sources apart by view id. The constructor
 * looks up each required view, casts it to its widget type and attaches a debouncing listener.
 * unbind later nulls those fields and detaches the same listeners. unbind may run only once per
 * binding, and after it the activity must not touch the bound fields.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskadd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolManageTaskAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, which is also how a second unbind
     * call is detected.
     */
    private PatrolManageTaskAddActivity target;

    /**
     * One reference per view given a click listener below, kept so unbind can clear that listener
     * and then the reference.
     */
    private View view7f0906a6;
    private View view7f0906a0;
    private View view7f0906a8;
    private View view7f09069f;
    private View view7f0906e8;
    private View view7f0906a9;

    @UiThread
    public PatrolManageTaskAddActivity_ViewBinding(PatrolManageTaskAddActivity target) {
        // Uses the window's decor view as the lookup root, so every id must already be in the
        // activity's view hierarchy when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolManageTaskAddActivity_ViewBinding(final PatrolManageTaskAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when the id is missing from the layout or the view is of another type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddTitleLayout, "field 'mTitleLayout'", CommonTitleEditView.class);
        // Clickable views are found once as plain views and then cast, so the same reference
        // serves both the activity field and the listener.
        view = Utils.findRequiredView(source, R.id.patrolManageTaskAddPlaceLayout, "field 'mPlaceLayout' and method 'onViewClicked'");
        target.mPlaceLayout = Utils.castView(view, R.id.patrolManageTaskAddPlaceLayout, "field 'mPlaceLayout'", CommonGroupItemLayout.class);
        view7f0906a6 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has
        // finished dispatching, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddContentEdit, "field 'mContentEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.patrolManageTaskAddFrequencyLayout, "field 'mFrequencyLayout' and method 'onViewClicked'");
        target.mFrequencyLayout = Utils.castView(view, R.id.patrolManageTaskAddFrequencyLayout, "field 'mFrequencyLayout'", CommonGroupItemLayout.class);
        view7f0906a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.patrolManageTaskAddStartTimeLayout, "field 'mStartTimeLayout' and method 'onViewClicked'");
        target.mStartTimeLayout = Utils.castView(view, R.id.patrolManageTaskAddStartTimeLayout, "field 'mStartTimeLayout'", CommonGroupItemLayout.class);
        view7f0906a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.patrolManageTaskAddEndTimeLayout, "field 'mEndTimeLayout' and method 'onViewClicked'");
        target.mEndTimeLayout = Utils.castView(view, R.id.patrolManageTaskAddEndTimeLayout, "field 'mEndTimeLayout'", CommonGroupItemLayout.class);
        view7f09069f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddRecycler, "field 'mRecycler'", NestRecyclerView.class);
        // The submit button and the text view have no activity field; they are bound only for
        // clicks, so unbind has only their listeners to clear.
        view = Utils.findRequiredView(source, R.id.patrolTaskAddSubmitButton, "method 'onViewClicked'");
        view7f0906e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.patrolManageTaskAddTextView, "method 'onViewClicked'");
        view7f0906a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PatrolManageTaskAddActivity target = this.target;
        // A second unbind call fails fast here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to views from a torn-down
        // layout.
        target.mTopBar = null;
        target.mTitleLayout = null;
        target.mPlaceLayout = null;
        target.mContentEdit = null;
        target.mFrequencyLayout = null;
        target.mStartTimeLayout = null;
        target.mEndTimeLayout = null;
        target.mRecycler = null;

        // The anonymous listeners capture the activity, so detaching each one stops the views from
        // keeping it reachable.
        view7f0906a6.setOnClickListener(null);
        view7f0906a6 = null;
        view7f0906a0.setOnClickListener(null);
        view7f0906a0 = null;
        view7f0906a8.setOnClickListener(null);
        view7f0906a8 = null;
        view7f09069f.setOnClickListener(null);
        view7f09069f = null;
        view7f0906e8.setOnClickListener(null);
        view7f0906e8 = null;
        view7f0906a9.setOnClickListener(null);
        view7f0906a9 = null;
    }
}
