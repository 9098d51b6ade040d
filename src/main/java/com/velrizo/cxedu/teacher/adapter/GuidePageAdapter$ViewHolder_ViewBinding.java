/*
 * Looks up the three views of a guide page item by id in the given root view and stores them, cast
 * to their types, in the holder's fields; unbind later sets those fields back to null.
 * Construction must come first, and unbind may run only once per binding, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;

public class GuidePageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuidePageAdapter.ViewHolder target;

  @UiThread
  public GuidePageAdapter$ViewHolder_ViewBinding(GuidePageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the item
    // layout must hold all three ids with exactly these view types.
    target.guidePageImage = Utils.findRequiredViewAsType(source, R.id.guidePageImage, "field 'guidePageImage'", ImageView.class);
    target.guidePagePointImage = Utils.findRequiredViewAsType(source, R.id.guidePagePointImage, "field 'guidePagePointImage'", ImageView.class);
    target.guidePageButton = Utils.findRequiredViewAsType(source, R.id.guidePageButton, "field 'guidePageButton'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guidePageImage = null;
    target.guidePagePointImage = null;
    target.guidePageButton = null;
  }
}
