/*
 * Binds the four view fields of VisitCodeGeneral and wires its copy and save buttons to
 * onViewClicked. Both buttons get a DebouncingOnClickListener that forwards the clicked view, and
 * onViewClicked tells them apart by id. The button views are kept in fields so that unbind can
 * remove their listeners as well as clear the view fields. As with other bindings of this kind,
 * unbind can run only once.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBar;

public class VisitCodeGeneral_ViewBinding implements Unbinder {
    private VisitCodeGeneral target;

    /**
     * Holds the copy button so that unbind can detach its click listener.
     */
    private View view7f090960;
    /**
     * Holds the save button for the same purpose.
     */
    private View view7f090962;

    @UiThread
    public VisitCodeGeneral_ViewBinding(VisitCodeGeneral target) {
        // With a single argument, the binding searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitCodeGeneral_ViewBinding(final VisitCodeGeneral target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBar.class);
        target.mVisitCodeGeneralCodeTextView = Utils.findRequiredViewAsType(source, R.id.visitCodeGeneralCodeTextView, "field 'mVisitCodeGeneralCodeTextView'", AppCompatTextView.class);
        target.mVisitCodeGeneralQRCodeImage = Utils.findRequiredViewAsType(source, R.id.visitCodeGeneralQRCodeImage, "field 'mVisitCodeGeneralQRCodeImage'", ImageView.class);
        target.mVisitCodeContainerLayout = Utils.findRequiredViewAsType(source, R.id.visitCodeContainerLayout, "field 'mVisitCodeContainerLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.visitCodeGeneralCopyButton, "method 'onViewClicked'");
        view7f090960 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on save does
        // not start two conversions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredView throws if the save button is missing from the layout, and the
        // description string names the method in that error.
        view = Utils.findRequiredView(source, R.id.visitCodeGeneralSaveButton, "method 'onViewClicked'");
        view7f090962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitCodeGeneral target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind fails at the null check above instead of
        // repeating the cleanup.
        this.target = null;

        target.mTopBar = null;
        target.mVisitCodeGeneralCodeTextView = null;
        target.mVisitCodeGeneralQRCodeImage = null;
        target.mVisitCodeContainerLayout = null;

        // Removing the listeners drops the anonymous classes that hold target, so the buttons no
        // longer keep the activity reachable.
        view7f090960.setOnClickListener(null);
        view7f090960 = null;
        view7f090962.setOnClickListener(null);
        view7f090962 = null;
    }
}
