/*
 * Connects WageSlipActivity's ten annotated view fields to views in its layout and routes clicks
 * on four of them to onViewClicked. The constructor finds each required view by id under a source
 * view and casts it to the field's type. For the time text, back, previous and next views, it also
 * keeps the view in a field of its own and sets a debouncing click listener. unbind may run only
 * once: it drops the activity reference, nulls every bound field and removes the four click
 * listeners through the kept views.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.wageslip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;

public class WageSlipActivity_ViewBinding implements Unbinder {
  private WageSlipActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners after the
   * activity's fields are nulled.
   */
  private View mTimeView;
  private View mBackView;
  private View mPreviousView;
  private View mNextView;

  @UiThread
  public WageSlipActivity_ViewBinding(WageSlipActivity target) {
    // Without a source view, lookups start at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WageSlipActivity_ViewBinding(WageSlipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.wageSlipTimeTextView, "field 'mWageSlipTimeTextView' and method 'onViewClicked'");
    // castView fails if the found view is not a TextView.
    target.mWageSlipTimeTextView = Utils.castView(view, R.id.wageSlipTimeTextView, "field 'mWageSlipTimeTextView'", TextView.class);
    mTimeView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been handled,
    // so a fast double tap on next or previous steps the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWageSlipPayAsYouGoTextView = Utils.findRequiredViewAsType(source, R.id.wageSlipPayAsYouGoTextView, "field 'mWageSlipPayAsYouGoTextView'", TextView.class);
    target.mWageSlipAmountTextView = Utils.findRequiredViewAsType(source, R.id.wageSlipAmountTextView, "field 'mWageSlipAmountTextView'", TextView.class);
    target.mWageSlipPayTimeTextView = Utils.findRequiredViewAsType(source, R.id.wageSlipPayTimeTextView, "field 'mWageSlipPayTimeTextView'", TextView.class);
    target.mWageSlipRecycler = Utils.findRequiredViewAsType(source, R.id.wageSlipRecycler, "field 'mWageSlipRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wageSlipBackButton, "field 'wageSlipBackButton' and method 'onViewClicked'");
    target.wageSlipBackButton = Utils.castView(view, R.id.wageSlipBackButton, "field 'wageSlipBackButton'", QMUIAlphaImageButton.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wageSlipPreviousButton, "field 'wageSlipPreviousButton' and method 'onViewClicked'");
    target.wageSlipPreviousButton = Utils.castView(view, R.id.wageSlipPreviousButton, "field 'wageSlipPreviousButton'", QMUIAlphaTextView.class);
    mPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wageSlipNextButton, "field 'mWageSlipNextButton' and method 'onViewClicked'");
    target.mWageSlipNextButton = Utils.castView(view, R.id.wageSlipNextButton, "field 'mWageSlipNextButton'", QMUIAlphaTextView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWageSlipSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wageSlipSwipeRefreshLayout, "field 'mWageSlipSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The top bar is bound as a RelativeLayout, while WageSlipActivity reads its layout params as
    // LinearLayout params from the parent.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.wageSlipTopBar, "field 'mTopBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WageSlipActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWageSlipTimeTextView = null;
    target.mWageSlipPayAsYouGoTextView = null;
    target.mWageSlipAmountTextView = null;
    target.mWageSlipPayTimeTextView = null;
    target.mWageSlipRecycler = null;
    target.wageSlipBackButton = null;
    target.wageSlipPreviousButton = null;
    target.mWageSlipNextButton = null;
    target.mWageSlipSwipeRefreshLayout = null;
    target.mTopBar = null;

    // Listeners are removed through the kept views, because the activity fields that also held
    // these views were cleared above.
    mTimeView.setOnClickListener(null);
    mTimeView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mPreviousView.setOnClickListener(null);
    mPreviousView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
