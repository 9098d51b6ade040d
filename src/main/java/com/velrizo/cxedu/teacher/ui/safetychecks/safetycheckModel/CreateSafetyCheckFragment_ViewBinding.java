/*
 * Fills the fragment's three view fields from the inflated layout and clears them again on unbind.
 * The constructor fails through findRequiredViewAsType when an id is missing or the view has
 * another type. Unbind can run only once, because it nulls target.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class CreateSafetyCheckFragment_ViewBinding implements Unbinder {
  private CreateSafetyCheckFragment target;

  @UiThread
  public CreateSafetyCheckFragment_ViewBinding(CreateSafetyCheckFragment target, View source) {
    this.target = target;

    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSafetyCheckFragment target = this.target;
    // target also acts as the bound flag: it is nulled on the first unbind, so a second call fails
    // here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
  }
}
