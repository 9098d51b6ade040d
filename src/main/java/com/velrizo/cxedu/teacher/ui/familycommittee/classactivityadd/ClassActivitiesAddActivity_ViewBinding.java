/*
 * Connects ClassActivitiesAddActivity's annotated fields to views found under a source view, and
 * sends clicks on the task row, both time rows and the submit button to its onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. Every bound view is
 * required, so a layout missing any of these ids fails when binding instead of leaving a null
 * field. The target and the four clickable views are kept so unbind can null every field and
 * remove the listeners; unbind works once, and a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivityadd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassActivitiesAddActivity_ViewBinding implements Unbinder {
  private ClassActivitiesAddActivity target;

  /**
   * The four clickable views are held so unbind can detach their listeners.
   */
  private View taskLayoutView;

  private View startTimeLayoutView;

  private View endTimeLayoutView;

  private View submitButtonView;

  @UiThread
  public ClassActivitiesAddActivity_ViewBinding(ClassActivitiesAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivitiesAddActivity_ViewBinding(ClassActivitiesAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, naming the quoted field, if the id is missing or the view has
    // another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassActivitiesAddPublisherLayout = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddPublisherLayout, "field 'mClassActivitiesAddPublisherLayout'", CommonTitleContentView.class);
    target.mClassActivitiesAddPhoneLayout = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddPhoneLayout, "field 'mClassActivitiesAddPhoneLayout'", CommonTitleContentView.class);
    target.mClassActivitiesAddEdit = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddEdit, "field 'mClassActivitiesAddEdit'", EditText.class);
    target.mClassActivitiesAddRecycler = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddRecycler, "field 'mClassActivitiesAddRecycler'", NestRecyclerView.class);
    target.classActivitiesAddSubmitLayout = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddSubmitLayout, "field 'classActivitiesAddSubmitLayout'", RelativeLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mClassActivitiesAddTitleLayout = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddTitleLayout, "field 'mClassActivitiesAddTitleLayout'", CommonTitleEditView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.classActivitiesAddTaskLayout, "field 'mClassActivitiesAddTaskLayout' and method 'onViewClicked'");
    target.mClassActivitiesAddTaskLayout = Utils.castView(view, R.id.classActivitiesAddTaskLayout, "field 'mClassActivitiesAddTaskLayout'", LinearLayout.class);
    taskLayoutView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after an accepted one, so
    // quick repeated taps do not add several rows or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classActivitiesAddStartTimeLayout, "field 'mClassActivitiesAddStartTimeLayout' and method 'onViewClicked'");
    target.mClassActivitiesAddStartTimeLayout = Utils.castView(view, R.id.classActivitiesAddStartTimeLayout, "field 'mClassActivitiesAddStartTimeLayout'", CommonGroupItemLayout.class);
    startTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classActivitiesAddEndTimeLayout, "field 'mClassActivitiesAddEndTimeLayout' and method 'onViewClicked'");
    target.mClassActivitiesAddEndTimeLayout = Utils.castView(view, R.id.classActivitiesAddEndTimeLayout, "field 'mClassActivitiesAddEndTimeLayout'", CommonGroupItemLayout.class);
    endTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.classActivitiesAddSubmitButton, "method 'onViewClicked'");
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
    ClassActivitiesAddActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTopBar = null;
    target.mClassActivitiesAddPublisherLayout = null;
    target.mClassActivitiesAddPhoneLayout = null;
    target.mClassActivitiesAddEdit = null;
    target.mClassActivitiesAddRecycler = null;
    target.classActivitiesAddSubmitLayout = null;
    target.mPageLoadingView = null;
    target.mClassActivitiesAddTitleLayout = null;
    target.mClassActivitiesAddTaskLayout = null;
    target.mClassActivitiesAddStartTimeLayout = null;
    target.mClassActivitiesAddEndTimeLayout = null;

    // Listeners are removed before the views are dropped, so the views no longer call into the
    // activity.
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    endTimeLayoutView.setOnClickListener(null);
    endTimeLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
