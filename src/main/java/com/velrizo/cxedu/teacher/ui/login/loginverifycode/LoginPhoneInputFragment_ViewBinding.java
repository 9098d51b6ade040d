/*
 * Connects LoginPhoneInputFragment's view fields and its onViewClicked handler to the views of an
 * inflated layout, and undoes that connection. The constructor looks up each required id, casts it
 * to the field's type and, for the four clickable views, installs a debouncing listener that
 * forwards to onViewClicked, keeping the view so unbind can later detach it. unbind may run once
 * per binding; it clears the fragment's fields and the listeners.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LoginPhoneInputFragment_ViewBinding implements Unbinder {

    private LoginPhoneInputFragment target;

    private View phoneEditTextView;
    private View deleteButtonView;
    private View nextStepButtonView;
    private View loginAccountButtonView;

    @UiThread
    public LoginPhoneInputFragment_ViewBinding(LoginPhoneInputFragment target, View view) {
        this.target = target;

        // findRequiredView fails if the id is missing from the layout; the message names the field
        // and method that needed it.
        View view1 = Utils.findRequiredView(view, R.id.phoneEditText, "field 'mPhoneEditText' and method 'onViewClicked'");
        target.mPhoneEditText = Utils.castView(view1, R.id.phoneEditText, "field 'mPhoneEditText'", EditText.class);
        phoneEditTextView = view1;
        // The debouncing listener drops rapid repeat taps, so a double tap on next step does not
        // send two code requests.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.deleteButton, "field 'mDeleteButton' and method 'onViewClicked'");
        target.mDeleteButton = Utils.castView(view2, R.id.deleteButton, "field 'mDeleteButton'", QMUIAlphaImageButton.class);
        deleteButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.nextStepButton, "field 'mNextStepButton' and method 'onViewClicked'");
        target.mNextStepButton = Utils.castView(view3, R.id.nextStepButton, "field 'mNextStepButton'", QMUIAlphaButton.class);
        nextStepButtonView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.loginAccountButton, "field 'mLoginAccountButton' and method 'onViewClicked'");
        target.mLoginAccountButton = Utils.castView(view4, R.id.loginAccountButton, "field 'mLoginAccountButton'", QMUIAlphaButton.class);
        loginAccountButtonView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The top bar gets no click listener, so it is bound without keeping a view reference.
        target.mTopBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginPhoneInputFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhoneEditText = null;
        target.mDeleteButton = null;
        target.mNextStepButton = null;
        target.mLoginAccountButton = null;
        target.mTopBar = null;

        // Listeners are removed from the kept views so they stop holding the fragment after
        // unbinding.
        phoneEditTextView.setOnClickListener(null);
        phoneEditTextView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        nextStepButtonView.setOnClickListener(null);
        nextStepButtonView = null;
        loginAccountButtonView.setOnClickListener(null);
        loginAccountButtonView = null;
    }
}
