/*
 * Wires StatisticsFragment to the views under the root view it is given. Ten views land in the
 * fragment's fields, and three of them also get a listener that forwards the click to
 * onViewClicked. The fragment's fields and onViewClicked must be reachable from this package,
 * because they are assigned and called directly. Views with a listener are also held in this
 * object's own fields, because unbind still needs them after the fragment's fields are cleared.
 */
package com.velrizo.cxedu.teacher.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the statistics page's views to the fragment's fields and routes the rules, month and
 * calendar buttons to onViewClicked. unbind reverses all of it.
 */
public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is what marks the binding as spent.
   */
  private StatisticsFragment target;

  private View statisticsLookRulesButtonView;

  private View statisticsTimeChooseButtonView;

  private View statisticsCalendarView;

  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the fragment's layout or has the wrong
    // type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mPageLoadView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadView'", PageLoadView.class);
    target.mStatisticsWorkHours = Utils.findRequiredViewAsType(source, R.id.statisticsWorkHours, "field 'mStatisticsWorkHours'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks the type, so a
    // view under this id that is not a QMUIAlphaTextView throws instead of binding.
    view = Utils.findRequiredView(source, R.id.statisticsLookRulesButton, "field 'mStatisticsLookRulesButton' and method 'onViewClicked'");
    target.mStatisticsLookRulesButton = Utils.castView(view, R.id.statisticsLookRulesButton, "field 'mStatisticsLookRulesButton'", QMUIAlphaTextView.class);
    statisticsLookRulesButtonView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After
    // any debounced click, a second one is ignored until the main thread runs the re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mStatisticsRecycler = Utils.findRequiredViewAsType(source, R.id.statisticsRecycler, "field 'mStatisticsRecycler'", NestRecyclerView.class);
    target.mStatisticsHeadImage = Utils.findRequiredViewAsType(source, R.id.statisticsHeadImage, "field 'mStatisticsHeadImage'", ImageView.class);
    target.mStatisticsPositionTextView = Utils.findRequiredViewAsType(source, R.id.statisticsPositionTextView, "field 'mStatisticsPositionTextView'", TextView.class);
    target.mStatisticsNameTextView = Utils.findRequiredViewAsType(source, R.id.statisticsNameTextView, "field 'mStatisticsNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.statisticsTimeChooseButton, "field 'mStatisticsTimeChooseButton' and method 'onViewClicked'");
    target.mStatisticsTimeChooseButton = Utils.castView(view, R.id.statisticsTimeChooseButton, "field 'mStatisticsTimeChooseButton'", QMUIAlphaTextView.class);
    statisticsTimeChooseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.statisticsCalendar, "field 'mStatisticsCalendar' and method 'onViewClicked'");
    target.mStatisticsCalendar = Utils.castView(view, R.id.statisticsCalendar, "field 'mStatisticsCalendar'", QMUIAlphaTextView.class);
    statisticsCalendarView = view;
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
    // Read into a local first, so the fields can still be cleared on the old fragment after
    // this.target is nulled.
    StatisticsFragment target = this.target;
    // A second unbind throws, so call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of its views when it outlives them, as a
    // fragment does when only its view is destroyed.
    target.mTopBar = null;
    target.mPageLoadView = null;
    target.mStatisticsWorkHours = null;
    target.mStatisticsLookRulesButton = null;
    target.mStatisticsRecycler = null;
    target.mStatisticsHeadImage = null;
    target.mStatisticsPositionTextView = null;
    target.mStatisticsNameTextView = null;
    target.mStatisticsTimeChooseButton = null;
    target.mStatisticsCalendar = null;

    // The listeners capture target; removing them keeps the views from holding the destroyed
    // fragment.
    statisticsLookRulesButtonView.setOnClickListener(null);
    statisticsLookRulesButtonView = null;
    statisticsTimeChooseButtonView.setOnClickListener(null);
    statisticsTimeChooseButtonView = null;
    statisticsCalendarView.setOnClickListener(null);
    statisticsCalendarView = null;
  }
}
