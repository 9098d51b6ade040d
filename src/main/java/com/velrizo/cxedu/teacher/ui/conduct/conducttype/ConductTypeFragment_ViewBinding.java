/*
 * Connects ConductTypeFragment's two view fields to the views with ids conductTypeRecycler and
 * pageLoadingView found under a given root view. unbind clears both fields again.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducttype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class ConductTypeFragment_ViewBinding implements Unbinder {
  private ConductTypeFragment target;

  @UiThread
  public ConductTypeFragment_ViewBinding(ConductTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.conductTypeRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductTypeFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mPageLoadingView = null;
  }
}
