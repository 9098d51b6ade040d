/*
 * Connects MeetUserListActivity to its layout using Butter Knife helpers. The constructor looks up
 * each view by id and assigns it to the activity's fields. It keeps the select_teacher view in
 * view2131298269 so that unbind can later clear both the fields and that view's click listener.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetuser;

import android.view.View;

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

public class MeetUserListActivity_ViewBinding implements Unbinder {
    private MeetUserListActivity target;

    private View view2131298269;

    @UiThread
    public MeetUserListActivity_ViewBinding(MeetUserListActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetUserListActivity_ViewBinding(final MeetUserListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view is of the wrong type;
        // the string names the field in that failure message.
        target.groupListView = Utils.findRequiredViewAsType(source, R.id.teacher_group_list, "field 'groupListView'", NestRecyclerView.class);
        target.childTeacherListView = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'childTeacherListView'", NestRecyclerView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        // The select_teacher view serves as both the selectedUserList field and the click source
        // for onViewClicked.
        view = Utils.findRequiredView(source, R.id.select_teacher, "field 'selectedUserList' and method 'onViewClicked'");
        target.selectedUserList = Utils.castView(view, R.id.select_teacher, "field 'selectedUserList'", CommonGroupItemLayout.class);
        view2131298269 = view;
        // DebouncingOnClickListener passes taps to onViewClicked, dropping repeat taps that arrive
        // too close together.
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
        MeetUserListActivity target = this.target;
        // A second unbind call throws, because target is set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupListView = null;
        target.childTeacherListView = null;
        target.mTopBar = null;
        target.mPageLoadingView = null;
        target.selectedUserList = null;

        // Detaches the click listener so the view stops calling into the activity after unbind.
        view2131298269.setOnClickListener(null);
        view2131298269 = null;
    }
}
