/*
 * Connects FunctionEditDragAdapter.ViewHolder to its row layout. The constructor looks up the
 * function icon, the title text and the add or remove image by id and stores them in the holder.
 * unbind() nulls those fields and its holder reference.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class FunctionEditDragAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionEditDragAdapter.ViewHolder target;

  @UiThread
  public FunctionEditDragAdapter$ViewHolder_ViewBinding(FunctionEditDragAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or names a view of another class.
    target.functionImage = Utils.findRequiredViewAsType(source, R.id.functionImage, "field 'functionImage'", ImageView.class);
    target.functionTitleTextView = Utils.findRequiredViewAsType(source, R.id.functionTitleTextView, "field 'functionTitleTextView'", TextView.class);
    target.functionAddReduceImage = Utils.findRequiredViewAsType(source, R.id.functionAddReduceImage, "field 'functionAddReduceImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionEditDragAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionImage = null;
    target.functionTitleTextView = null;
    target.functionAddReduceImage = null;
  }
}
