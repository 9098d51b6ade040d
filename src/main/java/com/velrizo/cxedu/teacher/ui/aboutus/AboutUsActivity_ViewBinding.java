/*
 * Binds AboutUsActivity's views and its phone-row click for the ButterKnife Unbinder contract. The
 * constructor looks up the three fields and the click layout, and unbind() clears them again.
 * unbind() must run at most once, after binding.
 */
package com.velrizo.cxedu.teacher.ui.aboutus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    /**
     * The click view is kept so that unbind() can detach its listener later.
     */
    private View aboutUsServicePhoneLayoutView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type raises an error that includes the quoted description.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.aboutUsVersionTextView, "field 'mVersionTextView'", TextView.class);
        target.mServicePhoneTextView = Utils.findRequiredViewAsType(source, R.id.aboutUsServicePhoneTextView, "field 'mServicePhoneTextView'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.aboutUsServicePhoneLayout, "method 'onViewClicked'");
        aboutUsServicePhoneLayoutView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps opens
        // only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mVersionTextView = null;
        target.mServicePhoneTextView = null;

        // Removing the listener stops the view from holding a reference to the activity through
        // the click handler.
        aboutUsServicePhoneLayoutView.setOnClickListener(null);
        aboutUsServicePhoneLayoutView = null;
    }
}
