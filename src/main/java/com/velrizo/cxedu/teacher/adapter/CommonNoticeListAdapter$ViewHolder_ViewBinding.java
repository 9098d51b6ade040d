/*
 * Binds a CommonNoticeListAdapter.ViewHolder to the five notice views (image, title, time, content
 * and count) through ButterKnife, and releases all five in unbind. unbind works once per instance.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommonNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonNoticeListAdapter.ViewHolder target;

  @UiThread
  public CommonNoticeListAdapter$ViewHolder_ViewBinding(CommonNoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the notice layout, so the holder cannot be
    // built from a layout that lacks any of the five.
    target.homeNoticeImage = Utils.findRequiredViewAsType(source, R.id.homeNoticeImage, "field 'homeNoticeImage'", ImageView.class);
    target.homeNoticeTitle = Utils.findRequiredViewAsType(source, R.id.homeNoticeTitle, "field 'homeNoticeTitle'", TextView.class);
    target.homeNoticeTime = Utils.findRequiredViewAsType(source, R.id.homeNoticeTime, "field 'homeNoticeTime'", TextView.class);
    target.homeNoticeContent = Utils.findRequiredViewAsType(source, R.id.homeNoticeContent, "field 'homeNoticeContent'", TextView.class);
    target.homeNoticeCount = Utils.findRequiredViewAsType(source, R.id.homeNoticeCount, "field 'homeNoticeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNoticeListAdapter.ViewHolder target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNoticeImage = null;
    target.homeNoticeTitle = null;
    target.homeNoticeTime = null;
    target.homeNoticeContent = null;
    target.homeNoticeCount = null;
  }
}
