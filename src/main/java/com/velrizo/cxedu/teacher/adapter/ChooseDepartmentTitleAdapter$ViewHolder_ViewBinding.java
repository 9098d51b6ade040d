/*
 * Binds the text and image views of a ChooseDepartmentTitleAdapter row into the holder and nulls
 * both fields on unbind, which may run only once.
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

public class ChooseDepartmentTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDepartmentTitleAdapter.ViewHolder target;

  @UiThread
  public ChooseDepartmentTitleAdapter$ViewHolder_ViewBinding(
      ChooseDepartmentTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the inflated layout lacks the id or holds a different view class, so a
    // layout mismatch surfaces as soon as the holder is created.
    target.chooseDepartmentTitleTextView = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentTitleTextView, "field 'chooseDepartmentTitleTextView'", TextView.class);
    target.chooseDepartmentTitleImageView = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentTitleImageView, "field 'chooseDepartmentTitleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepartmentTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDepartmentTitleTextView = null;
    target.chooseDepartmentTitleImageView = null;
  }
}
