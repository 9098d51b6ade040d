/*
 * Wires ChangePasswordActivity to its layout: looks up six views into its @BindView fields and
 * routes clicks on the get-code and submit buttons to onViewClicked. The source is the window's
 * decor view unless one is passed in. unbind clears the fields and both click listeners, and may
 * run only once.
 */
package com.velrizo.cxedu.teacher.ui.changepassword;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept only so unbind can detach this button's click listener.
   */
  private View getVerifyCodeView;

  /**
   * Kept only so unbind can detach the submit button's click listener.
   */
  private View submitButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNewEdit = Utils.findRequiredViewAsType(source, R.id.changePasswordNewEdit, "field 'mNewEdit'", CommonTitleEditView.class);
    target.mNewRepeatEdit = Utils.findRequiredViewAsType(source, R.id.changePasswordNewRepeatEdit, "field 'mNewRepeatEdit'", CommonTitleEditView.class);
    target.mVerifyEdit = Utils.findRequiredViewAsType(source, R.id.changePasswordVerifyEdit, "field 'mVerifyEdit'", EditText.class);
    target.mChangePasswordPhoneEdit = Utils.findRequiredViewAsType(source, R.id.changePasswordPhoneEdit, "field 'mChangePasswordPhoneEdit'", CommonTitleEditView.class);
    // The get-code button is both a bound field and a click target, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.changePasswordGetVerifyCode, "field 'mGetVerifyCodeButton' and method 'onViewClicked'");
    target.mGetVerifyCodeButton = Utils.castView(view, R.id.changePasswordGetVerifyCode, "field 'mGetVerifyCodeButton'", QMUIAlphaButton.class);
    getVerifyCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit button has no field; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.changePasswordSubmitButton, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNewEdit = null;
    target.mNewRepeatEdit = null;
    target.mVerifyEdit = null;
    target.mChangePasswordPhoneEdit = null;
    target.mGetVerifyCodeButton = null;

    // Removing the listeners drops the references they hold to the activity.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
