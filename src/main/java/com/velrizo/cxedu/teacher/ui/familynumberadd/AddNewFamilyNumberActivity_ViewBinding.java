/*
 * Connects the add-family-number activity's fields to views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view, so it can only run after the
 * activity's content view is set. Each lookup fails with an error naming the field if the id is
 * missing or the view has another type. unbind clears the stored target first, so a second call
 * throws instead of silently doing nothing, and then nulls each field so the activity no longer
 * holds the views.
 */
package com.velrizo.cxedu.teacher.ui.familynumberadd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 添加亲情号码
 */
public class AddNewFamilyNumberActivity_ViewBinding implements Unbinder {
    private AddNewFamilyNumberActivity target;

    @UiThread
    public AddNewFamilyNumberActivity_ViewBinding(AddNewFamilyNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewFamilyNumberActivity_ViewBinding(AddNewFamilyNumberActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mAddNewFamilyNumberPhoneEdit = Utils.findRequiredViewAsType(source, R.id.addNewFamilyNumberPhoneEdit, "field 'mAddNewFamilyNumberPhoneEdit'", CommonTitleEditView.class);
        target.mAddNewFamilyNumberAppellationEdit = Utils.findRequiredViewAsType(source, R.id.addNewFamilyNumberAppellationEdit, "field 'mAddNewFamilyNumberAppellationEdit'", CommonTitleEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewFamilyNumberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mAddNewFamilyNumberPhoneEdit = null;
        target.mAddNewFamilyNumberAppellationEdit = null;
    }
}
