/*
 * Attaches each view of a contact row to the matching field of ContactMailAdapter.ViewHolder,
 * resolving it by id from the row view and casting it to the field's type. unbind reverses this:
 * it drops the holder reference and nulls every field, and a second call throws.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;

public class ContactMailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactMailAdapter.ViewHolder target;

  @UiThread
  public ContactMailAdapter$ViewHolder_ViewBinding(ContactMailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mailListHeadImage = Utils.findRequiredViewAsType(source, R.id.mailListHeadImage, "field 'mailListHeadImage'", ImageView.class);
    target.mailListNameTextView = Utils.findRequiredViewAsType(source, R.id.mailListNameTextView, "field 'mailListNameTextView'", TextView.class);
    target.mailListPhoneTextView = Utils.findRequiredViewAsType(source, R.id.mailListPhoneTextView, "field 'mailListPhoneTextView'", TextView.class);
    // Both buttons are looked up as QMUIAlphaImageButton, so the layout must use that class for
    // these ids or the lookup fails with an error naming the field.
    target.mailListSendSMS = Utils.findRequiredViewAsType(source, R.id.mailListSendSMS, "field 'mailListSendSMS'", QMUIAlphaImageButton.class);
    target.mailListPhoneCall = Utils.findRequiredViewAsType(source, R.id.mailListPhoneCall, "field 'mailListPhoneCall'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled through the local copy, after this.target has already been cleared.
    target.mailListHeadImage = null;
    target.mailListNameTextView = null;
    target.mailListPhoneTextView = null;
    target.mailListSendSMS = null;
    target.mailListPhoneCall = null;
  }
}
