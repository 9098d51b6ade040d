/*
 * Binds the activity's top bar, building list and load view to their layout ids, and clears them
 * again on `unbind`. The one-argument constructor uses the window's decor view as the root to
 * search. A missing view or a view of the wrong type makes `findRequiredViewAsType` throw during
 * binding.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductChooseDormitoryActivity_ViewBinding implements Unbinder {
  private ConductChooseDormitoryActivity target;

  @UiThread
  public ConductChooseDormitoryActivity_ViewBinding(ConductChooseDormitoryActivity target) {
    // The decor view is the window's root, so any id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConductChooseDormitoryActivity_ViewBinding(ConductChooseDormitoryActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.conductChooseDormitoryBuildingRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseDormitoryActivity target = this.target;
    // `target` is nulled below, so a second `unbind` call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
  }
}
