/*
 * Wires the guide screen's two login buttons to GuideActivity.onViewClicked and removes those
 * listeners in unbind; it sets no fields of the activity.
 */
package com.velrizo.cxedu.teacher.ui.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    /**
     * Kept only so unbind can remove the listeners.
     */
    private View view7f0a0001;
    private View view7f0a0002;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.guideLoginVerifyCodeButton, "method 'onViewClicked'");
        view7f0a0001 = view;
        // Both buttons share onViewClicked, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guideLoginAccountButton, "method 'onViewClicked'");
        view7f0a0002 = view;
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
        // A second unbind throws; the first clears target before removing the two listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0001.setOnClickListener(null);
        view7f0a0001 = null;
        view7f0a0002.setOnClickListener(null);
        view7f0a0002 = null;
    }
}
