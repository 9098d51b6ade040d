/*
 * Connects a ChooseGradeAdapter.ViewHolder to its item views through ButterKnife. The constructor
 * finds the title text view and the two image views in the inflated row and stores them in the
 * holder's fields, and unbind clears those fields again. unbind can succeed only once for each
 * instance.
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

public class ChooseGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGradeAdapter.ViewHolder target;

  @UiThread
  public ChooseGradeAdapter$ViewHolder_ViewBinding(ChooseGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
    // class, so a layout without one of these three ids fails when the holder is created, not
    // later when a row binds.
    target.mailChooseGradeTitleTextView = Utils.findRequiredViewAsType(source, R.id.chooseGradeTitleTextView, "field 'mailChooseGradeTitleTextView'", TextView.class);
    target.chooseGradeRightImageView = Utils.findRequiredViewAsType(source, R.id.chooseGradeRightImageView, "field 'chooseGradeRightImageView'", ImageView.class);
    target.chooseGradeRoleImageView = Utils.findRequiredViewAsType(source, R.id.chooseGradeRoleImageView, "field 'chooseGradeRoleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailChooseGradeTitleTextView = null;
    target.chooseGradeRightImageView = null;
    target.chooseGradeRoleImageView = null;
  }
}
