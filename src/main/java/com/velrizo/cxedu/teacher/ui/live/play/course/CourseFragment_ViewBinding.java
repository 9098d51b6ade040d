/*
 * Connects the course fragment's recycler and loading view fields to the inflated layout by id;
 * each lookup throws if the view is missing or has another type. unbind nulls both fields and
 * drops the target, so a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.live.play.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.courseRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLoadingView = null;
  }
}
