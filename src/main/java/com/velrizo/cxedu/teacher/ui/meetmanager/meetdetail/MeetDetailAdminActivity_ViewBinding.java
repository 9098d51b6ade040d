/*
 * Wires MeetDetailAdminActivity's annotated fields to views under a root view, sends clicks on the
 * three bottom buttons to onViewClicked, and undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view. Each lookup is required: a missing id or a wrong
 * view type throws, and the field name appears in the message. The button views are also kept in
 * fields of their own, so unbind can remove their listeners after the target's fields are cleared.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MeetDetailAdminActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private MeetDetailAdminActivity target;

  /**
   * Kept so that unbind can detach the click listeners even after the target's button fields have
   * been nulled.
   */
  private View bottomBtnReadView;
  private View bottomBtnSignView;
  private View bottomBtnRecordView;

  @UiThread
  public MeetDetailAdminActivity_ViewBinding(MeetDetailAdminActivity target) {
    // Searches the whole window hierarchy, so the lookups succeed only once the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetDetailAdminActivity_ViewBinding(final MeetDetailAdminActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the view is missing or has
    // the wrong type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.meetHome = Utils.findRequiredViewAsType(source, R.id.meet_home, "field 'meetHome'", TextView.class);
    target.meet_time = Utils.findRequiredViewAsType(source, R.id.meet_time, "field 'meet_time'", TextView.class);
    target.meet_content = Utils.findRequiredViewAsType(source, R.id.meet_content, "field 'meet_content'", TextView.class);
    target.meetTitle = Utils.findRequiredViewAsType(source, R.id.meet_title, "field 'meetTitle'", TextView.class);
    target.recordAttachment = Utils.findRequiredViewAsType(source, R.id.record_attachment, "field 'recordAttachment'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.meetRecordView = Utils.findRequiredViewAsType(source, R.id.meetRecordView, "field 'meetRecordView'", LinearLayout.class);
    target.meetRecord = Utils.findRequiredViewAsType(source, R.id.meetRecord, "field 'meetRecord'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'recordLayout'", LinearLayout.class);
    target.recordAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.recordAddDisplayRecycler, "field 'recordAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_Layout, "field 'bottomLayout'", RelativeLayout.class);
    // The untyped view is fetched first so the listener can be set on it, then cast for the typed
    // field.
    view = Utils.findRequiredView(source, R.id.bottom_btn_read, "field 'bottomBtnRead' and method 'onViewClicked'");
    target.bottomBtnRead = Utils.castView(view, R.id.bottom_btn_read, "field 'bottomBtnRead'", Button.class);
    bottomBtnReadView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_btn_sign, "field 'bottomBtnSign' and method 'onViewClicked'");
    target.bottomBtnSign = Utils.castView(view, R.id.bottom_btn_sign, "field 'bottomBtnSign'", Button.class);
    bottomBtnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_btn_record, "field 'bottomBtnRecord' and method 'onViewClicked'");
    target.bottomBtnRecord = Utils.castView(view, R.id.bottom_btn_record, "field 'bottomBtnRecord'", Button.class);
    bottomBtnRecordView = view;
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
    // Reads the target into a local and clears the field first, so a second unbind throws instead
    // of nulling twice.
    MeetDetailAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.mTopBar = null;
    target.meetHome = null;
    target.meet_time = null;
    target.meet_content = null;
    target.meetTitle = null;
    target.recordAttachment = null;
    target.mPageLoadingView = null;
    target.mMediaAddDeleteRecycler = null;
    target.meetRecordView = null;
    target.meetRecord = null;
    target.recordLayout = null;
    target.recordAddDisplayRecycler = null;
    target.bottomLayout = null;
    target.bottomBtnRead = null;
    target.bottomBtnSign = null;
    target.bottomBtnRecord = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    bottomBtnReadView.setOnClickListener(null);
    bottomBtnReadView = null;
    bottomBtnSignView.setOnClickListener(null);
    bottomBtnSignView = null;
    bottomBtnRecordView.setOnClickListener(null);
    bottomBtnRecordView = null;
  }
}
