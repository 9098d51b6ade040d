/*
 * Finds the name text view and the check image in a person choice row, stores them in the holder,
 * and nulls both on unbind. Either lookup throws if its id is absent or its view has another
 * class. A second unbind throws IllegalStateException because the target is already null.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChoosePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePersonAdapter.ViewHolder target;

  @UiThread
  public ChoosePersonAdapter$ViewHolder_ViewBinding(ChoosePersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.choosePersonCheckText = Utils.findRequiredViewAsType(source, R.id.choosePersonCheckText, "field 'choosePersonCheckText'", TextView.class);
    target.choosePersonCheckImage = Utils.findRequiredViewAsType(source, R.id.choosePersonCheckImage, "field 'choosePersonCheckImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosePersonCheckText = null;
    target.choosePersonCheckImage = null;
  }
}
