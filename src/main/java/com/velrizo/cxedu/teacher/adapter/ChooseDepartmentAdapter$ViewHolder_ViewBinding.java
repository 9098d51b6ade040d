/*
 * Connects the four views of a ChooseDepartmentAdapter row to the holder's fields by id and type,
 * and releases all four on unbind. Each lookup uses findRequiredViewAsType, which throws if the
 * row layout lacks the id or the view is not of the expected class, naming the field in the
 * message.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ChooseDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDepartmentAdapter.ViewHolder target;

  @UiThread
  public ChooseDepartmentAdapter$ViewHolder_ViewBinding(ChooseDepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.chooseDepartmentHookImageView = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentHookImageView, "field 'chooseDepartmentHookImageView'", ImageView.class);
    target.chooseDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentTextView, "field 'chooseDepartmentTextView'", TextView.class);
    target.chooseDepartmentTitleImageView = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentTitleImageView, "field 'chooseDepartmentTitleImageView'", ImageView.class);
    target.chooseDepartmentSubordinateLayout = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentSubordinateLayout, "field 'chooseDepartmentSubordinateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepartmentAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the target reference is cleared right after, so only the
    // first call reaches the field resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDepartmentHookImageView = null;
    target.chooseDepartmentTextView = null;
    target.chooseDepartmentTitleImageView = null;
    target.chooseDepartmentSubordinateLayout = null;
  }
}
