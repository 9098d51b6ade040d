/*
 * Connects VideoRecorderActivity to its layout. It fills the timer and record-button fields and
 * routes clicks on the record and close buttons to onViewClicked through debouncing listeners.
 * unbind clears the fields, removes both click listeners and drops the views it kept for that, and
 * may run only once.
 */
package com.velrizo.cxedu.teacher.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class VideoRecorderActivity_ViewBinding implements Unbinder {
  private VideoRecorderActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View viewRecord;

  private View viewClose;

  @UiThread
  public VideoRecorderActivity_ViewBinding(VideoRecorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecorderActivity_ViewBinding(final VideoRecorderActivity target, View source) {
    this.target = target;

    View view;
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.videoRecorderTimeTextView, "field 'mTimeTextView'", TextView.class);
    // Looked up once as a plain view and then cast for the field, so one view serves both the
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.videoRecorderRecordButton, "field 'mRecordButton' and method 'onViewClicked'");
    target.mRecordButton = Utils.castView(view, R.id.videoRecorderRecordButton, "field 'mRecordButton'", TextView.class);
    viewRecord = view;
    // The debouncing listener drops a click that follows too quickly on another, so a double tap
    // does not start and stop at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The close button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.videoRecorderCloseButton, "method 'onViewClicked'");
    viewClose = view;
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
    VideoRecorderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mRecordButton = null;

    // Removing the listeners keeps a late click from reaching the activity after unbinding.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
