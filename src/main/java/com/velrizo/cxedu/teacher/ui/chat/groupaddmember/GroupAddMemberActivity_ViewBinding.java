/*
 * Connects the add-member activity's bound fields to the views in its layout and clears them
 * again. Each lookup by id throws, naming the field, when the view is missing or has the wrong
 * type.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupaddmember;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class GroupAddMemberActivity_ViewBinding implements Unbinder {
    private GroupAddMemberActivity target;

    /**
     * Uses the window's decor view as the root, so it only finds the views once the activity's
     * content view has been set.
     */
    @UiThread
    public GroupAddMemberActivity_ViewBinding(GroupAddMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every field the activity reads in initView and initTopBar is assigned here, so binding has
     * to happen before those run.
     */
    @UiThread
    public GroupAddMemberActivity_ViewBinding(GroupAddMemberActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mGroupAddMemberEdit = Utils.findRequiredViewAsType(source, R.id.groupAddMemberEdit, "field 'mGroupAddMemberEdit'", EditText.class);
        target.mSideBarRecycler = Utils.findRequiredViewAsType(source, R.id.sideBarRecycler, "field 'mSideBarRecycler'", RecyclerView.class);
        target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.sideBarView, "field 'mSideBarView'", IndexBar.class);
        target.mSideBarHintTextView = Utils.findRequiredViewAsType(source, R.id.sideBarHintTextView, "field 'mSideBarHintTextView'", TextView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    /**
     * Allowed only once: the target is cleared first, so a second call throws. The fields are
     * nulled so the activity no longer holds its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupAddMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mGroupAddMemberEdit = null;
        target.mSideBarRecycler = null;
        target.mSideBarView = null;
        target.mSideBarHintTextView = null;
        target.mPageLoadingView = null;
    }
}
