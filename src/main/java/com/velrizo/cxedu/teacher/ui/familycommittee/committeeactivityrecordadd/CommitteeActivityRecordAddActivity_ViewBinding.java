/*
 * Wires the add-activity-record screen to its layout with ButterKnife. The constructor looks up
 * the top bar, content editor and media grid and stores them in fields of the target activity. It
 * also attaches one debouncing click listener to each of four views (picture, audio, video,
 * submit), and all four forward to the same target.onViewClicked, which tells them apart by the
 * clicked view. unbind reverses every step and may be called only once.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityrecordadd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivityRecordAddActivity_ViewBinding implements Unbinder {
  private CommitteeActivityRecordAddActivity target;

  private View view2131296972;

  private View view2131296970;

  private View view2131296975;

  private View view2131296974;

  @UiThread
  public CommitteeActivityRecordAddActivity_ViewBinding(CommitteeActivityRecordAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivityRecordAddActivity_ViewBinding(final CommitteeActivityRecordAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordAddContentEdit, "field 'mContentEdit'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordAddRecycler, "field 'mRecycler'", MediaGridAddDeleteRecyclerView.class);
    // findRequiredView throws if the id is absent from the layout, and the quoted description
    // names the binding in that error message.
    view = Utils.findRequiredView(source, R.id.committeeActivityRecordAddPicTextView, "method 'onViewClicked'");
    view2131296972 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // dispatched, which stops quick repeated taps from triggering the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityRecordAddAudioTextView, "method 'onViewClicked'");
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityRecordAddVideoTextView, "method 'onViewClicked'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityRecordAddSubmitButton, "method 'onViewClicked'");
    view2131296974 = view;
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
    CommitteeActivityRecordAddActivity target = this.target;
    // Clearing this.target first makes a second unbind call fail here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mContentEdit = null;
    target.mRecycler = null;

    // Removing the listeners drops their references to the activity, so the view tree no longer
    // keeps it alive.
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
  }
}
