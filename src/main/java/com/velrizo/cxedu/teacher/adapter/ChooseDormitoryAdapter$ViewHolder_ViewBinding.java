/*
 * Binds a ChooseDormitoryAdapter row's tag view and text view into the holder and clears both on
 * unbind; a second unbind throws.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChooseDormitoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDormitoryAdapter.ViewHolder target;

  @UiThread
  public ChooseDormitoryAdapter$ViewHolder_ViewBinding(ChooseDormitoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The tag field is declared as a plain View, so it is looked up without a type check. The text
    // view lookup also verifies that it is a TextView.
    target.chooseDormitoryTagView = Utils.findRequiredView(source, R.id.chooseDormitoryTagView, "field 'chooseDormitoryTagView'");
    target.chooseDormitoryTextView = Utils.findRequiredViewAsType(source, R.id.chooseDormitoryTextView, "field 'chooseDormitoryTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDormitoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDormitoryTagView = null;
    target.chooseDormitoryTextView = null;
  }
}
