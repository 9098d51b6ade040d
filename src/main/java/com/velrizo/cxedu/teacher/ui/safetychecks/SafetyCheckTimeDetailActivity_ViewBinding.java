/*
 * Binds SafetyCheckTimeDetailActivity's top bar and NestRecyclerView by id and clears both again
 * on unbind. The one-argument constructor uses the activity window's decor view as the search
 * root. Each lookup is required and checks the view type.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckTimeDetailActivity_ViewBinding implements Unbinder {
  private SafetyCheckTimeDetailActivity target;

  @UiThread
  public SafetyCheckTimeDetailActivity_ViewBinding(SafetyCheckTimeDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view, so lookups cover the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckTimeDetailActivity_ViewBinding(SafetyCheckTimeDetailActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTimeListView = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'mTimeListView'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckTimeDetailActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTimeListView = null;
  }
}
