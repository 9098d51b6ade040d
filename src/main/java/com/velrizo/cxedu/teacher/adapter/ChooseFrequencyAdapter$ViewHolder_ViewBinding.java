/*
 * Binds a ChooseFrequencyAdapter row's check image and title text into the holder and clears both
 * on unbind. The lookups throw if the layout lacks either id or a view has another class, and
 * unbind throws if called a second time.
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

public class ChooseFrequencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseFrequencyAdapter.ViewHolder target;

  @UiThread
  public ChooseFrequencyAdapter$ViewHolder_ViewBinding(ChooseFrequencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.chooseFrequencyCheckImage = Utils.findRequiredViewAsType(source, R.id.chooseFrequencyCheckImage, "field 'chooseFrequencyCheckImage'", ImageView.class);
    target.chooseFrequencyCheckText = Utils.findRequiredViewAsType(source, R.id.chooseFrequencyCheckText, "field 'chooseFrequencyCheckText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared before the view fields are reset.
    ChooseFrequencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseFrequencyCheckImage = null;
    target.chooseFrequencyCheckText = null;
  }
}
