/*
 * Connects LeaveActivity's annotated fields and click handler to its layout. The two-argument
 * constructor finds each view by id under the given root, casts it to the field's type and stores
 * it in the activity. It also gives the five rows and the submit button a debouncing listener that
 * forwards to onViewClicked, and keeps each of those views in its own field so unbind can detach
 * the listener. unbind clears the activity's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.apply.leave;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LeaveActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as already cleared.
     */
    private LeaveActivity target;

    /**
     * These view fields exist only so unbind can remove the listeners. The submit button has no
     * activity field, so its field here is the only reference to it.
     */
    private View view7f090554;
    private View view7f090565;
    private View view7f090562;
    private View view7f090560;
    private View view7f090564;
    private View view7f090563;

    @UiThread
    public LeaveActivity_ViewBinding(LeaveActivity target) {
        // The one-argument form uses the activity window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        // findRequiredView fails if the id is absent, and the description names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.leaveDepartmentLayout, "field 'mDepartmentLayout' and method 'onViewClicked'");
        target.mDepartmentLayout = Utils.castView(view, R.id.leaveDepartmentLayout, "field 'mDepartmentLayout'", CommonGroupItemLayout.class);
        view7f090554 = view;
        // The debouncing listener ignores a click that arrives before the previous one has reset
        // it, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leaveTypeLayout, "field 'mLeaveTypeLayout' and method 'onViewClicked'");
        target.mLeaveTypeLayout = Utils.castView(view, R.id.leaveTypeLayout, "field 'mLeaveTypeLayout'", CommonGroupItemLayout.class);
        view7f090565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leaveStartTimeLayout, "field 'mLeaveStartTimeLayout' and method 'onViewClicked'");
        target.mLeaveStartTimeLayout = Utils.castView(view, R.id.leaveStartTimeLayout, "field 'mLeaveStartTimeLayout'", CommonGroupItemLayout.class);
        view7f090562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leaveEndTimeLayout, "field 'mLeaveEndTimeLayout' and method 'onViewClicked'");
        target.mLeaveEndTimeLayout = Utils.castView(view, R.id.leaveEndTimeLayout, "field 'mLeaveEndTimeLayout'", CommonGroupItemLayout.class);
        view7f090560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on the duration row reach onViewClicked, but no case matches this id there, so
        // nothing happens.
        view = Utils.findRequiredView(source, R.id.leaveTimeLongLayout, "field 'mLeaveTimeLongLayout' and method 'onViewClicked'");
        target.mLeaveTimeLongLayout = Utils.castView(view, R.id.leaveTimeLongLayout, "field 'mLeaveTimeLongLayout'", CommonGroupItemLayout.class);
        view7f090564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLeaveReasonEdit = Utils.findRequiredViewAsType(source, R.id.leaveReasonEdit, "field 'mLeaveReasonEdit'", EditText.class);
        target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
        // The submit button is bound only for its click handler, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.leaveSubmitButton, "method 'onViewClicked'");
        view7f090563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call hits the guard above.
        this.target = null;

        target.mTopBar = null;
        target.mDepartmentLayout = null;
        target.mLeaveTypeLayout = null;
        target.mLeaveStartTimeLayout = null;
        target.mLeaveEndTimeLayout = null;
        target.mLeaveTimeLongLayout = null;
        target.mLeaveReasonEdit = null;
        target.mPictureAddDisplayRecycler = null;

        // Removing the listeners stops these views from holding references back to the activity
        // through the anonymous listeners.
        view7f090554.setOnClickListener(null);
        view7f090554 = null;
        view7f090565.setOnClickListener(null);
        view7f090565 = null;
        view7f090562.setOnClickListener(null);
        view7f090562 = null;
        view7f090560.setOnClickListener(null);
        view7f090560 = null;
        view7f090564.setOnClickListener(null);
        view7f090564 = null;
        view7f090563.setOnClickListener(null);
        view7f090563 = null;
    }
}
