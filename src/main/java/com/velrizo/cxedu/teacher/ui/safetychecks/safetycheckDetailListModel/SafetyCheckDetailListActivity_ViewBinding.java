/*
 * Connects a SafetyCheckDetailListActivity to its top bar, three text views and the site list
 * view, and later releases them. Each constructor path stores the views found by id in the
 * activity's @BindView fields. unbind nulls those same fields and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckDetailListActivity_ViewBinding implements Unbinder {
  private SafetyCheckDetailListActivity target;

  @UiThread
  public SafetyCheckDetailListActivity_ViewBinding(SafetyCheckDetailListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckDetailListActivity_ViewBinding(SafetyCheckDetailListActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCheckTitle = Utils.findRequiredViewAsType(source, R.id.check_tile, "field 'mCheckTitle'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'mCheckTime'", TextView.class);
    target.mCheckContent = Utils.findRequiredViewAsType(source, R.id.check_content, "field 'mCheckContent'", TextView.class);
    // The list view is typed as NestRecyclerView, so the layout element under this id must be that
    // class.
    target.mAddressListView = Utils.findRequiredViewAsType(source, R.id.checked_address, "field 'mAddressListView'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCheckTitle = null;
    target.mCheckTime = null;
    target.mCheckContent = null;
    target.mAddressListView = null;
  }
}
