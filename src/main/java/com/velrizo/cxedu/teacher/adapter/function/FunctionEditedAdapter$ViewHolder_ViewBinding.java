/*
 * Looks up the single icon of an edited-function cell, stores it in
 * FunctionEditedAdapter.ViewHolder and clears it again on unbind.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class FunctionEditedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionEditedAdapter.ViewHolder target;

  @UiThread
  public FunctionEditedAdapter$ViewHolder_ViewBinding(FunctionEditedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the cell or the view is not an ImageView.
    target.mFunctionEditedIcon = Utils.findRequiredViewAsType(source, R.id.functionEditedIcon, "field 'mFunctionEditedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionEditedAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFunctionEditedIcon = null;
  }
}
