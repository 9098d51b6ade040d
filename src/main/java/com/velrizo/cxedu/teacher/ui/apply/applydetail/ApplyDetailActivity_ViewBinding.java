/*
 * Connects an ApplyDetailActivity to its layout with ButterKnife. The constructor looks up each
 * required view by resource id, stores it in the activity's fields and attaches a debounced click
 * listener to six buttons. unbind undoes all of this. All six listeners forward to the activity's
 * single onViewClicked(View), so the activity must tell the buttons apart by view id. The binding
 * keeps its own references to the activity and to the six clicked views so unbind can detach the
 * listeners. unbind may run only once per instance, and the activity's view fields are null
 * afterwards.
 */
package com.velrizo.cxedu.teacher.ui.apply.applydetail;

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

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ApplyDetailActivity target;

  /**
   * Clicked views are kept here as well as in the activity, because five of the six buttons have
   * no activity field. unbind needs these references to remove their listeners.
   */
  private View businessDetailButtonView;

  private View applyDetailChangeButtonView;

  private View applyDetailRevokeButtonView;

  private View applyDetailDeleteButtonView;

  private View applyDetailAgreeButtonView;

  private View applyDetailRefuseButtonView;

  /**
   * Form for an activity: it searches the whole window through its decor view. Every lookup throws
   * unless setContentView has already installed the layout.
   */
  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds by searching source for each id. findRequiredView and findRequiredViewAsType throw an
   * IllegalStateException quoting the description string if the id is missing from source. The
   * AsType variant and castView also throw if the view is not of the declared class. So a layout
   * change that drops or retypes one of these views fails here, at binding time.
   */
  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    // Holder reused for each clicked view while its field, its stored reference and its listener
    // are set up.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mApplyDetailCodeLayout = Utils.findRequiredViewAsType(source, R.id.applyDetailCodeLayout, "field 'mApplyDetailCodeLayout'", CommonTitleContentView.class);
    target.mApplyDetailRecycler = Utils.findRequiredViewAsType(source, R.id.applyDetailRecycler, "field 'mApplyDetailRecycler'", NestRecyclerView.class);
    target.mApplyDetailImage = Utils.findRequiredViewAsType(source, R.id.applyDetailImage, "field 'mApplyDetailImage'", ImageView.class);
    target.mApplyDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.applyDetailTitleTextView, "field 'mApplyDetailTitleTextView'", TextView.class);
    target.mApplyDetailStatusTextView = Utils.findRequiredViewAsType(source, R.id.applyDetailStatusTextView, "field 'mApplyDetailStatusTextView'", TextView.class);
    target.mApplyDetailStatusImage = Utils.findRequiredViewAsType(source, R.id.applyDetailStatusImage, "field 'mApplyDetailStatusImage'", ImageView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mApplyDetailApplyLayout = Utils.findRequiredViewAsType(source, R.id.applyDetailApplyLayout, "field 'mApplyDetailApplyLayout'", LinearLayout.class);
    target.mApplyDetailApprovalLayout = Utils.findRequiredViewAsType(source, R.id.applyDetailApprovalLayout, "field 'mApplyDetailApprovalLayout'", LinearLayout.class);
    target.mLeaveDetailTypeLayout = Utils.findRequiredViewAsType(source, R.id.leaveDetailTypeLayout, "field 'mLeaveDetailTypeLayout'", CommonTitleContentView.class);
    target.mLeaveDetailStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.leaveDetailStartTimeLayout, "field 'mLeaveDetailStartTimeLayout'", CommonTitleContentView.class);
    target.mLeaveDetailEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.leaveDetailEndTimeLayout, "field 'mLeaveDetailEndTimeLayout'", CommonTitleContentView.class);
    target.mLeaveDetailTimeLongLayout = Utils.findRequiredViewAsType(source, R.id.leaveDetailTimeLongLayout, "field 'mLeaveDetailTimeLongLayout'", CommonTitleContentView.class);
    target.mLeaveDetailReasonLayout = Utils.findRequiredViewAsType(source, R.id.leaveDetailReasonLayout, "field 'mLeaveDetailReasonLayout'", CommonTitleContentView.class);
    target.mLeaveDetailContentLayout = Utils.findRequiredViewAsType(source, R.id.leaveDetailContentLayout, "field 'mLeaveDetailContentLayout'", LinearLayout.class);
    target.mBusinessDetailPlaceLayout = Utils.findRequiredViewAsType(source, R.id.businessDetailPlaceLayout, "field 'mBusinessDetailPlaceLayout'", CommonTitleContentView.class);
    target.mBusinessDetailStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.businessDetailStartTimeLayout, "field 'mBusinessDetailStartTimeLayout'", CommonTitleContentView.class);
    target.mBusinessDetailEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.businessDetailEndTimeLayout, "field 'mBusinessDetailEndTimeLayout'", CommonTitleContentView.class);
    target.mBusinessDetailTimeLongLayout = Utils.findRequiredViewAsType(source, R.id.businessDetailTimeLongLayout, "field 'mBusinessDetailTimeLongLayout'", CommonTitleContentView.class);
    target.mBusinessDetailReasonLayout = Utils.findRequiredViewAsType(source, R.id.businessDetailReasonLayout, "field 'mBusinessDetailReasonLayout'", CommonTitleContentView.class);
    target.mBusinessDetailContentLayout = Utils.findRequiredViewAsType(source, R.id.businessDetailContentLayout, "field 'mBusinessDetailContentLayout'", LinearLayout.class);
    // This button is both a field and a click target. It is found untyped first, then cast for the
    // field, and the same instance is kept in businessDetailButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.businessDetailButton, "field 'mBusinessDetailButton' and method 'onViewClicked'");
    target.mBusinessDetailButton = Utils.castView(view, R.id.businessDetailButton, "field 'mBusinessDetailButton'", QMUIAlphaButton.class);
    businessDetailButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not call onViewClicked twice. The anonymous class captures target, which is why unbind
    // must clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoOutDetailStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.goOutDetailStartTimeLayout, "field 'mGoOutDetailStartTimeLayout'", CommonTitleContentView.class);
    target.mGoOutDetailEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.goOutDetailEndTimeLayout, "field 'mGoOutDetailEndTimeLayout'", CommonTitleContentView.class);
    target.mGoOutDetailTimeLongLayout = Utils.findRequiredViewAsType(source, R.id.goOutDetailTimeLongLayout, "field 'mGoOutDetailTimeLongLayout'", CommonTitleContentView.class);
    target.mGoOutDetailReasonLayout = Utils.findRequiredViewAsType(source, R.id.goOutDetailReasonLayout, "field 'mGoOutDetailReasonLayout'", CommonTitleContentView.class);
    target.mGoOutDetailContentLayout = Utils.findRequiredViewAsType(source, R.id.goOutDetailContentLayout, "field 'mGoOutDetailContentLayout'", LinearLayout.class);
    target.mPatchDetailTimeLayout = Utils.findRequiredViewAsType(source, R.id.patchDetailTimeLayout, "field 'mPatchDetailTimeLayout'", CommonTitleContentView.class);
    target.mPatchDetailReasonLayout = Utils.findRequiredViewAsType(source, R.id.patchDetailReasonLayout, "field 'mPatchDetailReasonLayout'", CommonTitleContentView.class);
    target.mPatchDetailContentLayout = Utils.findRequiredViewAsType(source, R.id.patchDetailContentLayout, "field 'mPatchDetailContentLayout'", LinearLayout.class);
    // The next five buttons have no activity field, so only their listener is bound and the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.applyDetailChangeButton, "method 'onViewClicked'");
    applyDetailChangeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDetailRevokeButton, "method 'onViewClicked'");
    applyDetailRevokeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDetailDeleteButton, "method 'onViewClicked'");
    applyDetailDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDetailAgreeButton, "method 'onViewClicked'");
    applyDetailAgreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target. Like the other five it calls the same onViewClicked, so a button added
    // here also needs its id handled in that method.
    view = Utils.findRequiredView(source, R.id.applyDetailRefuseButton, "method 'onViewClicked'");
    applyDetailRefuseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target and clears it first, so a repeated call throws IllegalStateException instead of
   * running twice. It then nulls every bound activity field and finally removes each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views. Any activity code that reads
    // these fields after unbind gets null.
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

    // Removing each listener breaks the reference from the view back to the captured activity. The
    // constructor set all six of these fields, so they are non-null on the first unbind.
    businessDetailButtonView.setOnClickListener(null);
    businessDetailButtonView = null;
    applyDetailChangeButtonView.setOnClickListener(null);
    applyDetailChangeButtonView = null;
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
