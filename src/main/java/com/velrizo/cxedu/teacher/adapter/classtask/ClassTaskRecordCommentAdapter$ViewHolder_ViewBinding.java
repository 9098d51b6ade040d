/*
 * Binds the five views of a ClassTaskRecordCommentAdapter.ViewHolder from the inflated row by id:
 * title, content, time row, media grid and delete button. unbind nulls them again. The target
 * field tracks state: the constructor sets it and unbind clears it, so a second unbind throws.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class ClassTaskRecordCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassTaskRecordCommentAdapter.ViewHolder target;

  @UiThread
  public ClassTaskRecordCommentAdapter$ViewHolder_ViewBinding(
      ClassTaskRecordCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup checks the view's class as well as its presence. The title and content
    // must be TextViews, the time row a CommonTitleContentView and the delete button an ImageView;
    // otherwise the call throws, naming the field.
    target.classTaskRecordCommentTitleTextView = Utils.findRequiredViewAsType(source, R.id.classTaskRecordCommentTitleTextView, "field 'classTaskRecordCommentTitleTextView'", TextView.class);
    target.classTaskRecordCommentContentTextView = Utils.findRequiredViewAsType(source, R.id.classTaskRecordCommentContentTextView, "field 'classTaskRecordCommentContentTextView'", TextView.class);
    target.classTaskRecordCommentTimeLayout = Utils.findRequiredViewAsType(source, R.id.classTaskRecordCommentTimeLayout, "field 'classTaskRecordCommentTimeLayout'", CommonTitleContentView.class);
    // A row whose grid view is not a MediaGridAddDeleteRecyclerView fails here rather than when
    // the adapter later calls setStringData.
    target.classTaskRecordCommentMediaRecycler = Utils.findRequiredViewAsType(source, R.id.classTaskRecordCommentMediaRecycler, "field 'classTaskRecordCommentMediaRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.classTaskRecordDeleteButton = Utils.findRequiredViewAsType(source, R.id.classTaskRecordDeleteButton, "field 'classTaskRecordDeleteButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTaskRecordCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is stopped by the check above.
    this.target = null;

    // After this the holder holds no views, and any later access to these fields yields null.
    target.classTaskRecordCommentTitleTextView = null;
    target.classTaskRecordCommentContentTextView = null;
    target.classTaskRecordCommentTimeLayout = null;
    target.classTaskRecordCommentMediaRecycler = null;
    target.classTaskRecordDeleteButton = null;
  }
}
