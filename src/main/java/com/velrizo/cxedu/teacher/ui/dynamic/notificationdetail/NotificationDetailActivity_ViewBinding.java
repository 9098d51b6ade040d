/*
 * Binds NotificationDetailActivity's ten view fields to their layout ids and sends clicks on the
 * unread badge to onViewClicked(), which takes no argument. Construction throws if any required
 * view is missing or of the wrong type. unbind nulls every field, detaches the one click listener,
 * and throws if called a second time.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  private NotificationDetailActivity target;

  /**
   * Keeps the unread badge view so unbind can remove its listener after the activity field has
   * been nulled.
   */
  private View view2131297869;

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    // Uses the window's decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDetailActivity_ViewBinding(final NotificationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNotificationTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationTitleTextView, "field 'mNotificationTitleTextView'", TextView.class);
    target.mNotificationTimeTextView = Utils.findRequiredViewAsType(source, R.id.notificationTimeTextView, "field 'mNotificationTimeTextView'", TextView.class);
    target.mNotificationNameTextView = Utils.findRequiredViewAsType(source, R.id.notificationNameTextView, "field 'mNotificationNameTextView'", TextView.class);
    target.mNotificationContent = Utils.findRequiredViewAsType(source, R.id.notificationContent, "field 'mNotificationContent'", TextView.class);
    target.mNotificationRecycler = Utils.findRequiredViewAsType(source, R.id.notificationRecycler, "field 'mNotificationRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mNotificationLabelTextView = Utils.findRequiredViewAsType(source, R.id.notificationLabelTextView, "field 'mNotificationLabelTextView'", TextView.class);
    // Looked up as a plain View and cast separately, so the raw view can be stored and given the
    // click listener; the message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.notificationReadImage, "field 'mNotificationReadImage' and method 'onViewClicked'");
    target.mNotificationReadImage = Utils.castView(view, R.id.notificationReadImage, "field 'mNotificationReadImage'", ImageView.class);
    view2131297869 = view;
    // Debouncing drops a click that comes too soon after a previous one, so a fast double tap
    // sends one mark-read request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mNotificationAlreadyReadImage = Utils.findRequiredViewAsType(source, R.id.notificationAlreadyReadImage, "field 'mNotificationAlreadyReadImage'", ImageView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNotificationTitleTextView = null;
    target.mNotificationTimeTextView = null;
    target.mNotificationNameTextView = null;
    target.mNotificationContent = null;
    target.mNotificationRecycler = null;
    target.mNotificationLabelTextView = null;
    target.mNotificationReadImage = null;
    target.mNotificationAlreadyReadImage = null;
    target.mPageLoadingView = null;

    // Detaching through the saved view drops the listener, which holds a reference to the
    // activity.
    view2131297869.setOnClickListener(null);
    view2131297869 = null;
  }
}
