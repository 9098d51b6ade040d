/*
 * Looks up the top bar and container views in the activity's layout and assigns them to its bound
 * fields, then clears those fields again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.apply.myapply;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MyApplyActivity_ViewBinding implements Unbinder {
  private MyApplyActivity target;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // text names the field for that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.applyTopBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mMyApplyContainer = Utils.findRequiredViewAsType(source, R.id.myApplyContainer, "field 'mMyApplyContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mMyApplyContainer = null;
  }
}
