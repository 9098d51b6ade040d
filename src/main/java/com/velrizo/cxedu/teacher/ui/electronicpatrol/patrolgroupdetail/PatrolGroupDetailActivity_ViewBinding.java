/*
 * Connects PatrolGroupDetailActivity's annotated fields and click handler to its layout, and
 * disconnects them again. The constructor finds each required view by id and stores it in the
 * matching field. It routes clicks on the change link and the delete button to onViewClicked
 * through debounced listeners. unbind clears the fields and those listeners, and throws if called
 * a second time.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolGroupDetailActivity_ViewBinding implements Unbinder {
  private PatrolGroupDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View changeTextViewClick;

  private View deleteButtonClick;

  @UiThread
  public PatrolGroupDetailActivity_ViewBinding(PatrolGroupDetailActivity target) {
    // By default, views are searched under the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolGroupDetailActivity_ViewBinding(final PatrolGroupDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolGroupDetailNameTextView, "field 'mNameTextView'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.patrolGroupDetailRecycler, "field 'mRecycler'", NestRecyclerView.class);
    // The change link serves as both a field and a click source. It is found once and then cast,
    // so both uses share one lookup and the error message names both.
    view = Utils.findRequiredView(source, R.id.patrolGroupDetailChangeTextView, "field 'mChangeTextView' and method 'onViewClicked'");
    target.mChangeTextView = Utils.castView(view, R.id.patrolGroupDetailChangeTextView, "field 'mChangeTextView'", TextView.class);
    changeTextViewClick = view;
    // A debouncing listener ignores rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDeleteContainer = Utils.findRequiredViewAsType(source, R.id.patrolGroupDetailDeleteContainer, "field 'mDeleteContainer'", RelativeLayout.class);
    // The delete button has no field, only a click binding, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.patrolGroupDetailDeleteButton, "method 'onViewClicked'");
    deleteButtonClick = view;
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
    PatrolGroupDetailActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNameTextView = null;
    target.mRecycler = null;
    target.mChangeTextView = null;
    target.mDeleteContainer = null;

    // The listeners are removed so the detached views no longer hold a reference to the activity.
    changeTextViewClick.setOnClickListener(null);
    changeTextViewClick = null;
    deleteButtonClick.setOnClickListener(null);
    deleteButtonClick = null;
  }
}
