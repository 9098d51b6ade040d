/*
 * Connects a ClassificationTypeAdapter.ViewHolder to its item view. The constructor finds the
 * classification text view by id and assigns it to the holder. unbind clears that field and the
 * stored target, so a binding can be unbound just once.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassificationTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassificationTypeAdapter.ViewHolder target;

  @UiThread
  public ClassificationTypeAdapter$ViewHolder_ViewBinding(ClassificationTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string is what the lookup reports if the layout lacks a TextView with this
    // id.
    target.classificationTextView = Utils.findRequiredViewAsType(source, R.id.classificationTextView, "field 'classificationTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationTypeAdapter.ViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classificationTextView = null;
  }
}
