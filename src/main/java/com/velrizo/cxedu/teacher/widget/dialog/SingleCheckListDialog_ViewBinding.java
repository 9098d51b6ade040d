/*
 * Assigns SingleCheckListDialog's title and list fields from a root view and nulls them again on
 * unbind; no click listeners are attached. The one-argument form uses the window's decor view as
 * root.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView;

public class SingleCheckListDialog_ViewBinding implements Unbinder {
    private SingleCheckListDialog target;

    @UiThread
    public SingleCheckListDialog_ViewBinding(SingleCheckListDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleCheckListDialog_ViewBinding(SingleCheckListDialog target, View source) {
        this.target = target;

        // Throws if either id is missing from source or the view has an unexpected type.
        target.mCheckDialogTitle = Utils.findRequiredViewAsType(source, R.id.checkDialogTitle,
                "field 'mCheckDialogTitle'", TextView.class);
        target.mCheckDialogRecycler = Utils.findRequiredViewAsType(source, R.id.checkDialogRecycler, 
                "field 'mCheckDialogRecycler'", CommonCheckRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleCheckListDialog target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCheckDialogTitle = null;
        target.mCheckDialogRecycler = null;
    }
}
