/*
 * Binds the activity's three view fields by resource id and clears them again in unbind. Each
 * lookup goes through findRequiredViewAsType, which fails if the view is absent or of another type
 * and names the field in its message. unbind may run only once; a second call throws because
 * target has already been cleared.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SendOrderManageActivity_ViewBinding implements Unbinder {
  private SendOrderManageActivity target;

  @UiThread
  public SendOrderManageActivity_ViewBinding(SendOrderManageActivity target) {
    // The single-argument form searches the whole window's decor view, so the content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderManageActivity_ViewBinding(SendOrderManageActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSendOrderManageTabView = Utils.findRequiredViewAsType(source, R.id.sendOrderManageTabView, "field 'mSendOrderManageTabView'", QMUITabSegment.class);
    target.mSendOrderManageViewPager = Utils.findRequiredViewAsType(source, R.id.sendOrderManageViewPager, "field 'mSendOrderManageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderManageActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind is detected here instead of
    // silently writing nulls into a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSendOrderManageTabView = null;
    target.mSendOrderManageViewPager = null;
  }
}
