/*
 * Fills the five view fields of a send-order person row holder by looking each one up by id in the
 * given root view, and clears them again on unbind. The constructor must run before the holder's
 * fields are read. After that, unbind works once; a second call finds the target already null and
 * throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;

public class CampusSendOrderPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusSendOrderPersonAdapter.ViewHolder target;

  @UiThread
  public CampusSendOrderPersonAdapter$ViewHolder_ViewBinding(
      CampusSendOrderPersonAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is missing from the layout or the
    // view has another type, and the quoted field name appears in that error.
    target.sendOrderNameTextView = Utils.findRequiredViewAsType(source, R.id.sendOrderNameTextView, "field 'sendOrderNameTextView'", TextView.class);
    target.sendOrderNumberTextView = Utils.findRequiredViewAsType(source, R.id.sendOrderNumberTextView, "field 'sendOrderNumberTextView'", TextView.class);
    // Both buttons are looked up as QMUIAlphaImageButton, so the row layout must declare these ids
    // with that class.
    target.sendOrderCallButton = Utils.findRequiredViewAsType(source, R.id.sendOrderCallButton, "field 'sendOrderCallButton'", QMUIAlphaImageButton.class);
    target.sendOrderChatButton = Utils.findRequiredViewAsType(source, R.id.sendOrderChatButton, "field 'sendOrderChatButton'", QMUIAlphaImageButton.class);
    target.sendOrderHookImageView = Utils.findRequiredViewAsType(source, R.id.sendOrderHookImageView, "field 'sendOrderHookImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusSendOrderPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind hit the check above instead of
    // clearing fields twice.
    this.target = null;

    target.sendOrderNameTextView = null;
    target.sendOrderNumberTextView = null;
    target.sendOrderCallButton = null;
    target.sendOrderChatButton = null;
    target.sendOrderHookImageView = null;
  }
}
