/*
 * Connects PayRecordAddActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and assigns it to the activity. It also gives four views a debouncing click listener that
 * forwards to onViewClicked, and keeps references to those four so unbind can later remove their
 * listeners. unbind clears every field and listener once; a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.payrecordadd;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PayRecordAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private PayRecordAddActivity target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View activityLayoutView;

  private View personLayoutView;

  private View radioGroupView;

  private View submitButtonView;

  @UiThread
  public PayRecordAddActivity_ViewBinding(PayRecordAddActivity target) {
    // This form binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRecordAddActivity_ViewBinding(final PayRecordAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.payRecordAddActivityLayout, "field 'mPayRecordAddActivityLayout' and method 'onViewClicked'");
    target.mPayRecordAddActivityLayout = Utils.castView(view, R.id.payRecordAddActivityLayout, "field 'mPayRecordAddActivityLayout'", CommonGroupItemLayout.class);
    activityLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payRecordAddPersonLayout, "field 'mPayRecordAddPersonLayout' and method 'onViewClicked'");
    target.mPayRecordAddPersonLayout = Utils.castView(view, R.id.payRecordAddPersonLayout, "field 'mPayRecordAddPersonLayout'", CommonGroupItemLayout.class);
    personLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPayRecordAddAverageLayout = Utils.findRequiredViewAsType(source, R.id.payRecordAddAverageLayout, "field 'mPayRecordAddAverageLayout'", CommonTitleEditView.class);
    target.mPayRecordAddTotalLayout = Utils.findRequiredViewAsType(source, R.id.payRecordAddTotalLayout, "field 'mPayRecordAddTotalLayout'", CommonGroupItemLayout.class);
    target.mPayRecordAddRadioIncomeButton = Utils.findRequiredViewAsType(source, R.id.payRecordAddRadioIncomeButton, "field 'mPayRecordAddRadioIncomeButton'", AppCompatRadioButton.class);
    target.mPayRecordAddRadioPaymentButton = Utils.findRequiredViewAsType(source, R.id.payRecordAddRadioPaymentButton, "field 'mPayRecordAddRadioPaymentButton'", AppCompatRadioButton.class);
    // The radio group also forwards its clicks, but onViewClicked has no case for its id and
    // ignores them.
    view = Utils.findRequiredView(source, R.id.payRecordAddRadioGroup, "field 'mPayRecordAddRadioGroup' and method 'onViewClicked'");
    target.mPayRecordAddRadioGroup = Utils.castView(view, R.id.payRecordAddRadioGroup, "field 'mPayRecordAddRadioGroup'", RadioGroup.class);
    radioGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mPayRecordAddRemarkEdit = Utils.findRequiredViewAsType(source, R.id.payRecordAddRemarkEdit, "field 'mPayRecordAddRemarkEdit'", EditText.class);
    // The submit button has no field; only its listener is set, and the view is kept so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.payRecordAddSubmitButton, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRecordAddActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTopBar = null;
    target.mPayRecordAddActivityLayout = null;
    target.mPayRecordAddPersonLayout = null;
    target.mPayRecordAddAverageLayout = null;
    target.mPayRecordAddTotalLayout = null;
    target.mPayRecordAddRadioIncomeButton = null;
    target.mPayRecordAddRadioPaymentButton = null;
    target.mPayRecordAddRadioGroup = null;
    target.mPictureAddDisplayRecycler = null;
    target.mPayRecordAddRemarkEdit = null;

    // Each listener is removed before the view reference is dropped, so these views no longer call
    // back into the activity.
    activityLayoutView.setOnClickListener(null);
    activityLayoutView = null;
    personLayoutView.setOnClickListener(null);
    personLayoutView = null;
    radioGroupView.setOnClickListener(null);
    radioGroupView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
