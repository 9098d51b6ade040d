/*
 * Looks up the nine views of a full home message item by id in the given root view and stores
 * them, cast to their types, in the holder's fields; unbind later sets all nine back to null.
 * Every id is required, so the item layout must contain each one with the matching view type or
 * binding fails. Construction must come first, and unbind may run only once per binding.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class HomeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMessageAdapter.ViewHolder target;

  @UiThread
  public HomeMessageAdapter$ViewHolder_ViewBinding(HomeMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.homeMessageItemTimeTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageItemTimeTextView, "field 'homeMessageItemTimeTextView'", TextView.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
    target.homeMessageTitleTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageTitleTextView, "field 'homeMessageTitleTextView'", TextView.class);
    target.homeMessageSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageSubTitleTextView, "field 'homeMessageSubTitleTextView'", TextView.class);
    target.homeMessageContentTextView = Utils.findRequiredViewAsType(source, R.id.homeMessageContentTextView, "field 'homeMessageContentTextView'", TextView.class);
    // homeMessageContentLayout must be a LinearLayout because the adapter adds detail rows with
    // LinearLayout layout params into it; homeMessageSeeDetailLayout must be a RelativeLayout in
    // the layout.
    target.homeMessageContentLayout = Utils.findRequiredViewAsType(source, R.id.homeMessageContentLayout, "field 'homeMessageContentLayout'", LinearLayout.class);
    target.homeMessageSeeDetailLayout = Utils.findRequiredViewAsType(source, R.id.homeMessageSeeDetailLayout, "field 'homeMessageSeeDetailLayout'", RelativeLayout.class);
    target.homeMessageDisplayImageView = Utils.findRequiredViewAsType(source, R.id.homeMessageDisplayImageView, "field 'homeMessageDisplayImageView'", ImageView.class);
    target.homeMessageTitleImageView = Utils.findRequiredViewAsType(source, R.id.homeMessageTitleImageView, "field 'homeMessageTitleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind stops at the null check and throws
    // instead of clearing again.
    this.target = null;

    target.homeMessageItemTimeTextView = null;
    target.commonCmdNoticeStatusImageView = null;
    target.homeMessageTitleTextView = null;
    target.homeMessageSubTitleTextView = null;
    target.homeMessageContentTextView = null;
    target.homeMessageContentLayout = null;
    target.homeMessageSeeDetailLayout = null;
    target.homeMessageDisplayImageView = null;
    target.homeMessageTitleImageView = null;
  }
}
