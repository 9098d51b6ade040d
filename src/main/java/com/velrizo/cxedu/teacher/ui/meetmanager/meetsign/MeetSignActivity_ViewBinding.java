/*
 * ButterKnife binding for MeetSignActivity. It finds the views that the activity declares with
 * @BindView inside the given root, assigns them to the activity's fields, and wires the two tab
 * labels and the QR button to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MeetSignActivity_ViewBinding implements Unbinder {
    private MeetSignActivity target;

    /**
     * Clicked views are kept here so unbind can still remove their listeners after the activity's
     * fields are cleared.
     */
    private View hasSignButton;
    private View notSignButton;
    private View qrCodeButton;

    @UiThread
    public MeetSignActivity_ViewBinding(MeetSignActivity target) {
        // Without an explicit root, lookup starts at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetSignActivity_ViewBinding(final MeetSignActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.signSituationRecycler = Utils.findRequiredViewAsType(source, R.id.signSituationRecycler, "field 'signSituationRecycler'", RecyclerView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        target.QRCodeButtonLayout = Utils.findRequiredViewAsType(source, R.id.QRCodeButtonLayout, "field 'QRCodeButtonLayout'", RelativeLayout.class);

        // has_sign is both a bound field and a click target. It is looked up once, cast to
        // TextView for the field, and then given the listener; not_sign follows the same pattern.
        View view = Utils.findRequiredView(source, R.id.has_sign, "field 'hasSignText' and method 'onViewClicked'");
        target.hasSignText = Utils.castView(view, R.id.has_sign, "field 'hasSignText'", TextView.class);
        hasSignButton = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
        // onViewClicked, so a quick double tap is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.not_sign, "field 'noSignText' and method 'onViewClicked'");
        target.noSignText = Utils.castView(view, R.id.not_sign, "field 'noSignText'", TextView.class);
        notSignButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The QR button has no field, only the click handler, so its view is not cast.
        view = Utils.findRequiredView(source, R.id.QRCodeButton, "method 'onViewClicked'");
        qrCodeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MeetSignActivity target = this.target;
        // A second call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.signSituationRecycler = null;
        target.mPageLoadingView = null;
        target.QRCodeButtonLayout = null;
        target.hasSignText = null;
        target.noSignText = null;

        // Removing the listeners stops the views from holding references back to the activity.
        hasSignButton.setOnClickListener(null);
        hasSignButton = null;
        notSignButton.setOnClickListener(null);
        notSignButton = null;
        qrCodeButton.setOnClickListener(null);
        qrCodeButton = null;
    }
}
