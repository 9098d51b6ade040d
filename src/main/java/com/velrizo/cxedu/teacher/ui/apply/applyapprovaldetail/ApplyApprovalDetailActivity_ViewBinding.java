/*
 * Connects the apply/approval detail screen's views to fields on ApplyApprovalDetailActivity and
 * sends button clicks to it, then undoes both. The two-argument constructor looks up every view by
 * id under a root view and stores it in the activity. For five clickable views it also sets a
 * DebouncingOnClickListener that forwards to the activity's single onViewClicked method. Those
 * five views are also kept in private fields so unbind can detach their listeners later. The
 * constructor and unbind are a one-shot pair: unbind clears every activity field and listener, and
 * calling it a second time throws.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapprovaldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ApplyApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null means the bindings are already
   * cleared, and unbind checks for that.
   */
  private ApplyApprovalDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. This is the only one of the five clickable
   * views that is also stored in an activity field.
   */
  private View businessDetailButtonView;

  /**
   * The revoke, delete, agree and refuse views are held only here and never assigned to the
   * activity, because the activity only receives their clicks through onViewClicked.
   */
  private View applyDetailRevokeButtonView;

  private View applyDetailDeleteButtonView;

  private View applyDetailAgreeButtonView;

  private View applyDetailRefuseButtonView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be inside the activity's
   * window hierarchy. The lookups can only succeed once the content view has been inflated.
   */
  @UiThread
  public ApplyApprovalDetailActivity_ViewBinding(ApplyApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view is not the expected
   * class. The quoted description strings only shape that error message, so layout ids and field
   * types must stay in step.
   */
  @UiThread
  public ApplyApprovalDetailActivity_ViewBinding(final ApplyApprovalDetailActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which is fetched untyped so it can both get a
    // listener and be stored in a private field.
    View view;
    target.mTopBar = Utils
        .findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mApplyDetailCodeLayout = Utils.findRequiredViewAsType(source, R.id.applyDetailCodeLayout,
        "field 'mApplyDetailCodeLayout'", CommonTitleContentView.class);
    target.mApplyDetailRecycler = Utils.findRequiredViewAsType(source, R.id.applyDetailRecycler,
        "field 'mApplyDetailRecycler'", NestRecyclerView.class);
    target.mApplyDetailImage = Utils
        .findRequiredViewAsType(source, R.id.applyDetailImage, "field 'mApplyDetailImage'",
            ImageView.class);
    target.mApplyDetailTitleTextView = Utils
        .findRequiredViewAsType(source, R.id.applyDetailTitleTextView,
            "field 'mApplyDetailTitleTextView'", TextView.class);
    target.mApplyDetailStatusTextView = Utils
        .findRequiredViewAsType(source, R.id.applyDetailStatusTextView,
            "field 'mApplyDetailStatusTextView'", TextView.class);
    target.mApplyDetailStatusImage = Utils
        .findRequiredViewAsType(source, R.id.applyDetailStatusImage,
            "field 'mApplyDetailStatusImage'", ImageView.class);
    target.mPageLoadingView = Utils
        .findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'",
            PageLoadView.class);
    target.mApplyDetailApplyLayout = Utils
        .findRequiredViewAsType(source, R.id.applyDetailApplyLayout,
            "field 'mApplyDetailApplyLayout'", LinearLayout.class);
    target.mApplyDetailApprovalLayout = Utils
        .findRequiredViewAsType(source, R.id.applyDetailApprovalLayout,
            "field 'mApplyDetailApprovalLayout'", LinearLayout.class);
    target.mLeaveDetailTypeLayout = Utils
        .findRequiredViewAsType(source, R.id.leaveDetailTypeLayout, "field 'mLeaveDetailTypeLayout'",
            CommonTitleContentView.class);
    target.mLeaveDetailStartTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.leaveDetailStartTimeLayout,
            "field 'mLeaveDetailStartTimeLayout'", CommonTitleContentView.class);
    target.mLeaveDetailEndTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.leaveDetailEndTimeLayout,
            "field 'mLeaveDetailEndTimeLayout'", CommonTitleContentView.class);
    target.mLeaveDetailTimeLongLayout = Utils
        .findRequiredViewAsType(source, R.id.leaveDetailTimeLongLayout,
            "field 'mLeaveDetailTimeLongLayout'", CommonTitleContentView.class);
    target.mLeaveDetailReasonLayout = Utils
        .findRequiredViewAsType(source, R.id.leaveDetailReasonLayout,
            "field 'mLeaveDetailReasonLayout'", CommonTitleContentView.class);
    target.mLeaveDetailContentLayout = Utils
        .findRequiredViewAsType(source, R.id.leaveDetailContentLayout,
            "field 'mLeaveDetailContentLayout'", LinearLayout.class);
    target.mBusinessDetailPlaceLayout = Utils
        .findRequiredViewAsType(source, R.id.businessDetailPlaceLayout,
            "field 'mBusinessDetailPlaceLayout'", CommonTitleContentView.class);
    target.mBusinessDetailStartTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.businessDetailStartTimeLayout,
            "field 'mBusinessDetailStartTimeLayout'", CommonTitleContentView.class);
    target.mBusinessDetailEndTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.businessDetailEndTimeLayout,
            "field 'mBusinessDetailEndTimeLayout'", CommonTitleContentView.class);
    target.mBusinessDetailTimeLongLayout = Utils
        .findRequiredViewAsType(source, R.id.businessDetailTimeLongLayout,
            "field 'mBusinessDetailTimeLongLayout'", CommonTitleContentView.class);
    target.mBusinessDetailReasonLayout = Utils
        .findRequiredViewAsType(source, R.id.businessDetailReasonLayout,
            "field 'mBusinessDetailReasonLayout'", CommonTitleContentView.class);
    target.mBusinessDetailContentLayout = Utils
        .findRequiredViewAsType(source, R.id.businessDetailContentLayout,
            "field 'mBusinessDetailContentLayout'", LinearLayout.class);
    // The description names both the field and the handler, so an error for a missing id reports
    // both uses. castView then checks the type separately before the field is assigned.
    view = Utils.findRequiredView(source, R.id.businessDetailButton, "field 'mBusinessDetailButton' and method 'onViewClicked'");
    target.mBusinessDetailButton = Utils.castView(view, R.id.businessDetailButton, "field 'mBusinessDetailButton'", QMUIAlphaButton.class);
    businessDetailButtonView = view;
    // Every listener forwards the clicked view to the same onViewClicked, which has to tell the
    // buttons apart by the view itself. Debouncing drops clicks that arrive before the previous
    // one has been released on the main thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mGoOutDetailStartTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.goOutDetailStartTimeLayout,
            "field 'mGoOutDetailStartTimeLayout'", CommonTitleContentView.class);
    target.mGoOutDetailEndTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.goOutDetailEndTimeLayout,
            "field 'mGoOutDetailEndTimeLayout'", CommonTitleContentView.class);
    target.mGoOutDetailTimeLongLayout = Utils
        .findRequiredViewAsType(source, R.id.goOutDetailTimeLongLayout,
            "field 'mGoOutDetailTimeLongLayout'", CommonTitleContentView.class);
    target.mGoOutDetailReasonLayout = Utils
        .findRequiredViewAsType(source, R.id.goOutDetailReasonLayout,
            "field 'mGoOutDetailReasonLayout'", CommonTitleContentView.class);
    target.mGoOutDetailContentLayout = Utils
        .findRequiredViewAsType(source, R.id.goOutDetailContentLayout,
            "field 'mGoOutDetailContentLayout'", LinearLayout.class);
    target.mPatchDetailTimeLayout = Utils
        .findRequiredViewAsType(source, R.id.patchDetailTimeLayout, "field 'mPatchDetailTimeLayout'",
            CommonTitleContentView.class);
    target.mPatchDetailReasonLayout = Utils
        .findRequiredViewAsType(source, R.id.patchDetailReasonLayout, "field 'mPatchDetailReasonLayout'",
            CommonTitleContentView.class);
    target.mPatchDetailContentLayout = Utils
        .findRequiredViewAsType(source, R.id.patchDetailContentLayout, "field 'mPatchDetailContentLayout'",
            LinearLayout.class);
    // This button has no activity field, so only its click is wired. A missing id still throws,
    // because it is a required lookup.
    view = Utils.findRequiredView(source, R.id.applyDetailRevokeButton, "method 'onViewClicked'");
    applyDetailRevokeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDetailDeleteButton, "method 'onViewClicked'");
    applyDetailDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDetailAgreeButton, "method 'onViewClicked'");
    applyDetailAgreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDetailRefuseButton, "method 'onViewClicked'");
    applyDetailRefuseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must run exactly once after construction. The activity's view fields read null afterwards, so
   * any code that touches them after unbind must allow for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyApprovalDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so that any later call hits the guard above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree is no
    // longer reachable through the activity.
    target.mTopBar = null;
    target.mApplyDetailCodeLayout = null;
    target.mApplyDetailRecycler = null;
    target.mApplyDetailImage = null;
    target.mApplyDetailTitleTextView = null;
    target.mApplyDetailStatusTextView = null;
    target.mApplyDetailStatusImage = null;
    target.mPageLoadingView = null;
    target.mApplyDetailApplyLayout = null;
    target.mApplyDetailApprovalLayout = null;
    target.mLeaveDetailTypeLayout = null;
    target.mLeaveDetailStartTimeLayout = null;
    target.mLeaveDetailEndTimeLayout = null;
    target.mLeaveDetailTimeLongLayout = null;
    target.mLeaveDetailReasonLayout = null;
    target.mLeaveDetailContentLayout = null;
    target.mBusinessDetailPlaceLayout = null;
    target.mBusinessDetailStartTimeLayout = null;
    target.mBusinessDetailEndTimeLayout = null;
    target.mBusinessDetailTimeLongLayout = null;
    target.mBusinessDetailReasonLayout = null;
    target.mBusinessDetailContentLayout = null;
    target.mBusinessDetailButton = null;
    target.mGoOutDetailStartTimeLayout = null;
    target.mGoOutDetailEndTimeLayout = null;
    target.mGoOutDetailTimeLongLayout = null;
    target.mGoOutDetailReasonLayout = null;
    target.mGoOutDetailContentLayout = null;
    target.mPatchDetailTimeLayout = null;
    target.mPatchDetailReasonLayout = null;
    target.mPatchDetailContentLayout = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the activity. The order is fixed: remove the listener, then null the field.
    businessDetailButtonView.setOnClickListener(null);
    businessDetailButtonView = null;
    applyDetailRevokeButtonView.setOnClickListener(null);
    applyDetailRevokeButtonView = null;
    applyDetailDeleteButtonView.setOnClickListener(null);
    applyDetailDeleteButtonView = null;
    applyDetailAgreeButtonView.setOnClickListener(null);
    applyDetailAgreeButtonView = null;
    applyDetailRefuseButtonView.setOnClickListener(null);
    applyDetailRefuseButtonView = null;
  }
}
