/*
 * Wires LoginBindActivity's annotated fields and click method to the inflated layout. The
 * constructor finds each view by id in source, casts it to the field's type and stores it in the
 * activity. The four clickable rows and buttons also get a debouncing listener that forwards to
 * onViewClicked. Those four views are kept here so unbind can remove their listeners after nulling
 * every bound field in the activity.
 */
package com.velrizo.cxedu.teacher.ui.login.loginbind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.velrizo.cxedu.teacher.widget.verifycode.VerifyCodeInputView;

public class LoginBindActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings already released.
   */
  private LoginBindActivity target;

  /**
   * Views holding click listeners, kept only so unbind can detach them.
   */
  private View schoolNameClickView;
  private View teacherNameClickView;
  private View getVerifyCodeClickView;
  private View bindButtonClickView;

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method from this
    // description.
    view = Utils.findRequiredView(source, R.id.schoolNameLayout, "field 'mSchoolNameLayout' and method 'onViewClicked'");
    target.mSchoolNameLayout = Utils.castView(view, R.id.schoolNameLayout, "field 'mSchoolNameLayout'", CommonGroupItemLayout.class);
    schoolNameClickView = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked, which switches on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacherNameLayout, "field 'mTeacherNameLayout' and method 'onViewClicked'");
    target.mTeacherNameLayout = Utils.castView(view, R.id.teacherNameLayout, "field 'mTeacherNameLayout'", CommonGroupItemLayout.class);
    teacherNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mVerifyCodeInputView = Utils.findRequiredViewAsType(source, R.id.loginBindCodeInputView, "field 'mVerifyCodeInputView'", VerifyCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.loginBindGetVerifyCode, "field 'mLoginBindGetVerifyCode' and method 'onViewClicked'");
    target.mLoginBindGetVerifyCode = Utils.castView(view, R.id.loginBindGetVerifyCode, "field 'mLoginBindGetVerifyCode'", QMUIAlphaButton.class);
    getVerifyCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoginBindVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.loginBindVerifyCodeLayout, "field 'mLoginBindVerifyCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bindButton, "field 'mLoginBindButton' and method 'onViewClicked'");
    target.mLoginBindButton = Utils.castView(view, R.id.bindButton, "field 'mLoginBindButton'", QMUIAlphaButton.class);
    bindButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoginBindHint = Utils.findRequiredViewAsType(source, R.id.loginBindHint, "field 'mLoginBindHint'", TextView.class);
    target.mContactOnlineService = Utils.findRequiredViewAsType(source, R.id.loginBindContactOnlineService, "field 'mContactOnlineService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindActivity target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set in the activity.
    target.mSchoolNameLayout = null;
    target.mTeacherNameLayout = null;
    target.mTopBar = null;
    target.mVerifyCodeInputView = null;
    target.mLoginBindGetVerifyCode = null;
    target.mLoginBindVerifyCodeLayout = null;
    target.mLoginBindButton = null;
    target.mLoginBindHint = null;
    target.mContactOnlineService = null;

    // Removing the listeners stops their inner classes, which capture target, from keeping the
    // activity reachable through these views.
    schoolNameClickView.setOnClickListener(null);
    schoolNameClickView = null;
    teacherNameClickView.setOnClickListener(null);
    teacherNameClickView = null;
    getVerifyCodeClickView.setOnClickListener(null);
    getVerifyCodeClickView = null;
    bindButtonClickView.setOnClickListener(null);
    bindButtonClickView = null;
  }
}
