/*
 * Binds a ChooseGradeAndClassGradeAdapter.ViewHolder to its tag view and grade text view through
 * ButterKnife, and clears both in unbind. A second unbind on the same instance throws.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChooseGradeAndClassGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGradeAndClassGradeAdapter.ViewHolder target;

  @UiThread
  public ChooseGradeAndClassGradeAdapter$ViewHolder_ViewBinding(
      ChooseGradeAndClassGradeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView is used without a type because the tag field is a plain View, so any view
    // class in the layout is accepted for this id.
    target.chooseGradeAndClassGradeTagView = Utils.findRequiredView(source, R.id.chooseGradeAndClassGradeTagView, "field 'chooseGradeAndClassGradeTagView'");
    target.chooseGradeAndClassGradeTextView = Utils.findRequiredViewAsType(source, R.id.chooseGradeAndClassGradeTextView, "field 'chooseGradeAndClassGradeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeAndClassGradeAdapter.ViewHolder target = this.target;
    // Nulling target before the fields is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseGradeAndClassGradeTagView = null;
    target.chooseGradeAndClassGradeTextView = null;
  }
}
