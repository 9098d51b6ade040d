/*
 * Looks up the topBar and screen_type_list views of a ScreenMeetActivity and stores them in its
 * fields, then sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ScreenMeetActivity_ViewBinding implements Unbinder {
  private ScreenMeetActivity target;

  @UiThread
  public ScreenMeetActivity_ViewBinding(ScreenMeetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenMeetActivity_ViewBinding(ScreenMeetActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.screenTypeList = Utils.findRequiredViewAsType(source, R.id.screen_type_list, "field 'screenTypeList'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenMeetActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.screenTypeList = null;
  }
}
