/*
 * Binds NoticeDetailAdminActivity's annotated fields to views in its layout and routes
 * reading-button clicks to onViewClicked. The constructor fills every field and keeps the reading
 * button so that unbind can detach its listener. unbind then nulls all the references.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class NoticeDetailAdminActivity_ViewBinding implements Unbinder {
  private NoticeDetailAdminActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the reading button.
   */
  private View view7f0900ff;

  @UiThread
  public NoticeDetailAdminActivity_ViewBinding(NoticeDetailAdminActivity target) {
    // Looks the views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailAdminActivity_ViewBinding(final NoticeDetailAdminActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.createUser = Utils.findRequiredViewAsType(source, R.id.create_user, "field 'createUser'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.NoticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'NoticeContent'", TextView.class);
    target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_Layout, "field 'bottomLayout'", RelativeLayout.class);
    // The read button is bound as a field only; on this screen showView hides it and nothing
    // handles its clicks.
    target.bottomBtnRead = Utils.findRequiredViewAsType(source, R.id.bottom_btn_read, "field 'bottomBtnRead'", QMUIAlphaButton.class);
    // Fetched as a plain View first, so the same reference can receive the listener and be kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.bottom_btn_reading, "field 'bottomBtnReading' and method 'onViewClicked'");
    target.bottomBtnReading = Utils.castView(view, R.id.bottom_btn_reading, "field 'bottomBtnReading'", QMUIAlphaButton.class);
    view7f0900ff = view;
    // A debouncing listener, so rapid repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailAdminActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.createUser = null;
    target.createTime = null;
    target.NoticeContent = null;
    target.mMediaAddDeleteRecycler = null;
    target.bottomLayout = null;
    target.bottomBtnRead = null;
    target.bottomBtnReading = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
