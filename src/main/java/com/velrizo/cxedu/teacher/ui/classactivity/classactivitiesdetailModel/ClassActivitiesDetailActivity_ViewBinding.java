/*
 * Assigns the detail screen's seven view fields from a root view with ButterKnife's required
 * lookups and clears them in unbind. No click listeners are set here; the back button is wired in
 * the activity's initTopBar. A lookup fails when its id is absent from the source tree or the view
 * has another type.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivitiesdetailModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassActivitiesDetailActivity_ViewBinding implements Unbinder {
  private ClassActivitiesDetailActivity target;

  @UiThread
  public ClassActivitiesDetailActivity_ViewBinding(ClassActivitiesDetailActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivitiesDetailActivity_ViewBinding(ClassActivitiesDetailActivity target,
                                                   View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", TextView.class);
    target.activityContent = Utils.findRequiredViewAsType(source, R.id.activity_content, "field 'activityContent'", TextView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    // The field name and the id differ: the grid is found under pictureAddDisplayRecycler.
    target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivitiesDetailActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.activityTitle = null;
    target.activityTime = null;
    target.activityContent = null;
    target.tipText = null;
    target.mPageLoadingView = null;
    target.mMediaAddDeleteRecycler = null;
  }
}
