/*
 * Binds the task-record comment screen's edit box and media grid to the activity's fields, and
 * sends clicks on five text views (picture, audio, video, confirm and cancel) to one onViewClicked
 * handler. Each clicked view is kept in a field so unbind can detach its listener. The
 * one-argument constructor looks up views from the window's decor view, so the layout must already
 * be set. unbind may run only once; after it, the activity's bound fields and all five listeners
 * are cleared.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskrecordcomment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

/**
 * Holds the activity and the five click views between binding and unbind, so that unbind can undo
 * exactly what the constructor set up.
 */
public class TaskRecordCommentActivity_ViewBinding implements Unbinder {
  private TaskRecordCommentActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; it plays no part in handling
   * clicks.
   */
  private View view7f0908ac;

  private View view7f0908a8;

  private View view7f0908af;

  private View view7f0908aa;

  private View view7f0908a9;

  @UiThread
  public TaskRecordCommentActivity_ViewBinding(TaskRecordCommentActivity target) {
    // Searching from the decor view covers the whole window, so any id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRecordCommentActivity_ViewBinding(final TaskRecordCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.taskRecordCommentEdit, "field 'mEditText'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.taskRecordCommentRecycler, "field 'mRecycler'", MediaGridAddDeleteRecyclerView.class);
    // The five click views share one handler, so onViewClicked must tell them apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.taskRecordCommentPicTextView, "method 'onViewClicked'");
    view7f0908ac = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on a button such as
    // confirm gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskRecordCommentAudioTextView, "method 'onViewClicked'");
    view7f0908a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskRecordCommentVideoTextView, "method 'onViewClicked'");
    view7f0908af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskRecordCommentConfirmTextView, "method 'onViewClicked'");
    view7f0908aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskRecordCommentCancelTextView, "method 'onViewClicked'");
    view7f0908a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRecordCommentActivity target = this.target;
    // A second unbind call reaches this check after target was set to null, so it fails instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mRecycler = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;
    view7f0908a8.setOnClickListener(null);
    view7f0908a8 = null;
    view7f0908af.setOnClickListener(null);
    view7f0908af = null;
    view7f0908aa.setOnClickListener(null);
    view7f0908aa = null;
    view7f0908a9.setOnClickListener(null);
    view7f0908a9 = null;
  }
}
