/*
 * Binds the activity's ten annotated view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. Every
 * lookup is required, so a missing id or a view of another class fails at bind time with an error
 * that names the field. Binding sets target, and unbind may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscoredetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductHistoryScoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private ConductHistoryScoreDetailActivity target;

    @UiThread
    public ConductHistoryScoreDetailActivity_ViewBinding(ConductHistoryScoreDetailActivity target) {
        // The decor view is the root of the whole activity window, so it covers every id in the
        // content layout. The layout must already be set when this runs, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConductHistoryScoreDetailActivity_ViewBinding(ConductHistoryScoreDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted description names the field in that error.
        target.mDeductTextView = Utils.findRequiredViewAsType(source, R.id.conductDeductTextView, "field 'mDeductTextView'", TextView.class);
        target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreContentTextView, "field 'mContentTextView'", TextView.class);
        target.mRemarkTextView = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreRemarkTextView, "field 'mRemarkTextView'", TextView.class);
        target.mCommentPersonLayout = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreCommentPersonLayout, "field 'mCommentPersonLayout'", CommonTitleContentView.class);
        target.mCommentDateLayout = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreCommentDateLayout, "field 'mCommentDateLayout'", CommonTitleContentView.class);
        target.mObjectLayout = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreCommentObjectLayout, "field 'mObjectLayout'", CommonTitleContentView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.conductHistoryScoreRecycler, "field 'mRecycler'", MediaGridAddDeleteRecyclerView.class);
        target.mPictureLayout = Utils.findRequiredViewAsType(source, R.id.conductHistoryScorePictureLayout, "field 'mPictureLayout'", LinearLayout.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConductHistoryScoreDetailActivity target = this.target;
        if (target == null) {
            // A second unbind call reaches this check, because target was cleared by the first
            // call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so even a later repeat call stops at the check above.
        this.target = null;

        // Dropping the view references means the activity no longer holds onto its views after
        // unbinding.
        target.mDeductTextView = null;
        target.mContentTextView = null;
        target.mRemarkTextView = null;
        target.mCommentPersonLayout = null;
        target.mCommentDateLayout = null;
        target.mObjectLayout = null;
        target.mRecycler = null;
        target.mPictureLayout = null;
        target.mTopBar = null;
        target.mPageLoadingView = null;
    }
}
