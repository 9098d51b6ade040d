/*
 * Binds five views from the conduct screen's layout to the activity's fields (top bar, points
 * text, item list, page-loading view and points container); none of them gets a click listener.
 * The one-argument constructor searches the window's decor view, and unbind clears the same five
 * fields.
 */
package com.velrizo.cxedu.teacher.ui.conduct;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductActivity_ViewBinding implements Unbinder {
  private ConductActivity target;

  @UiThread
  public ConductActivity_ViewBinding(ConductActivity target) {
    // Searching from the decor view requires the activity's content layout to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConductActivity_ViewBinding(ConductActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so the layout must contain all
    // five views.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mConductPointsTextView = Utils.findRequiredViewAsType(source, R.id.conductPointsTextView, "field 'mConductPointsTextView'", TextView.class);
    target.mConductRecycler = Utils.findRequiredViewAsType(source, R.id.conductRecycler, "field 'mConductRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mConductPointsContainer = Utils.findRequiredViewAsType(source, R.id.conductPointsContainer, "field 'mConductPointsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mConductPointsTextView = null;
    target.mConductRecycler = null;
    target.mPageLoadingView = null;
    target.mConductPointsContainer = null;
  }
}
