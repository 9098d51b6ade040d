/*
 * Fills the four view fields of a StudentLeaveTraceAdapter.ViewHolder from a row view and clears
 * them again: the title, the delete button, the content text and the media grid. Each lookup in
 * the constructor throws an exception naming the field if the id is absent or holds another view
 * type. unbind must run only once: it takes the target, sets the stored reference to null, then
 * nulls the fields, so a second call throws.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class StudentLeaveTraceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentLeaveTraceAdapter.ViewHolder target;

  @UiThread
  public StudentLeaveTraceAdapter$ViewHolder_ViewBinding(StudentLeaveTraceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.studentLeaveTraceTitleTextView = Utils.findRequiredViewAsType(source, R.id.studentLeaveTraceTitleTextView, "field 'studentLeaveTraceTitleTextView'", TextView.class);
    target.studentLeaveTraceDeleteButton = Utils.findRequiredViewAsType(source, R.id.studentLeaveTraceDeleteButton, "field 'studentLeaveTraceDeleteButton'", QMUIAlphaTextView.class);
    target.studentLeaveTraceContentTextView = Utils.findRequiredViewAsType(source, R.id.studentLeaveTraceContentTextView, "field 'studentLeaveTraceContentTextView'", TextView.class);
    target.studentLeaveTraceMediaRecycler = Utils.findRequiredViewAsType(source, R.id.studentLeaveTraceMediaRecycler, "field 'studentLeaveTraceMediaRecycler'", MediaGridAddDeleteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLeaveTraceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views after unbinding.
    target.studentLeaveTraceTitleTextView = null;
    target.studentLeaveTraceDeleteButton = null;
    target.studentLeaveTraceContentTextView = null;
    target.studentLeaveTraceMediaRecycler = null;
  }
}
