/*
 * Binds the display activity's top bar and recycler fields to views looked up by id, using the
 * window's decor view as the search root when no source is given. unbind nulls both fields, and a
 * second unbind throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductChooseDormitoryStudentDisplayActivity_ViewBinding implements Unbinder {
  private ConductChooseDormitoryStudentDisplayActivity target;

  @UiThread
  public ConductChooseDormitoryStudentDisplayActivity_ViewBinding(
      ConductChooseDormitoryStudentDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConductChooseDormitoryStudentDisplayActivity_ViewBinding(
      ConductChooseDormitoryStudentDisplayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // is not of the given class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryStudentDisplayRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryStudentDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
  }
}
