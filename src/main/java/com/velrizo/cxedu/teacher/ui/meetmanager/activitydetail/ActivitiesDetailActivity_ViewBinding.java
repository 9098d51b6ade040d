/*
 * Connects an ActivitiesDetailActivity to its layout. Each annotated field gets its view by id,
 * and the read button gets a click listener that forwards to onViewClicked. unbind sets every
 * field to null and removes the listener, and it may run only once.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ActivitiesDetailActivity_ViewBinding implements Unbinder {
  private ActivitiesDetailActivity target;

  /**
   * Holds the read button view so unbind can still remove its listener after target.bottomBtnRead
   * has been set to null.
   */
  private View bottomBtnReadView;

  @UiThread
  public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesDetailActivity_ViewBinding(final ActivitiesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the error message
    // names the field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.actLocation = Utils.findRequiredViewAsType(source, R.id.act_location, "field 'actLocation'", TextView.class);
    target.createUser = Utils.findRequiredViewAsType(source, R.id.create_user, "field 'createUser'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.actContent = Utils.findRequiredViewAsType(source, R.id.act_content, "field 'actContent'", TextView.class);
    target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.actRecordView = Utils.findRequiredViewAsType(source, R.id.actRecordView, "field 'actRecordView'", LinearLayout.class);
    target.actRecord = Utils.findRequiredViewAsType(source, R.id.actRecord, "field 'actRecord'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'recordLayout'", LinearLayout.class);
    target.recordAttachment = Utils.findRequiredViewAsType(source, R.id.record_attachment, "field 'recordAttachment'", TextView.class);
    target.recordAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.recordAddDisplayRecycler, "field 'recordAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_Layout, "field 'bottomLayout'", LinearLayout.class);
    // The read button is first found as a plain View, because that one view is used both for the
    // field, cast below, and for the click listener. The text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.bottom_btn_read, "field 'bottomBtnRead' and method 'onViewClicked'");
    target.bottomBtnRead = Utils.castView(view, R.id.bottom_btn_read, "field 'bottomBtnRead'", QMUIAlphaButton.class);
    bottomBtnReadView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap does not send the read request twice.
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
    ActivitiesDetailActivity target = this.target;
    // target is nulled right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.actLocation = null;
    target.createUser = null;
    target.createTime = null;
    target.actContent = null;
    target.mMediaAddDeleteRecycler = null;
    target.actRecordView = null;
    target.actRecord = null;
    target.recordLayout = null;
    target.recordAttachment = null;
    target.recordAddDisplayRecycler = null;
    target.bottomLayout = null;
    target.bottomBtnRead = null;

    // The anonymous listener holds the final target, so clearing it drops the button's reference
    // to the activity.
    bottomBtnReadView.setOnClickListener(null);
    bottomBtnReadView = null;
  }
}
