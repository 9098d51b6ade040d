/*
 * Binds PrivacyDialog's text view field and wires both its agree and disagree views to the
 * dialog's single onViewClicked, which tells them apart by the clicked view's id. unbind clears
 * the field and both listeners, and throws if run twice.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    private PrivacyDialog target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View privacyGuideDisagreeTextView;
    private View privacyGuideAgreeTextView;

    @UiThread
    public PrivacyDialog_ViewBinding(PrivacyDialog target) {
        // Without an explicit root, views are searched in the dialog window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
        this.target = target;

        target.mPrimaryTextView = Utils.findRequiredViewAsType(source, R.id.privacyGuidePrimaryTextView,
                "field 'mPrimaryTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.privacyGuideDisagreeTextView, "method 'onViewClicked'");
        privacyGuideDisagreeTextView = view;
        // Both listeners forward the tapped view, which is how the switch in onViewClicked picks
        // its branch; the debouncing base class drops repeat taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyGuideAgreeTextView, "method 'onViewClicked'");
        privacyGuideAgreeTextView = view;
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
        PrivacyDialog target = this.target;
        if (target == null) {
            // target is nulled on the first call, so any later call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPrimaryTextView = null;

        privacyGuideDisagreeTextView.setOnClickListener(null);
        privacyGuideDisagreeTextView = null;
        privacyGuideAgreeTextView.setOnClickListener(null);
        privacyGuideAgreeTextView = null;
    }
}
