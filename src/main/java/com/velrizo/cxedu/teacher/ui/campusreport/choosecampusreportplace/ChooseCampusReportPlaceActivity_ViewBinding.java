/*
 * Connects the activity's five annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup is by id and expected type and fails if the view is missing
 * or of another type. unbind nulls every field and can only run once.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.choosecampusreportplace;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageTitleView;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseCampusReportPlaceActivity_ViewBinding implements Unbinder {
    private ChooseCampusReportPlaceActivity target;

    @UiThread
    public ChooseCampusReportPlaceActivity_ViewBinding(ChooseCampusReportPlaceActivity target) {
        // The decor view is the root of the activity's whole window, so ids anywhere in its
        // content layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCampusReportPlaceActivity_ViewBinding(ChooseCampusReportPlaceActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mLinkageTitleTextView = Utils.findRequiredViewAsType(source, R.id.linkageTitleTextView, "field 'mLinkageTitleTextView'", TextView.class);
        target.mLinkageTitleContainer = Utils.findRequiredViewAsType(source, R.id.linkageTitleContainer, "field 'mLinkageTitleContainer'", LinkageTitleView.class);
        target.mLinkageListContainer = Utils.findRequiredViewAsType(source, R.id.linkageListContainer, "field 'mLinkageListContainer'", LinkageView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCampusReportPlaceActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first leaves this binder with no hold on the activity once it is
        // unbound.
        this.target = null;

        target.mTopBar = null;
        target.mLinkageTitleTextView = null;
        target.mLinkageTitleContainer = null;
        target.mLinkageListContainer = null;
        target.mPageLoadingView = null;
    }
}
