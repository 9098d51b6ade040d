/*
 * Binds the activity's three view fields to views found by id, using the window's decor view when
 * no root is given, and clears them again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.classmail.classmailedit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.LineEditText;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBar;

public class ClassMailEditActivity_ViewBinding implements Unbinder {

    private ClassMailEditActivity target;

    @UiThread
    public ClassMailEditActivity_ViewBinding(ClassMailEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassMailEditActivity_ViewBinding(ClassMailEditActivity target, View source) {
        this.target = target;
        // Each lookup throws if the view is missing or has another type, and the quoted field name
        // goes into that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBar.class);
        target.mClassMailEdit = Utils.findRequiredViewAsType(source, R.id.classMailEdit, "field 'mClassMailEdit'", LineEditText.class);
        target.mClassMailEditContentView= Utils.findRequiredViewAsType(source, R.id.classMailEditContentView, "field 'mClassMailEditContentView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassMailEditActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopBar = null;
        target.mClassMailEdit=null;
        target.mClassMailEditContentView=null;
    }
}
