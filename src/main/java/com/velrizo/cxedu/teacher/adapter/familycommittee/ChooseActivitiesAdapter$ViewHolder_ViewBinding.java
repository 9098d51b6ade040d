/*
 * Finds the title text view and the check image in an activity choice row, stores them in the
 * holder, and nulls them on unbind. Both lookups throw if the id is missing or the view has the
 * wrong class. A second unbind throws IllegalStateException because the target is already cleared.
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

public class ChooseActivitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseActivitiesAdapter.ViewHolder target;

  @UiThread
  public ChooseActivitiesAdapter$ViewHolder_ViewBinding(ChooseActivitiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.chooseActivityCheckText = Utils.findRequiredViewAsType(source, R.id.chooseActivityCheckText, "field 'chooseActivityCheckText'", TextView.class);
    target.chooseActivityCheckImage = Utils.findRequiredViewAsType(source, R.id.chooseActivityCheckImage, "field 'chooseActivityCheckImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivitiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseActivityCheckText = null;
    target.chooseActivityCheckImage = null;
  }
}
