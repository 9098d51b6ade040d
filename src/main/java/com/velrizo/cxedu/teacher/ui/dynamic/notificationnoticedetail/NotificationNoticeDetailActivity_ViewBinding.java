/*
 * ButterKnife binding for NotificationNoticeDetailActivity. The constructor finds eight views by
 * id under the given root and stores them in the activity's fields, and unbind sets each back to
 * null. refreshView writes to these fields, so it can only work between binding and unbind.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationnoticedetail;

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

public class NotificationNoticeDetailActivity_ViewBinding implements Unbinder {
  private NotificationNoticeDetailActivity target;

  @UiThread
  public NotificationNoticeDetailActivity_ViewBinding(NotificationNoticeDetailActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationNoticeDetailActivity_ViewBinding(NotificationNoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the named class. The quoted field
    // name goes into the error message when it is not.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNotificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationTitleTextView, "field 'mNotificationTitleTextView'", TextView.class);
    target.mNotificationTimeTextView = Utils.findRequiredViewAsType(source, R.id.notificationTimeTextView, "field 'mNotificationTimeTextView'", TextView.class);
    target.mNotificationNameTextView = Utils.findRequiredViewAsType(source, R.id.notificationNameTextView, "field 'mNotificationNameTextView'", TextView.class);
    target.mNotificationContent = Utils.findRequiredViewAsType(source, R.id.notificationContent, "field 'mNotificationContent'", TextView.class);
    target.mNotificationRecycler = Utils.findRequiredViewAsType(source, R.id.notificationRecycler, "field 'mNotificationRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mNotificationLabelTextView = Utils.findRequiredViewAsType(source, R.id.notificationLabelTextView, "field 'mNotificationLabelTextView'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationNoticeDetailActivity target = this.target;
    // Binding is single-use. target is cleared below, so a second unbind throws rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mTopBar = null;
    target.mNotificationTitleTextView = null;
    target.mNotificationTimeTextView = null;
    target.mNotificationNameTextView = null;
    target.mNotificationContent = null;
    target.mNotificationRecycler = null;
    target.mNotificationLabelTextView = null;
    target.mPageLoadingView = null;
  }
}
