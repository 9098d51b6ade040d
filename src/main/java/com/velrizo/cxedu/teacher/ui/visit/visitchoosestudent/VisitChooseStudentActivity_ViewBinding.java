/*
 * ButterKnife binding for the student chooser: it finds each view by id, assigns it to the
 * activity's fields, and routes clicks on the title row and the filter row to onViewClicked. It
 * must be built after the layout is set, and unbind undoes all of this exactly once.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitChooseStudentActivity_ViewBinding implements Unbinder {
    private VisitChooseStudentActivity target;

    /**
     * Keeps the two clickable views so that unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View view2131297136;
    private View view2131297132;

    @UiThread
    public VisitChooseStudentActivity_ViewBinding(VisitChooseStudentActivity target) {
        // With only the activity given, its window's decor view is used as the root for view
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitChooseStudentActivity_ViewBinding(final VisitChooseStudentActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.visitChooseStudentLayout, "field 'mStudentLayout' and method 'onViewClicked'");
        target.mStudentLayout = Utils.castView(view, R.id.visitChooseStudentLayout, "field 'mStudentLayout'", CommonGroupItemLayout.class);
        view2131297136 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // student list or the menu twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mClassRecycler = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentClassRecycler, "field 'mClassRecycler'", RecyclerView.class);
        target.mClassPageLoadView = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentClassPageLoadView, "field 'mClassPageLoadView'", PageLoadView.class);
        target.mStudentRecycler = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentRecycler, "field 'mStudentRecycler'", RecyclerView.class);
        target.mStudentPageLoadView = Utils.findRequiredViewAsType(source, R.id.visitChooseStudentPageLoadView, "field 'mStudentPageLoadView'", PageLoadView.class);
        view = Utils.findRequiredView(source, R.id.visitChooseStudentFilterLayout, "field 'mFilterLayout' and method 'onViewClicked'");
        target.mFilterLayout = Utils.castView(view, R.id.visitChooseStudentFilterLayout, "field 'mFilterLayout'", LinearLayout.class);
        view2131297132 = view;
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
        VisitChooseStudentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mStudentLayout = null;
        target.mClassRecycler = null;
        target.mClassPageLoadView = null;
        target.mStudentRecycler = null;
        target.mStudentPageLoadView = null;
        target.mFilterLayout = null;

        // Detaching the listeners ensures the views no longer reference the activity through the
        // click callbacks.
        view2131297136.setOnClickListener(null);
        view2131297136 = null;
        view2131297132.setOnClickListener(null);
        view2131297132 = null;
    }
}
