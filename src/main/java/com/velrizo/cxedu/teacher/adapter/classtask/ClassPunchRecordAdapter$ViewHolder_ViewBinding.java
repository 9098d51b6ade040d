/*
 * Binds the eleven view fields of ClassPunchRecordAdapter.ViewHolder from an inflated item view
 * and later clears them. The constructor looks up each field by resource id in source and casts it
 * to the field's declared type. unbind sets every one of those fields to null and drops the holder
 * reference, so a holder is bound once and unbound at most once.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class ClassPunchRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled here. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ClassPunchRecordAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each ButterKnife lookup below fails at once if the layout lacks the
   * id or the view is of another class, and the quoted field name goes into the error message.
   */
  @UiThread
  public ClassPunchRecordAdapter$ViewHolder_ViewBinding(ClassPunchRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.classTaskRecordNameDrawableTextView = Utils.findRequiredViewAsType(source, R.id.classTaskRecordNameDrawableTextView, "field 'classTaskRecordNameDrawableTextView'", TextView.class);
    target.classTaskRecordNameTextView = Utils.findRequiredViewAsType(source, R.id.classTaskRecordNameTextView, "field 'classTaskRecordNameTextView'", TextView.class);
    target.classTaskRecordExcellentImageView = Utils.findRequiredViewAsType(source, R.id.classTaskRecordExcellentImageView, "field 'classTaskRecordExcellentImageView'", ImageView.class);
    target.classTaskRecordTimeLayout = Utils.findRequiredViewAsType(source, R.id.classTaskRecordTimeLayout, "field 'classTaskRecordTimeLayout'", CommonTitleContentView.class);
    target.classTaskRecordContentTextView = Utils.findRequiredViewAsType(source, R.id.classTaskRecordContentTextView, "field 'classTaskRecordContentTextView'", TextView.class);
    target.classTaskRecordMediaRecycler = Utils.findRequiredViewAsType(source, R.id.classTaskRecordMediaRecycler, "field 'classTaskRecordMediaRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.classTaskRecordExpandLayout = Utils.findRequiredViewAsType(source, R.id.classTaskRecordExpandLayout, "field 'classTaskRecordExpandLayout'", ExpandLayout.class);
    target.classTaskRecordExpandRecycler = Utils.findRequiredViewAsType(source, R.id.classTaskRecordExpandRecycler, "field 'classTaskRecordExpandRecycler'", RecyclerView.class);
    target.classTaskRecordCommentLayout = Utils.findRequiredViewAsType(source, R.id.classTaskRecordCommentLayout, "field 'classTaskRecordCommentLayout'", LinearLayout.class);
    target.classTaskRecordExcellentButton = Utils.findRequiredViewAsType(source, R.id.classTaskRecordExcellentButton, "field 'classTaskRecordExcellentButton'", Button.class);
    // The comment button is bound as a TextView, matching the holder field's declared type rather
    // than Button.
    target.classTaskRecordCommentButton = Utils.findRequiredViewAsType(source, R.id.classTaskRecordCommentButton, "field 'classTaskRecordCommentButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPunchRecordAdapter.ViewHolder target = this.target;
    // The reference is read into a local and cleared before the fields are touched, so a second
    // call finds null and throws instead of quietly nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the item's views after unbinding.
    target.classTaskRecordNameDrawableTextView = null;
    target.classTaskRecordNameTextView = null;
    target.classTaskRecordExcellentImageView = null;
    target.classTaskRecordTimeLayout = null;
    target.classTaskRecordContentTextView = null;
    target.classTaskRecordMediaRecycler = null;
    target.classTaskRecordExpandLayout = null;
    target.classTaskRecordExpandRecycler = null;
    target.classTaskRecordCommentLayout = null;
    target.classTaskRecordExcellentButton = null;
    target.classTaskRecordCommentButton = null;
  }
}
