/*
 * Wires the dormitory-student chooser activity's view fields to views it finds by id under a
 * source view. It also attaches a debounced click handler to the student-number row, which calls
 * the activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * source. unbind reverses the work: it clears every bound field, detaches the click listener and
 * refuses a second call.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductChooseDormitoryStudentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ConductChooseDormitoryStudentActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View studentNumberLayoutView;

  @UiThread
  public ConductChooseDormitoryStudentActivity_ViewBinding(
      ConductChooseDormitoryStudentActivity target) {
    // Searching from the decor view means every id is looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConductChooseDormitoryStudentActivity_ViewBinding(
      final ConductChooseDormitoryStudentActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The description names both the field and the method, so if this id is missing, the failure
    // message mentions both uses of the view.
    view = Utils.findRequiredView(source, R.id.conductChooseDormitoryStudentNumberLayout, "field 'mStudentNumberLayout' and method 'onViewClicked'");
    target.mStudentNumberLayout = Utils.castView(view, R.id.conductChooseDormitoryStudentNumberLayout, "field 'mStudentNumberLayout'", CommonGroupItemLayout.class);
    studentNumberLayoutView = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRoomRecycler = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentRoomRecycler, "field 'mRoomRecycler'", RecyclerView.class);
    target.mRoomPageLoadingView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentRoomPageLoadingView, "field 'mRoomPageLoadingView'", PageLoadView.class);
    target.mStudentRecycler = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentRecycler, "field 'mStudentRecycler'", RecyclerView.class);
    target.mStudentPageLoadingView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentPageLoadingView, "field 'mStudentPageLoadingView'", PageLoadView.class);
    target.mFullPageLoadingView = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentFullPageLoadingView, "field 'mFullPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryStudentActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStudentNumberLayout = null;
    target.mRoomRecycler = null;
    target.mRoomPageLoadingView = null;
    target.mStudentRecycler = null;
    target.mStudentPageLoadingView = null;
    target.mFullPageLoadingView = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it
    // captured through the final target parameter.
    studentNumberLayoutView.setOnClickListener(null);
    studentNumberLayoutView = null;
  }
}
