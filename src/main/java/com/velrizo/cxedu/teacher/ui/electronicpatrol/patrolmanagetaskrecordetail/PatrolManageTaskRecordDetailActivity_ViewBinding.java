/*
 * Binds the detail activity's six annotated view fields by id and clears them on unbind. Binding
 * happens against either the activity's decor view or a given root view. Each lookup is mandatory,
 * and a second unbind is refused with an exception.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolManageTaskRecordDetailActivity_ViewBinding implements Unbinder {
    private PatrolManageTaskRecordDetailActivity target;

    /**
     * Uses the whole window as the search root, so ids anywhere in the content view resolve.
     */
    @UiThread
    public PatrolManageTaskRecordDetailActivity_ViewBinding(PatrolManageTaskRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolManageTaskRecordDetailActivity_ViewBinding(PatrolManageTaskRecordDetailActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time when the id is missing or the view is not of the
        // given class. The quoted field name appears in that failure message, so this layout must
        // contain all six ids.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mPlaceLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailPlaceLayout, "field 'mPlaceLayout'", CommonGroupItemLayout.class);
        target.mPersonLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailPersonLayout, "field 'mPersonLayout'", CommonGroupItemLayout.class);
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailTimeLayout, "field 'mTimeLayout'", CommonGroupItemLayout.class);
        // The list view is looked up as NestRecyclerView, so a plain RecyclerView under this id
        // would fail the type check.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailRecycler, "field 'mRecycler'", NestRecyclerView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolManageTaskRecordDetailActivity target = this.target;
        // The target field doubles as the bound flag: a null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes the state check above fail on any later call.
        this.target = null;

        // All six fields are nulled so the activity stops referencing its views after unbinding.
        // @CallSuper means a subclass override must still reach this body.
        target.mTopBar = null;
        target.mPlaceLayout = null;
        target.mPersonLayout = null;
        target.mTimeLayout = null;
        target.mRecycler = null;
        target.mPageLoadingView = null;
    }
}
