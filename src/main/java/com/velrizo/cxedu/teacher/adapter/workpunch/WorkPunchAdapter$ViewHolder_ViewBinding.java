/*
 * Looks up each required child view of a list row by id, assigns it to the matching field of a
 * WorkPunchAdapter.ViewHolder, and routes clicks on the status label image and the update button
 * to the holder's onViewClicked. All lookups happen in the constructor, so a missing id or a view
 * of the wrong type fails as soon as the row is bound rather than at first use. unbind may run
 * only once after construction; it nulls every holder field and detaches both click listeners so
 * the row's views no longer refer back to the holder.
 */
package com.velrizo.cxedu.teacher.adapter.workpunch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.timeline.TimeLineView;

public class WorkPunchAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the guard against a second unbind.
     */
    private WorkPunchAdapter.ViewHolder target;

    /**
     * Kept only so unbind can remove the click listener it installed on this view.
     */
    private View view2131298744;
    private View view2131298751;

    @UiThread
    public WorkPunchAdapter$ViewHolder_ViewBinding(final WorkPunchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.workPunchTimeLine = Utils.findRequiredViewAsType(source, R.id.workPunchTimeLine, "field 'workPunchTimeLine'", TimeLineView.class);
        target.workPunchTitleTimeTextView = Utils.findRequiredViewAsType(source, R.id.workPunchTitleTimeTextView, "field 'workPunchTitleTimeTextView'", TextView.class);
        target.workPunchStatusTextView = Utils.findRequiredViewAsType(source, R.id.workPunchStatusTextView, "field 'workPunchStatusTextView'", TextView.class);
        View view;
        // The view is fetched and cast in two steps because it is both a bound field and a click
        // source; the description string names both uses for the failure message.
        view = Utils.findRequiredView(source, R.id.workPunchStatusLabelImage, "field 'workPunchStatusLabelImage' and method 'onViewClicked'");
        target.workPunchStatusLabelImage = Utils.castView(view, R.id.workPunchStatusLabelImage, "field 'workPunchStatusLabelImage'", ImageView.class);
        view2131298744 = view;
        // The debouncing listener collapses rapid repeat taps into one call, which then passes the
        // clicked view on to the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.workPunchStatusLayout = Utils.findRequiredViewAsType(source, R.id.workPunchStatusLayout, "field 'workPunchStatusLayout'", LinearLayout.class);
        target.workPunchLocationTextView = Utils.findRequiredViewAsType(source, R.id.workPunchLocationTextView, "field 'workPunchLocationTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.workPunchUpdateButton, "field 'workPunchUpdateButton' and method 'onViewClicked'");
        target.workPunchUpdateButton = Utils.castView(view, R.id.workPunchUpdateButton, "field 'workPunchUpdateButton'", QMUIAlphaTextView.class);
        view2131298751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPunchAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than passing silently, since the fields are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workPunchTimeLine = null;
        target.workPunchTitleTimeTextView = null;
        target.workPunchStatusTextView = null;
        target.workPunchStatusLabelImage = null;
        target.workPunchStatusLayout = null;
        target.workPunchLocationTextView = null;
        target.workPunchUpdateButton = null;

        // Each listener is detached before its reference is dropped, because afterwards nothing
        // else points to these views.
        view2131298744.setOnClickListener(null);
        view2131298744 = null;
        view2131298751.setOnClickListener(null);
        view2131298751 = null;
    }
}
