/*
 * Connects PatrolPlaceDetailActivity's annotated fields to views found under a root view, and
 * routes the add button's clicks to onViewClicked. Each lookup is required, so a missing or
 * wrongly typed view fails during construction. unbind reverses this work: it clears the fields
 * and the click listener, and it refuses a second call.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplacedetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolPlaceDetailActivity_ViewBinding implements Unbinder {
  private PatrolPlaceDetailActivity target;

  private View view7f0906df;

  @UiThread
  public PatrolPlaceDetailActivity_ViewBinding(PatrolPlaceDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolPlaceDetailActivity_ViewBinding(final PatrolPlaceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mPlaceDetailNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceDetailNameTextView, "field 'mPlaceDetailNameTextView'", TextView.class);
    target.mPlaceDetailRecycler = Utils.findRequiredViewAsType(source, R.id.patrolPlaceDetailRecycler, "field 'mPlaceDetailRecycler'", NestRecyclerView.class);
    // One lookup serves both the field and the click handler, so the same view is cast for the
    // field and gets the listener.
    view = Utils.findRequiredView(source, R.id.patrolPlaceDetailAddItemButton, "field 'mAddItemButton' and method 'onViewClicked'");
    target.mAddItemButton = Utils.castView(view, R.id.patrolPlaceDetailAddItemButton, "field 'mAddItemButton'", QMUIAlphaImageButton.class);
    // Kept so unbind can detach the click listener from this view.
    view7f0906df = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so quick taps on the add button do
    // not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPlaceDetailActivity target = this.target;
    // target is cleared right after this check, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mPlaceDetailNameTextView = null;
    target.mPlaceDetailRecycler = null;
    target.mAddItemButton = null;

    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
  }
}
