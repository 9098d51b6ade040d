/*
 * Assigns the photo and name views of a ClassInfoItemAdapter.ViewHolder by id from its row view,
 * and sets them to null on unbind. Both ids must exist in the row layout, and unbind may be called
 * only once.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassInfoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes any later unbind throw.
   */
  private ClassInfoItemAdapter.ViewHolder target;

  @UiThread
  public ClassInfoItemAdapter$ViewHolder_ViewBinding(ClassInfoItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name labels the error raised when the view is missing or is not an
    // ImageView.
    target.classManageItemInfoUploadDefaultImage = Utils.findRequiredViewAsType(source, R.id.classManageItemInfoUploadDefaultImage, "field 'classManageItemInfoUploadDefaultImage'", ImageView.class);
    target.classManageItemInfoTextView = Utils.findRequiredViewAsType(source, R.id.classManageItemInfoTextView, "field 'classManageItemInfoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassInfoItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classManageItemInfoUploadDefaultImage = null;
    target.classManageItemInfoTextView = null;
  }
}
