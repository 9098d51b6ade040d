/*
 * Connects the detail screen's layout views to the activity's fields, connects its four action
 * buttons to onViewClicked, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root. Each lookup fails if
 * its view is missing or of another type, so the layout must contain every id used here. The
 * button views are also kept in fields of this binder because unbind needs them to remove the
 * listeners after the activity's fields are cleared.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapplydetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CostApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the binding as already undone.
   */
  private CostApplyDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity holds its own field
   * for the same view.
   */
  private View costApplyDetailRevokeButton;

  private View costApplyDetailReapplyButton;

  /**
   * The agree and refuse buttons have no field on the activity, so these are the only references
   * to them here.
   */
  private View costApplyDetailAgreeButton;

  private View costApplyDetailRefuseButton;

  @UiThread
  public CostApplyDetailActivity_ViewBinding(CostApplyDetailActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostApplyDetailActivity_ViewBinding(final CostApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain views are looked up and cast in one call; the quoted text names the field in the
    // failure message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.costApplyDetailTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.costApplyDetailStatusTextView, "field 'mStatusTextView'", TextView.class);
    target.mActivityLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailActivityLayout, "field 'mActivityLayout'", CommonTitleContentView.class);
    target.mAmountLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailAmountLayout, "field 'mAmountLayout'", CommonTitleContentView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailTimeLayout, "field 'mTimeLayout'", CommonTitleContentView.class);
    target.mReasonTextView = Utils.findRequiredViewAsType(source, R.id.costApplyDetailReasonTextView, "field 'mReasonTextView'", TextView.class);
    target.mPictureRecycler = Utils.findRequiredViewAsType(source, R.id.costApplyDetailPictureRecycler, "field 'mPictureRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mApprovalPersonLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailApprovalPersonLayout, "field 'mApprovalPersonLayout'", CommonTitleContentView.class);
    target.mApprovalTimeLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailApprovalTimeLayout, "field 'mApprovalTimeLayout'", CommonTitleContentView.class);
    target.mApprovalLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailApprovalLayout, "field 'mApprovalLayout'", LinearLayout.class);
    target.mApplyLayout = Utils.findRequiredViewAsType(source, R.id.costApplyDetailApplyLayout, "field 'mApplyLayout'", LinearLayout.class);
    // Revoke and reapply are both fields and click targets, so each view is found once, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.costApplyDetailRevokeButton, "field 'mRevokeButton' and method 'onViewClicked'");
    target.mRevokeButton = Utils.castView(view, R.id.costApplyDetailRevokeButton, "field 'mRevokeButton'", TextView.class);
    costApplyDetailRevokeButton = view;
    // The debouncing listener ignores a tap that comes right after another, so one quick double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.costApplyDetailReapplyButton, "field 'mReapplyButton' and method 'onViewClicked'");
    target.mReapplyButton = Utils.castView(view, R.id.costApplyDetailReapplyButton, "field 'mReapplyButton'", TextView.class);
    costApplyDetailReapplyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Agree is only a click target, so it is neither cast nor assigned to the activity.
    view = Utils.findRequiredView(source, R.id.costApplyDetailAgreeButton, "method 'onViewClicked'");
    costApplyDetailAgreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.costApplyDetailRefuseButton, "method 'onViewClicked'");
    costApplyDetailRefuseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CostApplyDetailActivity target = this.target;
    // A second unbind throws here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder counts as unbound even if a later line
    // fails.
    this.target = null;

    // Nulling the fields drops the activity's hold on the views; any later use of them finds null.
    target.mTopBar = null;
    target.mPageLoadingView = null;
    target.mTitleTextView = null;
    target.mStatusTextView = null;
    target.mActivityLayout = null;
    target.mAmountLayout = null;
    target.mTimeLayout = null;
    target.mReasonTextView = null;
    target.mPictureRecycler = null;
    target.mApprovalPersonLayout = null;
    target.mApprovalTimeLayout = null;
    target.mApprovalLayout = null;
    target.mApplyLayout = null;
    target.mRevokeButton = null;
    target.mReapplyButton = null;

    // Listeners are removed through the binder's own references because the activity's fields are
    // already null at this point.
    costApplyDetailRevokeButton.setOnClickListener(null);
    costApplyDetailRevokeButton = null;
    costApplyDetailReapplyButton.setOnClickListener(null);
    costApplyDetailReapplyButton = null;
    costApplyDetailAgreeButton.setOnClickListener(null);
    costApplyDetailAgreeButton = null;
    costApplyDetailRefuseButton.setOnClickListener(null);
    costApplyDetailRefuseButton = null;
  }
}
