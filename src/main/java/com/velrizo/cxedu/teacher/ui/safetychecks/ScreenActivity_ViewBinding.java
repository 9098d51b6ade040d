package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Connects ScreenActivity's annotated fields and its click handler to the views of a layout, and
 * undoes that link on unbind. The constructor looks up each required view in the source and casts
 * it into the matching target field. It also keeps a private reference to the view and attaches a
 * debouncing listener that forwards to onViewClicked. unbind clears the target fields and then
 * detaches those listeners. The private view fields exist so unbind can still reach the views
 * after the target's fields are set to null.
 */
public class ScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ScreenActivity target;

  private View allView;
  private View forCheckView;
  private View checkLoadView;
  private View finishedView;
  private View startTimeView;
  private View endTimeView;
  private View submitButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    // Reused for each lookup. findRequiredView throws an exception naming the field or method if
    // the id is absent, and castView throws if the view has a different type.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'BtnAll' and method 'onViewClicked'");
    target.BtnAll = Utils.castView(view, R.id.all, "field 'BtnAll'", Button.class);
    allView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_check, "field 'BtnForCheck' and method 'onViewClicked'");
    target.BtnForCheck = Utils.castView(view, R.id.for_check, "field 'BtnForCheck'", Button.class);
    forCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_load, "field 'BtnCheckLoad' and method 'onViewClicked'");
    target.BtnCheckLoad = Utils.castView(view, R.id.check_load, "field 'BtnCheckLoad'", Button.class);
    checkLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finished, "field 'BtnFinished' and method 'onViewClicked'");
    target.BtnFinished = Utils.castView(view, R.id.finished, "field 'BtnFinished'", Button.class);
    finishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field on the activity, so only its listener is attached here and
    // removed later.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onViewClicked'");
    submitButtonView = view;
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
    ScreenActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first; the private view fields still hold the views needed
    // to remove the listeners below.
    target.mTopBar = null;
    target.BtnAll = null;
    target.BtnForCheck = null;
    target.BtnCheckLoad = null;
    target.BtnFinished = null;
    target.startTime = null;
    target.endTime = null;

    // Each removed listener is an anonymous class holding the activity, so detaching it stops the
    // view from referencing the activity.
    allView.setOnClickListener(null);
    allView = null;
    forCheckView.setOnClickListener(null);
    forCheckView = null;
    checkLoadView.setOnClickListener(null);
    checkLoadView = null;
    finishedView.setOnClickListener(null);
    finishedView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
