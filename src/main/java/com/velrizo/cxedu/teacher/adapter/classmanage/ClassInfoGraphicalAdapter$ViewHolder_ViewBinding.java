/*
 * Fills a ClassInfoGraphicalAdapter.ViewHolder with its photo view, its name text and two overlay
 * images, each found by id in the row view. unbind clears them again. The holder's fields are
 * assigned directly, so they must stay non-private and the layout must carry all four ids. After
 * unbind the holder keeps no views, and a second unbind throws.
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

public class ClassInfoGraphicalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check in unbind relies on this.
   */
  private ClassInfoGraphicalAdapter.ViewHolder target;

  @UiThread
  public ClassInfoGraphicalAdapter$ViewHolder_ViewBinding(ClassInfoGraphicalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing or the view is not an
    // ImageView.
    target.classManageInfoImageView = Utils.findRequiredViewAsType(source, R.id.classManageInfoImageView, "field 'classManageInfoImageView'", ImageView.class);
    target.classManageInfoTextView = Utils.findRequiredViewAsType(source, R.id.classManageInfoTextView, "field 'classManageInfoTextView'", TextView.class);
    target.classManageInfoUploadImage = Utils.findRequiredViewAsType(source, R.id.classManageInfoUploadImage, "field 'classManageInfoUploadImage'", ImageView.class);
    target.classManageInfoUploadDefaultImage = Utils.findRequiredViewAsType(source, R.id.classManageInfoUploadDefaultImage, "field 'classManageInfoUploadDefaultImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassInfoGraphicalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classManageInfoImageView = null;
    target.classManageInfoTextView = null;
    target.classManageInfoUploadImage = null;
    target.classManageInfoUploadDefaultImage = null;
  }
}
