/*
 * Connects LoginAccountActivity to its layout: it looks up nine views into the activity's fields
 * and routes clicks from six views to the single onViewClicked, which switches on the view id.
 * Five clickable views also fill a field, while the remember-password layout has only a click
 * handler. Each clickable view is also kept in its own view field so unbind can remove the
 * listeners. unbind clears the target first, which makes a second call throw
 * IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.login.loginaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  private LoginAccountActivity target;

  /**
   * Each of these view fields holds one clickable view only so unbind can detach its listener;
   * nothing else in this class reads them.
   */
  private View view7f09070e;

  private View view7f0905b1;

  private View view7f0905af;

  private View view7f0905b4;

  private View view7f090459;

  private View view7f0905b3;

  @UiThread
  public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mEditPhoneInput = Utils.findRequiredViewAsType(source, R.id.phoneInputEdit, "field 'mEditPhoneInput'", EditText.class);
    // findRequiredView throws when the id is absent. castView then checks the type separately,
    // because the same view object serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.phoneDeleteButton, "field 'mBtnPhoneDelete' and method 'onViewClicked'");
    target.mBtnPhoneDelete = Utils.castView(view, R.id.phoneDeleteButton, "field 'mBtnPhoneDelete'", QMUIAlphaImageButton.class);
    view7f09070e = view;
    // Each listener passes the clicked view through, so onViewClicked can tell the six sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditPwdInput = Utils.findRequiredViewAsType(source, R.id.loginPwdEdit, "field 'mEditPwdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginPwdStatus, "field 'mBtnPwdStatus' and method 'onViewClicked'");
    target.mBtnPwdStatus = Utils.castView(view, R.id.loginPwdStatus, "field 'mBtnPwdStatus'", QMUIAlphaImageButton.class);
    view7f0905b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.loginButton, "field 'mBtnLogin'", QMUIAlphaButton.class);
    view7f0905af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginVerifyCodeButton, "field 'mBtnVerifyCode' and method 'onViewClicked'");
    target.mBtnVerifyCode = Utils.castView(view, R.id.loginVerifyCodeButton, "field 'mBtnVerifyCode'", QMUIAlphaButton.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'mBtnForgetPwd' and method 'onViewClicked'");
    target.mBtnForgetPwd = Utils.castView(view, R.id.forgetPassword, "field 'mBtnForgetPwd'", QMUIAlphaButton.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRememberImageView = Utils.findRequiredViewAsType(source, R.id.loginRememberImageView, "field 'mRememberImageView'", ImageView.class);
    // The remember-password row has no field in the activity; it is looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.loginRememberPasswordLayout, "method 'onViewClicked'");
    view7f0905b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The anonymous listeners capture the activity, so unbind sets each kept view's listener to
    // null before dropping the view. That way the views no longer hold the activity.
    LoginAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhoneInput = null;
    target.mBtnPhoneDelete = null;
    target.mEditPwdInput = null;
    target.mBtnPwdStatus = null;
    target.mBtnLogin = null;
    target.mBtnVerifyCode = null;
    target.mBtnForgetPwd = null;
    target.mTopBar = null;
    target.mRememberImageView = null;

    view7f09070e.setOnClickListener(null);
    view7f09070e = null;
    view7f0905b1.setOnClickListener(null);
    view7f0905b1 = null;
    view7f0905af.setOnClickListener(null);
    view7f0905af = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
  }
}
