/*
 * Connects ChooseFrequencyActivity's annotated fields and click handler to the views in its
 * layout, and later tears that link down. The constructor looks up each required view under the
 * given root and assigns it to the activity's field. On six clickable rows it installs a
 * debouncing listener that forwards to onViewClicked, and it keeps those six views in its own
 * fields. unbind may be called once: it nulls the activity's fields and removes those listeners.
 */
package com.velrizo.cxedu.teacher.ui.choosefrequency;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseFrequencyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks that the bindings were already released.
   */
  private ChooseFrequencyActivity target;

  /**
   * Hold the six views that received click listeners, so unbind can remove each listener. The
   * three rows with no activity field are reachable only through these.
   */
  private View view7f0901d0;
  private View view7f0901d1;
  private View view7f0901d4;
  private View view7f0901ce;
  private View view7f0901d7;
  private View view7f0901cd;

  @UiThread
  public ChooseFrequencyActivity_ViewBinding(ChooseFrequencyActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFrequencyActivity_ViewBinding(ChooseFrequencyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type. The quoted text
    // names the field in that failure message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mChooseFrequencyRecycler = Utils.findRequiredViewAsType(source, R.id.chooseFrequencyRecycler, "field 'mChooseFrequencyRecycler'", NestRecyclerView.class);
    // Views that are both fields and click targets are fetched once as a plain View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.chooseFrequencyRemindLayout, "field 'mChooseFrequencyRemindLayout' and method 'onViewClicked'");
    target.mChooseFrequencyRemindLayout = Utils.castView(view, R.id.chooseFrequencyRemindLayout, "field 'mChooseFrequencyRemindLayout'", CommonGroupItemLayout.class);
    view7f0901d0 = view;
    // ButterKnife's debouncing listener ignores further clicks until it is re-enabled on the main
    // thread after the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseFrequencyRemindTimeLayout, "field 'mChooseFrequencyRemindTimeLayout' and method 'onViewClicked'");
    target.mChooseFrequencyRemindTimeLayout = Utils.castView(view, R.id.chooseFrequencyRemindTimeLayout, "field 'mChooseFrequencyRemindTimeLayout'", CommonGroupItemLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEveryDayCheckImage = Utils.findRequiredViewAsType(source, R.id.chooseFrequencyCheckImage, "field 'mEveryDayCheckImage'", ImageView.class);
    target.mSpaceCheckImage = Utils.findRequiredViewAsType(source, R.id.chooseFrequencySpaceCheckImage, "field 'mSpaceCheckImage'", ImageView.class);
    target.mWorkCheckImage = Utils.findRequiredViewAsType(source, R.id.chooseFrequencyWorkCheckImage, "field 'mWorkCheckImage'", ImageView.class);
    target.mCustomCheckImage = Utils.findRequiredViewAsType(source, R.id.chooseFrequencyCustomCheckImage, "field 'mCustomCheckImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chooseFrequencySpaceDayLayout, "field 'chooseFrequencySpaceDayLayout' and method 'onViewClicked'");
    target.chooseFrequencySpaceDayLayout = Utils.castView(view, R.id.chooseFrequencySpaceDayLayout, "field 'chooseFrequencySpaceDayLayout'", LinearLayout.class);
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The every-day, work-day and custom rows have no field on the activity, only the click
    // handler, so they are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.chooseFrequencyEveryDayLayout, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseFrequencyWorkDayLayout, "method 'onViewClicked'");
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseFrequencyCustomDayLayout, "method 'onViewClicked'");
    view7f0901cd = view;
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
    ChooseFrequencyActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field this binding set, so the activity no longer holds the views.
    target.mTopBar = null;
    target.mChooseFrequencyRecycler = null;
    target.mChooseFrequencyRemindLayout = null;
    target.mChooseFrequencyRemindTimeLayout = null;
    target.mEveryDayCheckImage = null;
    target.mSpaceCheckImage = null;
    target.mWorkCheckImage = null;
    target.mCustomCheckImage = null;
    target.chooseFrequencySpaceDayLayout = null;

    // Each stored view loses its listener, since each listener holds a reference to the target
    // activity.
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
