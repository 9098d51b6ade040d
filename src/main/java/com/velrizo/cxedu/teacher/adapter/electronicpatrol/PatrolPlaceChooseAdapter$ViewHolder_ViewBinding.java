/*
 * Binds the check-mark image, name text and action text of a PatrolPlaceChooseAdapter row to its
 * holder when the holder binds itself, and clears them on unbind. A missing id or wrong view class
 * stops binding at once. A second unbind throws.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;

public class PatrolPlaceChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolPlaceChooseAdapter.ViewHolder target;

  @UiThread
  public PatrolPlaceChooseAdapter$ViewHolder_ViewBinding(PatrolPlaceChooseAdapter.ViewHolder target,
                                                         View source) {
    this.target = target;

    target.patrolPlaceChooseHookImageView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceChooseHookImageView, "field 'patrolPlaceChooseHookImageView'", ImageView.class);
    target.patrolPlaceChooseNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceChooseNameTextView, "field 'patrolPlaceChooseNameTextView'", TextView.class);
    // The action text is cast to QMUIAlphaTextView, so the layout must declare that class at this
    // id for the cast to pass.
    target.patrolPlaceChooseItemTextView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceChooseItemTextView, "field 'patrolPlaceChooseItemTextView'", QMUIAlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPlaceChooseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled, any later unbind call hits the check above and throws.
    this.target = null;

    target.patrolPlaceChooseHookImageView = null;
    target.patrolPlaceChooseNameTextView = null;
    target.patrolPlaceChooseItemTextView = null;
  }
}
