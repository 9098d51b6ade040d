/*
 * Binds the task-detail activity's twelve view fields to their layout ids and clears them again on
 * unbind. This screen has no ButterKnife click bindings, so there are no listeners to detach; the
 * activity sets its own listeners in code.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolManageTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it becomes null after unbind, which marks the binding as used up.
     */
    private PatrolManageTaskDetailActivity target;

    @UiThread
    public PatrolManageTaskDetailActivity_ViewBinding(PatrolManageTaskDetailActivity target) {
        // Looks views up from the window's decor view, so the content layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolManageTaskDetailActivity_ViewBinding(PatrolManageTaskDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field name in its message,
        // when the id is missing from the layout or the view is of another type, so a renamed id
        // fails at bind time instead of later.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mLeftLabelTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailLeftLabelTextView, "field 'mLeftLabelTextView'", TextView.class);
        target.mPlaceTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailPlaceTextView, "field 'mPlaceTextView'", TextView.class);
        target.mPlaceImageView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailPlaceImageView, "field 'mPlaceImageView'", ImageView.class);
        target.mPlaceContainer = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailPlaceContainer, "field 'mPlaceContainer'", LinearLayout.class);
        target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailDescribeTextView, "field 'mDescribeTextView'", TextView.class);
        target.mPublisherLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailPublisherLayout, "field 'mPublisherLayout'", CommonTitleContentView.class);
        target.mPublishTimeLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailPublishTimeLayout, "field 'mPublishTimeLayout'", CommonTitleContentView.class);
        target.mFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailFrequencyLayout, "field 'mFrequencyLayout'", CommonTitleContentView.class);
        target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailProgressTextView, "field 'mProgressTextView'", TextView.class);
        target.mExpandLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskDetailExpandLayout, "field 'mExpandLayout'", ExpandLayout.class);
        // The recycler is bound as a plain RecyclerView; the activity gives it a grid layout
        // manager, a divider decoration and an adapter in initView, after binding.
        target.mClassTaskDetailRecycler = Utils.findRequiredViewAsType(source, R.id.taskDetailRecycler, "field 'mClassTaskDetailRecycler'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PatrolManageTaskDetailActivity target = this.target;
        // Calling unbind twice throws here instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code that touches these views past unbind hits a null
        // reference.
        target.mTopBar = null;
        target.mLeftLabelTextView = null;
        target.mPlaceTextView = null;
        target.mPlaceImageView = null;
        target.mPlaceContainer = null;
        target.mDescribeTextView = null;
        target.mPublisherLayout = null;
        target.mPublishTimeLayout = null;
        target.mFrequencyLayout = null;
        target.mProgressTextView = null;
        target.mExpandLayout = null;
        target.mClassTaskDetailRecycler = null;
    }
}
