/*
 * Binds the three view fields of ClassificationActivity by id and clears them again on unbind. The
 * constructor looks up each view under the given root and fails if an id is missing or the view
 * has the wrong type. The one-argument form uses the activity window's decor view as that root.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassificationGradeRecycler = Utils.findRequiredViewAsType(source, R.id.classificationGradeRecycler, "field 'mClassificationGradeRecycler'", NestRecyclerView.class);
    target.mClassificationTypeRecycler = Utils.findRequiredViewAsType(source, R.id.classificationTypeRecycler, "field 'mClassificationTypeRecycler'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mClassificationGradeRecycler = null;
    target.mClassificationTypeRecycler = null;
  }
}
