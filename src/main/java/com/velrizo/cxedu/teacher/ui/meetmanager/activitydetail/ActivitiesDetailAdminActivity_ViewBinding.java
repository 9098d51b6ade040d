/*
 * Binds ActivitiesDetailAdminActivity's annotated fields and click handler in the Butter Knife
 * style. The constructor finds each view by id under a source view, checks its type and assigns it
 * to the activity, then wires the reading and record buttons to onViewClicked. unbind undoes this
 * by nulling the activity's fields and detaching the two listeners it kept references to. A
 * binding can be unbound at most once.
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

public class ActivitiesDetailAdminActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as already released.
   */
  private ActivitiesDetailAdminActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View bottomBtnReadingClickView;

  private View bottomBtnRecordClickView;

  @UiThread
  public ActivitiesDetailAdminActivity_ViewBinding(ActivitiesDetailAdminActivity target) {
    // Binding straight to an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesDetailAdminActivity_ViewBinding(final ActivitiesDetailAdminActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout mismatch surfaces at bind time rather than later as a null field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.createUser = Utils.findRequiredViewAsType(source, R.id.create_user, "field 'createUser'", TextView.class);
    target.actLocation = Utils.findRequiredViewAsType(source, R.id.act_location, "field 'actLocation'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.actContent = Utils.findRequiredViewAsType(source, R.id.act_content, "field 'actContent'", TextView.class);
    target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.actRecordView = Utils.findRequiredViewAsType(source, R.id.actRecordView, "field 'actRecordView'", LinearLayout.class);
    target.actRecord = Utils.findRequiredViewAsType(source, R.id.actRecord, "field 'actRecord'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'recordLayout'", LinearLayout.class);
    target.recordAttachment = Utils.findRequiredViewAsType(source, R.id.record_attachment, "field 'recordAttachment'", TextView.class);
    target.recordAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.recordAddDisplayRecycler, "field 'recordAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_Layout, "field 'bottomLayout'", LinearLayout.class);
    target.bottomBtnRead = Utils.findRequiredViewAsType(source, R.id.bottom_btn_read, "field 'bottomBtnRead'", QMUIAlphaButton.class);
    // Clickable views are found first and cast separately, so one lookup serves both the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.bottom_btn_reading, "field 'bottomBtnReading' and method 'onViewClicked'");
    target.bottomBtnReading = Utils.castView(view, R.id.bottom_btn_reading, "field 'bottomBtnReading'", QMUIAlphaButton.class);
    bottomBtnReadingClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_btn_record, "field 'bottomBtnRecord' and method 'onViewClicked'");
    target.bottomBtnRecord = Utils.castView(view, R.id.bottom_btn_record, "field 'bottomBtnRecord'", QMUIAlphaButton.class);
    bottomBtnRecordClickView = view;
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
    ActivitiesDetailAdminActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.createUser = null;
    target.actLocation = null;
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
    target.bottomBtnReading = null;
    target.bottomBtnRecord = null;

    // Listeners are removed so these views no longer hold the anonymous listener that captures the
    // activity.
    bottomBtnReadingClickView.setOnClickListener(null);
    bottomBtnReadingClickView = null;
    bottomBtnRecordClickView.setOnClickListener(null);
    bottomBtnRecordClickView = null;
  }
}
