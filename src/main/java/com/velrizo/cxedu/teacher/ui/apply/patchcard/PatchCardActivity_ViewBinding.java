/*
 * Connects PatchCardActivity's layout views to its fields and routes clicks on the department row
 * and the submit button to onViewClicked through debouncing listeners. The two clickable views are
 * kept so unbind can remove their listeners. unbind then nulls every bound field and throws if it
 * is called a second time.
 */
package com.velrizo.cxedu.teacher.ui.apply.patchcard;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatchCardActivity_ViewBinding implements Unbinder {
    private PatchCardActivity target;

    private View patchDepartmentLayoutView;
    private View patchCardSubmitButtonView;

    @UiThread
    public PatchCardActivity_ViewBinding(PatchCardActivity target) {
        // Uses the window's decor view as the root for all the lookups below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatchCardActivity_ViewBinding(final PatchCardActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        View view;
        // The department row is looked up once and serves as both a field and a click source, so
        // the error description names both.
        view = Utils.findRequiredView(source, R.id.patchDepartmentLayout, "field 'mDepartmentLayout' and method 'onViewClicked'");
        target.mDepartmentLayout = Utils.castView(view, R.id.patchDepartmentLayout, "field 'mDepartmentLayout'", CommonGroupItemLayout.class);
        patchDepartmentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPatchCardLackReasonEdit = Utils.findRequiredViewAsType(source, R.id.patchCardLackReasonEdit, "field 'mPatchCardLackReasonEdit'", EditText.class);
        target.mApprovalPictureAddRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mApprovalPictureAddRecycler'", MediaGridAddDeleteRecyclerView.class);
        target.mPunchCardTimeLayout = Utils.findRequiredViewAsType(source, R.id.punchCardTimeLayout, "field 'mPunchCardTimeLayout'", CommonGroupItemLayout.class);
        target.mPatchCardSubmitLayout = Utils.findRequiredViewAsType(source, R.id.patchCardSubmitLayout, "field 'mPatchCardSubmitLayout'", RelativeLayout.class);
        // The submit button gets only a click listener and no field, so onViewClicked tells it
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.patchCardSubmitButton, "method 'onViewClicked'");
        patchCardSubmitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PatchCardActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mDepartmentLayout = null;
        target.mPatchCardLackReasonEdit = null;
        target.mApprovalPictureAddRecycler = null;
        target.mPunchCardTimeLayout = null;
        target.mPatchCardSubmitLayout = null;

        // Removing the listeners drops the view references to target, after which the kept view
        // references are nulled.
        patchDepartmentLayoutView.setOnClickListener(null);
        patchDepartmentLayoutView = null;
        patchCardSubmitButtonView.setOnClickListener(null);
        patchCardSubmitButtonView = null;
    }
}
