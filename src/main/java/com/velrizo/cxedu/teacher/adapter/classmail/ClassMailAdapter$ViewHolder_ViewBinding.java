/*
 * Fills the seven view fields of a ClassMailAdapter.ViewHolder from its row view, and clears them
 * again later. The constructor looks up each view by id under source and assigns it straight to
 * the holder's package-visible field. So the holder must exist before this runs, and every id must
 * be in the inflated layout. unbind may be called only once; it detaches the holder and drops
 * every view reference it held.
 */
package com.velrizo.cxedu.teacher.adapter.classmail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassMailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ClassMailAdapter.ViewHolder target;

  @UiThread
  public ClassMailAdapter$ViewHolder_ViewBinding(ClassMailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the quoted field when the id is
    // absent under source or the view is not the requested type.
    target.classMailListStatusImage = Utils.findRequiredViewAsType(source, R.id.classMailListStatusImage, "field 'classMailListStatusImage'", ImageView.class);
    target.classMailListImage = Utils.findRequiredViewAsType(source, R.id.classMailListImage, "field 'classMailListImage'", ImageView.class);
    target.classMailListNameTextView = Utils.findRequiredViewAsType(source, R.id.classMailListNameTextView, "field 'classMailListNameTextView'", TextView.class);
    target.classMailListContentTextView = Utils.findRequiredViewAsType(source, R.id.classMailListContentTextView, "field 'classMailListContentTextView'", TextView.class);
    target.classMailListTimeTextView = Utils.findRequiredViewAsType(source, R.id.classMailListTimeTextView, "field 'classMailListTimeTextView'", TextView.class);
    target.classMailListTypeTextView = Utils.findRequiredViewAsType(source, R.id.classMailListTypeTextView, "field 'classMailListTypeTextView'", TextView.class);
    target.classMailListTypeNameTextView = Utils.findRequiredViewAsType(source, R.id.classMailListTypeNameTextView, "field 'classMailListTypeNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMailAdapter.ViewHolder target = this.target;
    // target is read and nulled before the fields are cleared, so a second unbind throws here
    // instead of touching a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classMailListStatusImage = null;
    target.classMailListImage = null;
    target.classMailListNameTextView = null;
    target.classMailListContentTextView = null;
    target.classMailListTimeTextView = null;
    target.classMailListTypeTextView = null;
    target.classMailListTypeNameTextView = null;
  }
}
