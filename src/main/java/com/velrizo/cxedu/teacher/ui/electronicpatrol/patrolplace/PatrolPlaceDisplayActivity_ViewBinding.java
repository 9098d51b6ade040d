/*
 * Links the place display screen to its top bar and recycler with the ButterKnife Unbinder
 * contract. unbind clears both fields and the target.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolPlaceDisplayActivity_ViewBinding implements Unbinder {
    private PatrolPlaceDisplayActivity target;

    @UiThread
    public PatrolPlaceDisplayActivity_ViewBinding(PatrolPlaceDisplayActivity target) {
        // Looks up ids inside the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolPlaceDisplayActivity_ViewBinding(PatrolPlaceDisplayActivity target, View source) {
        this.target = target;

        // Throws if activity_patrol_place_display lacks either id.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.patrolPlaceDisplayRecycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolPlaceDisplayActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRecycler = null;
    }
}
