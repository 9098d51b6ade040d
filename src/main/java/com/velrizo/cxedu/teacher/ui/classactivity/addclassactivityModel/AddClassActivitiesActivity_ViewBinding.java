/*
 * Binds the add-class-activity screen's views into AddClassActivitiesActivity fields and wires six
 * clickable views to its one onViewClicked handler, using ButterKnife lookups against a root view.
 * Every lookup is required, so the binding must be built after the activity's content view is
 * inflated; a missing id or wrong view type fails at once. Each clickable view is also kept in a
 * private field so unbind can detach its listener; unbind runs once and leaves the target's bound
 * fields null.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.addclassactivityModel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class AddClassActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddClassActivitiesActivity target;

  /**
   * Holds the select_class view so unbind can remove its listener; the five view fields below do
   * the same for their views.
   */
  private View view7f0907db;

  private View view7f0907e6;

  private View view7f090069;

  private View view7f09005e;

  private View view7f09006c;

  private View view7f09006e;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's inflated hierarchy.
   */
  @UiThread
  public AddClassActivitiesActivity_ViewBinding(AddClassActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassActivitiesActivity_ViewBinding(final AddClassActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // Found as a plain View because the same instance is stored in a field and also gets a
    // listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.select_class, "field 'selectClass' and method 'onViewClicked'");
    target.selectClass = Utils.castView(view, R.id.select_class, "field 'selectClass'", CommonGroupItemLayout.class);
    view7f0907db = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.mActivitiesTitle = Utils.findRequiredViewAsType(source, R.id.activityTitleLayout, "field 'mActivitiesTitle'", CommonTitleEditView.class);
    target.activityTitleContent = Utils.findRequiredViewAsType(source, R.id.activityTitleContent, "field 'activityTitleContent'", EditText.class);
    target.activitiesLimitTextView = Utils.findRequiredViewAsType(source, R.id.activitiesLimitTextView, "field 'activitiesLimitTextView'", TextView.class);
    target.activityAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.activityAddDeleteRecycler, "field 'activityAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sendAlbumLayout, "field 'sendAlbumLayout' and method 'onViewClicked'");
    target.sendAlbumLayout = Utils.castView(view, R.id.sendAlbumLayout, "field 'sendAlbumLayout'", CommonGroupItemLayout.class);
    view7f0907e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are not assigned to activity fields; the binding stores them to remove
    // their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.activityPicTextView, "method 'onViewClicked'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAudioTextView, "method 'onViewClicked'");
    view7f09005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityVideoTextView, "method 'onViewClicked'");
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_config, "method 'onViewClicked'");
    view7f09006e = view;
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
    AddClassActivitiesActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.selectClass = null;
    target.mActivitiesTitle = null;
    target.activityTitleContent = null;
    target.activitiesLimitTextView = null;
    target.activityAddDeleteRecycler = null;
    target.sendAlbumLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer call into it.
    view7f0907db.setOnClickListener(null);
    view7f0907db = null;
    view7f0907e6.setOnClickListener(null);
    view7f0907e6 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09005e.setOnClickListener(null);
    view7f09005e = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
