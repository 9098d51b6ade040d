/*
 * Connects ChooseGradeActivity's three view fields to views in its layout, and clears them again
 * later. Binding looks each view up by id under a source view and casts it to the field's type.
 * Unbinding nulls those fields and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.choosegrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseGradeActivity_ViewBinding implements Unbinder {
  private ChooseGradeActivity target;

  @UiThread
  public ChooseGradeActivity_ViewBinding(ChooseGradeActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGradeActivity_ViewBinding(ChooseGradeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mChooseGradeRecycler = Utils.findRequiredViewAsType(source, R.id.chooseGradeRecycler, "field 'mChooseGradeRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mChooseGradeRecycler = null;
    target.mPageLoadingView = null;
  }
}
