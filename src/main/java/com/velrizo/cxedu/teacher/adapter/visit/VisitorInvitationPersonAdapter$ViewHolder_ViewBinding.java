/*
 * Attaches the name, gender icon and phone views of a VisitorInvitationPersonAdapter row to its
 * holder. It also routes taps on the row's delete button to the holder's onViewClicked. The button
 * is kept in this binding rather than the holder so that unbind can detach its listener. unbind
 * then clears the three holder fields and the button reference, and a second call throws.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class VisitorInvitationPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorInvitationPersonAdapter.ViewHolder target;

  /**
   * Held only so unbind can remove the click listener, since the holder has no field for this
   * button.
   */
  private View visitorInvitationDeleteButton;

  @UiThread
  public VisitorInvitationPersonAdapter$ViewHolder_ViewBinding(
      final VisitorInvitationPersonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.visitorInvitationNameTextView = Utils.findRequiredViewAsType(source, R.id.visitorInvitationNameTextView, "field 'visitorInvitationNameTextView'", TextView.class);
    target.visitorInvitationGenderImage = Utils.findRequiredViewAsType(source, R.id.visitorInvitationGenderImage, "field 'visitorInvitationGenderImage'", ImageView.class);
    target.visitorInvitationPhoneTextView = Utils.findRequiredViewAsType(source, R.id.visitorInvitationPhoneTextView, "field 'visitorInvitationPhoneTextView'", TextView.class);
    // The description names the method rather than a field, so a missing button is reported as
    // onViewClicked being unbindable.
    View view = Utils.findRequiredView(source, R.id.visitorInvitationDeleteButton, "method 'onViewClicked'");
    visitorInvitationDeleteButton = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorInvitationPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitorInvitationNameTextView = null;
    target.visitorInvitationGenderImage = null;
    target.visitorInvitationPhoneTextView = null;

    // Removing the listener stops a later tap from calling into a holder whose view fields are
    // already null.
    visitorInvitationDeleteButton.setOnClickListener(null);
    visitorInvitationDeleteButton = null;
  }
}
