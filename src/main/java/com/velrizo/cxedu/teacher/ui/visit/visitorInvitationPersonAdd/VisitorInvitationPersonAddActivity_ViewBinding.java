/*
 * Binds VisitorInvitationPersonAddActivity's four view fields and sends clicks on the gender row
 * and the submit button to onViewClicked. The gender row is both a field and a click source. The
 * submit button is only a click source, so it is kept just in submitButtonView. Both views are
 * held here so that unbind can detach their listeners, which reference the activity.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitorInvitationPersonAdd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitorInvitationPersonAddActivity_ViewBinding implements Unbinder {
    private VisitorInvitationPersonAddActivity target;

    private View genderLayoutView;
    private View submitButtonView;

    @UiThread
    public VisitorInvitationPersonAddActivity_ViewBinding(VisitorInvitationPersonAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorInvitationPersonAddActivity_ViewBinding(VisitorInvitationPersonAddActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.visitorInvitationPersonAddNameLayout, "field 'mNameLayout'", CommonTitleEditView.class);
        // findRequiredView followed by castView splits the lookup in two, so the same untyped view
        // can also receive a click listener.
        view = Utils.findRequiredView(source, R.id.visitorInvitationPersonAddGenderLayout, "field 'mGenderLayout' and method 'onViewClicked'");
        target.mGenderLayout = Utils.castView(view, R.id.visitorInvitationPersonAddGenderLayout, "field 'mGenderLayout'", CommonGroupItemLayout.class);
        genderLayoutView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling onViewClicked,
        // which matters for submit since each accepted tap runs check().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.visitorInvitationPersonAddPhoneLayout, "field 'mPhoneLayout'", CommonTitleEditView.class);
        view = Utils.findRequiredView(source, R.id.visitorInvitationPersonAddSubmitButton, "method 'onViewClicked'");
        submitButtonView = view;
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
        VisitorInvitationPersonAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again on views that
        // are already null.
        this.target = null;

        target.mTopBar = null;
        target.mNameLayout = null;
        target.mGenderLayout = null;
        target.mPhoneLayout = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listener classes.
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
