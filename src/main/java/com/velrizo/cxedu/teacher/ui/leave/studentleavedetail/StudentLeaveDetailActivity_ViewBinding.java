/*
 * Looks up each view of the leave detail layout by id and stores it in the matching activity
 * field, failing at once if an id is missing or its view has another type. Most views are plain
 * fields. The leave photo, the return photo and the add-trace button are also click targets and
 * are kept in this binder as well. The one-argument constructor searches from the window's decor
 * view. unbind first nulls the activity's fields, then removes the listeners through the binder's
 * own references.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the detail screen's views and wires the two photo previews and the add-trace button to
 * onViewClicked; unbind clears them once, and a second call throws.
 */
public class StudentLeaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until the first unbind.
   */
  private StudentLeaveDetailActivity target;

  /**
   * Kept for unbind only; the activity's matching field is nulled before this listener is removed.
   */
  private View studentLeaveDetailLeaveImageViewView;

  private View studentLeaveDetailReturnImageViewView;

  private View studentLeaveDetailTraceAddButtonView;

  /**
   * Delegates with the decor view as the root, which holds every view of the activity's content.
   */
  @UiThread
  public StudentLeaveDetailActivity_ViewBinding(StudentLeaveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the click listeners created here can reach it.
   */
  @UiThread
  public StudentLeaveDetailActivity_ViewBinding(final StudentLeaveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fields are filled in layout order; the quoted name appears only in the error raised for a
    // missing view.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mStudentLeaveDetailAuditResultView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailAuditResultView, "field 'mStudentLeaveDetailAuditResultView'", CommonTitleContentView.class);
    target.mStudentLeaveDetailAuditTimeView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailAuditTimeView, "field 'mStudentLeaveDetailAuditTimeView'", CommonTitleContentView.class);
    target.mStatusImageView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailStatusImageView, "field 'mStatusImageView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailNameView, "field 'mNameView'", CommonTitleContentView.class);
    target.mStartTimeView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailStartTimeView, "field 'mStartTimeView'", CommonTitleContentView.class);
    target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailEndTimeView, "field 'mEndTimeView'", CommonTitleContentView.class);
    target.mTimeLongView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailTimeLongView, "field 'mTimeLongView'", CommonTitleContentView.class);
    target.mSponsorView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailSponsorView, "field 'mSponsorView'", CommonTitleContentView.class);
    target.mReasonView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailReasonView, "field 'mReasonView'", CommonTitleContentView.class);
    target.mStudentLeaveDetailLeaveLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailLeaveLayout, "field 'mStudentLeaveDetailLeaveLayout'", LinearLayout.class);
    target.mStudentLeaveDetailLeaveTimeView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailLeaveTimeView, "field 'mStudentLeaveDetailLeaveTimeView'", CommonTitleContentView.class);
    // For a click target the view is found once and then cast to the field's type, so the field
    // and the listener share one lookup.
    view = Utils.findRequiredView(source, R.id.studentLeaveDetailLeaveImageView, "field 'mStudentLeaveDetailLeaveImageView' and method 'onViewClicked'");
    target.mStudentLeaveDetailLeaveImageView = Utils.castView(view, R.id.studentLeaveDetailLeaveImageView, "field 'mStudentLeaveDetailLeaveImageView'", ImageView.class);
    studentLeaveDetailLeaveImageViewView = view;
    // Every click goes to the same onViewClicked, which must tell the three views apart by id; a
    // tap right after another is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return section follows the same order as the leave section above: layout, time row, then
    // the clickable photo.
    target.mStudentLeaveDetailReturnLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailReturnLayout, "field 'mStudentLeaveDetailReturnLayout'", LinearLayout.class);
    target.mStudentLeaveDetailReturnTimeView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailReturnTimeView, "field 'mStudentLeaveDetailReturnTimeView'", CommonTitleContentView.class);
    view = Utils.findRequiredView(source, R.id.studentLeaveDetailReturnImageView, "field 'mStudentLeaveDetailReturnImageView' and method 'onViewClicked'");
    target.mStudentLeaveDetailReturnImageView = Utils.castView(view, R.id.studentLeaveDetailReturnImageView, "field 'mStudentLeaveDetailReturnImageView'", ImageView.class);
    studentLeaveDetailReturnImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-trace button is cast to QMUIAlphaButton, so the layout must declare that type for
    // this id.
    view = Utils.findRequiredView(source, R.id.studentLeaveDetailTraceAddButton, "field 'mTraceAddButton' and method 'onViewClicked'");
    target.mTraceAddButton = Utils.castView(view, R.id.studentLeaveDetailTraceAddButton, "field 'mTraceAddButton'", QMUIAlphaButton.class);
    studentLeaveDetailTraceAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the no-need-opinion and opinion layouts are bound as plain fields with no listener.
    target.mStudentLeaveDetailNoNeedOpinionLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailNoNeedOpinionLayout, "field 'mStudentLeaveDetailNoNeedOpinionLayout'", LinearLayout.class);
    target.mStudentLeaveDetailOpinionLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailOpinionLayout, "field 'mStudentLeaveDetailOpinionLayout'", LinearLayout.class);
    target.mStudentLeaveDetailOpinionView = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailOpinionView, "field 'mStudentLeaveDetailOpinionView'", CommonTitleContentView.class);
    target.mTraceLayout = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailTraceLayout, "field 'mTraceLayout'", LinearLayout.class);
    // The trace list is bound as a NestRecyclerView field; no adapter is set here.
    target.mTraceRecycler = Utils.findRequiredViewAsType(source, R.id.studentLeaveDetailTraceRecycler, "field 'mTraceRecycler'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is cleared on the next lines.
    StudentLeaveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of these fields by the activity finds null.
    target.mTopBar = null;
    target.mStudentLeaveDetailAuditResultView = null;
    target.mStudentLeaveDetailAuditTimeView = null;
    target.mStatusImageView = null;
    target.mNameView = null;
    target.mStartTimeView = null;
    target.mEndTimeView = null;
    target.mTimeLongView = null;
    target.mSponsorView = null;
    target.mReasonView = null;
    target.mStudentLeaveDetailLeaveLayout = null;
    target.mStudentLeaveDetailLeaveTimeView = null;
    target.mStudentLeaveDetailLeaveImageView = null;
    target.mStudentLeaveDetailReturnLayout = null;
    target.mStudentLeaveDetailReturnTimeView = null;
    target.mStudentLeaveDetailReturnImageView = null;
    target.mTraceAddButton = null;
    target.mStudentLeaveDetailNoNeedOpinionLayout = null;
    target.mStudentLeaveDetailOpinionLayout = null;
    target.mStudentLeaveDetailOpinionView = null;
    target.mTraceLayout = null;
    target.mTraceRecycler = null;

    // Removing the listeners drops their hold on the activity, which each one reaches through
    // target.
    studentLeaveDetailLeaveImageViewView.setOnClickListener(null);
    studentLeaveDetailLeaveImageViewView = null;
    studentLeaveDetailReturnImageViewView.setOnClickListener(null);
    studentLeaveDetailReturnImageViewView = null;
    studentLeaveDetailTraceAddButtonView.setOnClickListener(null);
    studentLeaveDetailTraceAddButtonView = null;
  }
}
