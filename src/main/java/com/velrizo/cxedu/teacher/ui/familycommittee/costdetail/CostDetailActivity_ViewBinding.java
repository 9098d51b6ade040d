/*
 * Connects CostDetailActivity's annotated view fields and its click handler to views found under a
 * root view, and undoes this in unbind. Each field is looked up by id with a required lookup whose
 * error text names the field. The person row and the submit button also get ButterKnife debouncing
 * click listeners that forward to onViewClicked. Both clicked views are kept so unbind can remove
 * their listeners after clearing the fields.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CostDetailActivity_ViewBinding implements Unbinder {
  private CostDetailActivity target;

  private View view7f0a0268;

  private View view7f0a0267;

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailActivity_ViewBinding(final CostDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCostDetailPersonLayout = Utils.findRequiredViewAsType(source, R.id.costDetailPersonLayout, "field 'mCostDetailPersonLayout'", CommonTitleContentView.class);
    target.mCostDetailPhoneLayout = Utils.findRequiredViewAsType(source, R.id.costDetailPhoneLayout, "field 'mCostDetailPhoneLayout'", CommonTitleContentView.class);
    target.mCostDetailActivityTitleTextView = Utils.findRequiredViewAsType(source, R.id.costDetailActivityTitleTextView, "field 'mCostDetailActivityTitleTextView'", TextView.class);
    target.mCostDetailDescribeTextView = Utils.findRequiredViewAsType(source, R.id.costDetailDescribeTextView, "field 'mCostDetailDescribeTextView'", TextView.class);
    // The person row is looked up once and then serves both as the typed field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.costDetailApplyPersonLayout, "field 'mCostDetailApplyPersonLayout' and method 'onViewClicked'");
    target.mCostDetailApplyPersonLayout = Utils.castView(view, R.id.costDetailApplyPersonLayout, "field 'mCostDetailApplyPersonLayout'", CommonGroupItemLayout.class);
    view7f0a0268 = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCostDetailApplyAmountLayout = Utils.findRequiredViewAsType(source, R.id.costDetailApplyAmountLayout, "field 'mCostDetailApplyAmountLayout'", CommonTitleEditView.class);
    target.mCostDetailApplyDescribeEdit = Utils.findRequiredViewAsType(source, R.id.costDetailApplyDescribeEdit, "field 'mCostDetailApplyDescribeEdit'", EditText.class);
    target.mCostDetailRecycler = Utils.findRequiredViewAsType(source, R.id.costDetailRecycler, "field 'mCostDetailRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mCostDetailPictureLayout = Utils.findRequiredViewAsType(source, R.id.costDetailPictureLayout, "field 'mCostDetailPictureLayout'", LinearLayout.class);
    target.mCostDetailChangeSubmitLayout = Utils.findRequiredViewAsType(source, R.id.costDetailChangeSubmitLayout, "field 'mCostDetailChangeSubmitLayout'", RelativeLayout.class);
    // The submit button has no field in the activity; only its click listener is bound, and its
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.costDetailChangeSubmitButton, "method 'onViewClicked'");
    view7f0a0267 = view;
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
    CostDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity, so the bound views can no
    // longer be used from it after this point.
    target.mTopBar = null;
    target.mCostDetailPersonLayout = null;
    target.mCostDetailPhoneLayout = null;
    target.mCostDetailActivityTitleTextView = null;
    target.mCostDetailDescribeTextView = null;
    target.mCostDetailApplyPersonLayout = null;
    target.mCostDetailApplyAmountLayout = null;
    target.mCostDetailApplyDescribeEdit = null;
    target.mCostDetailRecycler = null;
    target.mPageLoadingView = null;
    target.mCostDetailPictureLayout = null;
    target.mCostDetailChangeSubmitLayout = null;

    // Removing the listeners stops clicks from reaching onViewClicked on an unbound activity.
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0267.setOnClickListener(null);
    view7f0a0267 = null;
  }
}
