/*
 * Binds a ChooseGradeMultiAdapter.ViewHolder to its title text view and hook image through
 * ButterKnife, and nulls them in unbind. unbind works only once.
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

public class ChooseGradeMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGradeMultiAdapter.ViewHolder target;

  @UiThread
  public ChooseGradeMultiAdapter$ViewHolder_ViewBinding(ChooseGradeMultiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name differs from the id it is bound to: chooseGradeMultiTitleTextView fills the
    // field mailChooseGradeTitleTextView.
    target.mailChooseGradeTitleTextView = Utils.findRequiredViewAsType(source, R.id.chooseGradeMultiTitleTextView, "field 'mailChooseGradeTitleTextView'", TextView.class);
    target.chooseGradeMultiHookImageView = Utils.findRequiredViewAsType(source, R.id.chooseGradeMultiHookImageView, "field 'chooseGradeMultiHookImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGradeMultiAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailChooseGradeTitleTextView = null;
    target.chooseGradeMultiHookImageView = null;
  }
}
