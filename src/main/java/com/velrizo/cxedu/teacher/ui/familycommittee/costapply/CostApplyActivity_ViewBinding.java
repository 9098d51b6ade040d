/*
 * Binds CostApplyActivity's views and click handlers with ButterKnife. The constructor looks up
 * each required view by id, assigns it to the activity's field and routes both clickable views to
 * onViewClicked through debouncing listeners. It keeps those two views so that unbind can remove
 * their listeners after clearing the fields.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapply;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CostApplyActivity_ViewBinding implements Unbinder {
  private CostApplyActivity target;

  private View costApplyActivityLayoutView;

  private View costApplySubmitButtonView;

  @UiThread
  public CostApplyActivity_ViewBinding(CostApplyActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostApplyActivity_ViewBinding(final CostApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // This row is both a bound field and a click target, so it is found once, cast, and also kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.costApplyActivityLayout, "field 'mCostApplyActivityLayout' and method 'onViewClicked'");
    target.mCostApplyActivityLayout = Utils.castView(view, R.id.costApplyActivityLayout, "field 'mCostApplyActivityLayout'", CommonGroupItemLayout.class);
    costApplyActivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCostApplyAmountLayout = Utils.findRequiredViewAsType(source, R.id.costApplyAmountLayout, "field 'mCostApplyAmountLayout'", CommonTitleEditView.class);
    target.mCostApplyEdit = Utils.findRequiredViewAsType(source, R.id.costApplyEdit, "field 'mCostApplyEdit'", EditText.class);
    target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    // The submit button is not stored in a field; only its listener is attached, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.costApplySubmitButton, "method 'onViewClicked'");
    costApplySubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CostApplyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCostApplyActivityLayout = null;
    target.mCostApplyAmountLayout = null;
    target.mCostApplyEdit = null;
    target.mPictureAddDisplayRecycler = null;

    // Listeners are removed so the released views no longer call into the activity.
    costApplyActivityLayoutView.setOnClickListener(null);
    costApplyActivityLayoutView = null;
    costApplySubmitButtonView.setOnClickListener(null);
    costApplySubmitButtonView = null;
  }
}
