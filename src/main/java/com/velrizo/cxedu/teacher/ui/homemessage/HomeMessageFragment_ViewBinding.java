/*
 * Wires a HomeMessageFragment to its layout with ButterKnife. The constructor looks up each
 * required child view under source, casts it into the fragment's fields, and attaches debounced
 * click listeners that all forward to the fragment's one onViewClicked method. The four clickable
 * views are kept in fields so that unbind can detach their listeners later. unbind nulls all
 * sixteen bound fragment fields and the stored views, and a second call throws
 * IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.homemessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class HomeMessageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeMessageFragment target;

  /**
   * Holds the tips layout only so unbind can remove its click listener.
   */
  private View view7f0904d5;

  /**
   * Holds the weather button for the same reason: only to remove its listener in unbind.
   */
  private View view7f0904d8;

  /**
   * Holds the sign gift button, which gets a listener but no fragment field.
   */
  private View view7f0904cf;

  /**
   * Holds the status layout, which is also bound only for its clicks.
   */
  private View view7f0904d1;

  /**
   * Must run on the UI thread after source is inflated. Each findRequired call throws when its id
   * is absent, so every id listed here must exist in the layout.
   */
  @UiThread
  public HomeMessageFragment_ViewBinding(final HomeMessageFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so it is copied into its view field before the next
    // reassignment overwrites it.
    View view;
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageGradeNameTextView, "field 'mNameTextView'", TextView.class);
    target.mSchoolNameTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageSchoolNameTextView, "field 'mSchoolNameTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageDateTextView, "field 'mDateTextView'", TextView.class);
    target.mWeekTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageWeekTextView, "field 'mWeekTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageTimeTextView, "field 'mTimeTextView'", TextView.class);
    target.mFunctionRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeMessageFunctionRecyclerView, "field 'mFunctionRecyclerView'", RecyclerView.class);
    // Looked up untyped first because the same view feeds both the field and the listener;
    // castView then checks that it is a LinearLayout. The quoted description is used only in error
    // messages.
    view = Utils.findRequiredView(source, R.id.homeMessageTipsLayout, "field 'tipsLayout' and method 'onViewClicked'");
    target.tipsLayout = Utils.castView(view, R.id.homeMessageTipsLayout, "field 'tipsLayout'", LinearLayout.class);
    view7f0904d5 = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread resets it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, so the fragment must tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTipsContentViewFlipper = Utils.findRequiredViewAsType(source, R.id.homeMessageTipsContentViewFlipper, "field 'mTipsContentViewFlipper'", ViewFlipper.class);
    target.mHomeWeatherCityTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageWeatherCityTextView, "field 'mHomeWeatherCityTextView'", TextView.class);
    target.mHomeWeatherInfoTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageWeatherInfoTextView, "field 'mHomeWeatherInfoTextView'", TextView.class);
    target.mHomeWeatherTempTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageWeatherTempTextView, "field 'mHomeWeatherTempTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeMessageWeatherButton, "field 'mHomeWeatherButton' and method 'onViewClicked'");
    target.mHomeWeatherButton = Utils.castView(view, R.id.homeMessageWeatherButton, "field 'mHomeWeatherButton'", QMUIAlphaTextView.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mHomeWeatherInfoLayout = Utils.findRequiredViewAsType(source, R.id.homeMessageWeatherInfoLayout, "field 'mHomeWeatherInfoLayout'", LinearLayout.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.homeMessageRecyclerView, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.homeRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    // No fragment field is bound for this view; only its click is forwarded.
    view = Utils.findRequiredView(source, R.id.homeMessageSignGiftButton, "method 'onViewClicked'");
    view7f0904cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeMessageStatusLayout, "method 'onViewClicked'");
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * target is read and cleared before anything else, so a second call fails the null check instead
   * of reaching views that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mSchoolNameTextView = null;
    target.mDateTextView = null;
    target.mWeekTextView = null;
    target.mTimeTextView = null;
    target.mFunctionRecyclerView = null;
    target.tipsLayout = null;
    target.mTipsContentViewFlipper = null;
    target.mHomeWeatherCityTextView = null;
    target.mHomeWeatherInfoTextView = null;
    target.mHomeWeatherTempTextView = null;
    target.mHomeWeatherButton = null;
    target.mHomeWeatherInfoLayout = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;

    // Each listener captures target, so the listeners are removed to stop the views from keeping
    // the fragment reachable.
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f0904cf.setOnClickListener(null);
    view7f0904cf = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
  }
}
