/*
 * Connects the normal contact-row holder's head image, name and phone texts, and its SMS and call
 * buttons to the views with matching ids, and nulls all five fields on unbind. Each lookup checks
 * id and class, so a missing view or one of another type fails as soon as the holder is created.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;

public class MailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MailListAdapter.ViewHolder target;

  @UiThread
  public MailListAdapter$ViewHolder_ViewBinding(MailListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mailListHeadImage = Utils.findRequiredViewAsType(source, R.id.mailListHeadImage, "field 'mailListHeadImage'", ImageView.class);
    target.mailListNameTextView = Utils.findRequiredViewAsType(source, R.id.mailListNameTextView, "field 'mailListNameTextView'", TextView.class);
    target.mailListPhoneTextView = Utils.findRequiredViewAsType(source, R.id.mailListPhoneTextView, "field 'mailListPhoneTextView'", TextView.class);
    // Both buttons must be QMUIAlphaImageButton in the layout, not just any image view.
    target.mailListSendSMS = Utils.findRequiredViewAsType(source, R.id.mailListSendSMS, "field 'mailListSendSMS'", QMUIAlphaImageButton.class);
    target.mailListPhoneCall = Utils.findRequiredViewAsType(source, R.id.mailListPhoneCall, "field 'mailListPhoneCall'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw rather than run twice.
    this.target = null;

    target.mailListHeadImage = null;
    target.mailListNameTextView = null;
    target.mailListPhoneTextView = null;
    target.mailListSendSMS = null;
    target.mailListPhoneCall = null;
  }
}
