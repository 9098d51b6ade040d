/*
 * Binds a ChooseGradeAndClassAdapter.ViewHolder to its class-name text view and hook image through
 * ButterKnife, and releases both in unbind. unbind works once per instance and throws on any later
 * call.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChooseGradeAndClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGradeAndClassAdapter.ViewHolder target;

  @UiThread
  public ChooseGradeAndClassAdapter$ViewHolder_ViewBinding(ChooseGradeAndClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If either id is absent from the item layout, or its view is not of the given class,
    // findRequiredViewAsType throws while the holder is being built.
    target.chooseGradeAndClassTextView = Utils.findRequiredViewAsType(source, R.id.chooseGradeAndClassTextView, "field 'chooseGradeAndClassTextView'", TextView.class);
    target.chooseGradeAndClassHookImageView = Utils.findRequiredViewAsType(source, R.id.chooseGradeAndClassHookImageView, "field 'chooseGradeAndClassHookImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeAndClassAdapter.ViewHolder target = this.target;
    // target is nulled first, so repeated unbind calls fail fast rather than touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseGradeAndClassTextView = null;
    target.chooseGradeAndClassHookImageView = null;
  }
}
