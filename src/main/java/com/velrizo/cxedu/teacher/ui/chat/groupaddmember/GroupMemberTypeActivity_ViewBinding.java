/*
 * Binds the chooser's top bar and installs click listeners on its parent and teacher option
 * layouts, each of which forwards to onViewClicked. The two option views are kept in fields so
 * unbind can remove their listeners. The debouncing listener drops clicks that follow one another
 * too closely.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupaddmember;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class GroupMemberTypeActivity_ViewBinding implements Unbinder {
    private GroupMemberTypeActivity target;

    /**
     * Held only so unbind can detach the click listeners installed on these views.
     */
    private View view7f0904a0;
    private View view7f0904a1;

    @UiThread
    public GroupMemberTypeActivity_ViewBinding(GroupMemberTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing option layout throws here, naming onViewClicked as the method that needed it.
     */
    @UiThread
    public GroupMemberTypeActivity_ViewBinding(final GroupMemberTypeActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        view = Utils.findRequiredView(source, R.id.groupMemberTypeParentLayout, "method 'onViewClicked'");
        view7f0904a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupMemberTypeTeacherLayout, "method 'onViewClicked'");
        view7f0904a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Allowed only once, like the other binding: the top bar field is cleared, and both option
     * views lose their listeners so the activity is no longer reachable from them.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupMemberTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;

        view7f0904a0.setOnClickListener(null);
        view7f0904a0 = null;
        view7f0904a1.setOnClickListener(null);
        view7f0904a1 = null;
    }
}
