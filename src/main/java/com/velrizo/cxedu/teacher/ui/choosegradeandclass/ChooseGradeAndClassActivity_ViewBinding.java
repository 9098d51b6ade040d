/*
 * Finds each of the activity's five bound views by id under a root view, checks each has the
 * declared type and stores it in its field. unbind later clears those fields.
 */
package com.velrizo.cxedu.teacher.ui.choosegradeandclass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseGradeAndClassActivity_ViewBinding implements Unbinder {
  private ChooseGradeAndClassActivity target;

  @UiThread
  public ChooseGradeAndClassActivity_ViewBinding(ChooseGradeAndClassActivity target) {
    // With no root view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGradeAndClassActivity_ViewBinding(ChooseGradeAndClassActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mGradeRecycler = Utils.findRequiredViewAsType(source, R.id.chooseGradeAndClassGradeRecycler, "field 'mGradeRecycler'", RecyclerView.class);
    target.mClassRecycler = Utils.findRequiredViewAsType(source, R.id.chooseGradeAndClassRecycler, "field 'mClassRecycler'", RecyclerView.class);
    target.mClassEmptyView = Utils.findRequiredViewAsType(source, R.id.chooseGradeAndClassEmptyView, "field 'mClassEmptyView'", PageLoadView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeAndClassActivity target = this.target;
    // A second unbind call throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mGradeRecycler = null;
    target.mClassRecycler = null;
    target.mClassEmptyView = null;
    target.mLoadingView = null;
  }
}
