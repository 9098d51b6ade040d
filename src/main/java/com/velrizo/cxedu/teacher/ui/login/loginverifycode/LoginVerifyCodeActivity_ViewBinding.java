/*
 * Binds the activity's login container field to the layout, looking it up in the window's decor
 * view when no source view is given, and clears it on unbind.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {

    private LoginVerifyCodeActivity target;

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target, View source) {
        this.target = target;

        // Fails if the layout has no login_container view.
        target.mLoginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'mLoginContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginVerifyCodeActivity target = this.target;
        if (target == null) {
            // Unbinding twice throws, since the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLoginContainer = null;
    }
}
