/*
 * Binds VersionUpdateDialog's six view fields and wires four clickable views to its onViewClicked,
 * passing the tapped view so the dialog can switch on its id. Three of the clickable views are
 * also stored in dialog fields; the right-now button is held only here, for its listener. unbind
 * nulls every field, detaches all four listeners, and throws if called again.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.vector.update_app.view.NumberProgressBar;
import com.velrizo.cxedu.teacher.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as released.
     */
    private VersionUpdateDialog target;

    /**
     * These four references let unbind remove listeners from exactly the views it attached them
     * to.
     */
    private View updateIgnoreButtonView;
    private View updateCloseView;
    private View updateInstallButtonView;
    private View updateRightNowButtonView;

    @UiThread
    public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
        // Uses the window's decor view as search root, so the dialog's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
        this.target = target;

        target.mUpdateHintTextView = Utils.findRequiredViewAsType(source, R.id.updateHintTextView,
                "field 'mUpdateHintTextView'", TextView.class);
        View view;
        // Looks the view up once and then casts it, so the same view serves both the field and the
        // click handler; the description string appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.updateIgnoreButton,
                "field 'mUpdateIgnoreButton' and method 'onViewClicked'");
        // castView throws when the view is not a QMUIAlphaImageButton, naming the field in the
        // message.
        target.mUpdateIgnoreButton = Utils.castView(view, R.id.updateIgnoreButton,
                "field 'mUpdateIgnoreButton'", QMUIAlphaImageButton.class);
        updateIgnoreButtonView = view;
        // The debouncing listener drops repeat taps in quick succession, so a double tap does not
        // run the same action twice, for example starting two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.updateClose, "field 'mUpdateClose' and method 'onViewClicked'");
        target.mUpdateClose = Utils.castView(view, R.id.updateClose, "field 'mUpdateClose'",
                ImageView.class);
        updateCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUpdateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar,
                "field 'mUpdateProgressBar'", NumberProgressBar.class);
        target.mUpdateButtonLayout = Utils.findRequiredViewAsType(source, R.id.updateButtonLayout,
                "field 'mUpdateButtonLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.updateInstallButton,
                "field 'mUpdateInstallButton' and method 'onViewClicked'");
        target.mUpdateInstallButton = Utils.castView(view, R.id.updateInstallButton,
                "field 'mUpdateInstallButton'", QMUIAlphaButton.class);
        updateInstallButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Needed only for its click; the dialog has no field for this view.
        view = Utils.findRequiredView(source, R.id.updateRightNowButton, "method 'onViewClicked'");
        updateRightNowButtonView = view;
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
        VersionUpdateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes any repeated unbind throw above instead of
        // touching cleared views.
        this.target = null;

        target.mUpdateHintTextView = null;
        target.mUpdateIgnoreButton = null;
        target.mUpdateClose = null;
        target.mUpdateProgressBar = null;
        target.mUpdateButtonLayout = null;
        target.mUpdateInstallButton = null;

        // Detaching the listeners releases the anonymous classes that hold the dialog.
        updateIgnoreButtonView.setOnClickListener(null);
        updateIgnoreButtonView = null;
        updateCloseView.setOnClickListener(null);
        updateCloseView = null;
        updateInstallButtonView.setOnClickListener(null);
        updateInstallButtonView = null;
        updateRightNowButtonView.setOnClickListener(null);
        updateRightNowButtonView = null;
    }
}
