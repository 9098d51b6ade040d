/*
 * Butter Knife binding for the code input fragment. The constructor looks up five views under the
 * given root, stores them in the fragment's fields, and attaches debouncing click listeners that
 * forward the resend and login buttons to onViewClicked. unbind clears the fields and listeners,
 * and it may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.velrizo.cxedu.teacher.widget.verifycode.VerifyCodeInputView;

public class LoginVerifyCodeInputFragment_ViewBinding implements Unbinder {

    private LoginVerifyCodeInputFragment target;

    /**
     * Kept only so unbind can detach the listeners attached here.
     */
    private View verifyCodeResendButtonView;
    private View verifyCodeLoginButtonView;

    @UiThread
    public LoginVerifyCodeInputFragment_ViewBinding(LoginVerifyCodeInputFragment target, View view) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, and the quoted text names
        // the field in the message.
        target.mTopBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mPhoneTextView = Utils.findRequiredViewAsType(view, R.id.verifyCodePhoneTextView, "field 'mPhoneTextView'", TextView.class);
        target.mVerifyCodeInputView = Utils.findRequiredViewAsType(view, R.id.verifyCodeInputView, "field 'mVerifyCodeInputView'", VerifyCodeInputView.class);

        View view1 = Utils.findRequiredView(view, R.id.verifyCodeResendButton, "field 'mResendButton' and method 'onViewClicked'");
        target.mResendButton = Utils.castView(view1, R.id.verifyCodeResendButton, "field 'mResendButton'", QMUIAlphaButton.class);
        verifyCodeResendButtonView = view1;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being dispatched.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.verifyCodeLoginButton, "field 'mLoginButton' and method 'onViewClicked'");
        target.mLoginButton = Utils.castView(view2, R.id.verifyCodeLoginButton, "field 'mLoginButton'", QMUIAlphaButton.class);
        verifyCodeLoginButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginVerifyCodeInputFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment drop its references to views that belong to a
        // destroyed layout.
        target.mTopBar = null;
        target.mPhoneTextView = null;
        target.mVerifyCodeInputView = null;
        target.mResendButton = null;
        target.mLoginButton = null;

        // The anonymous listeners hold the fragment, so they are removed from the retained views
        // before those references go.
        verifyCodeResendButtonView.setOnClickListener(null);
        verifyCodeResendButtonView = null;
        verifyCodeLoginButtonView.setOnClickListener(null);
        verifyCodeLoginButtonView = null;
    }
}
