/*
 * Binds the four annotated view fields of ChoosePlaceActivity to views found by id, and clears
 * them again on unbind. The one-argument constructor looks the views up in the activity's window
 * decor view. unbind may run only once, and after it the fields are null.
 */
package com.velrizo.cxedu.teacher.ui.chooseschoolplace;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageTitleView;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * ChoosePlaceActivity 的视图绑定
 */
public class ChoosePlaceActivity_ViewBinding implements Unbinder {
    private ChoosePlaceActivity target;

    @UiThread
    public ChoosePlaceActivity_ViewBinding(ChoosePlaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePlaceActivity_ViewBinding(ChoosePlaceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view with that id is missing or has another type,
        // and the quoted field name goes into that error message.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mLinkageTitleTextView = Utils.findRequiredViewAsType(source, R.id.linkageTitleTextView, "field 'mLinkageTitleTextView'", TextView.class);
        target.mLinkageTitleContainer = Utils.findRequiredViewAsType(source, R.id.linkageTitleContainer, "field 'mLinkageTitleContainer'", LinkageTitleView.class);
        target.mLinkageListContainer = Utils.findRequiredViewAsType(source, R.id.linkageListContainer, "field 'mLinkageListContainer'", LinkageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePlaceActivity target = this.target;
        // Nulling target first makes a second unbind fail here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mLinkageTitleTextView = null;
        target.mLinkageTitleContainer = null;
        target.mLinkageListContainer = null;
    }
}
