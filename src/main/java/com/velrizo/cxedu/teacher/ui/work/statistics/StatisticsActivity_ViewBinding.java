/*
 * Looks up the statistics container view and stores it in the activity's field, then clears that
 * field again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. unbind may run only once; a second call throws IllegalStateException because the target
 * has already been cleared.
 */
package com.velrizo.cxedu.teacher.ui.work.statistics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class StatisticsActivity_ViewBinding implements Unbinder {

    private StatisticsActivity target;

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target, View sourceView) {
        this.target = target;

        target.mStatisticsContainer = Utils.findRequiredViewAsType(sourceView, R.id.statisticsContainer, "field 'mStatisticsContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatisticsContainer = null;
    }
}
