/*
 * Binds the four child views of a CommonGroupItemLayout by id and clears them again. The
 * constructor looks each id up under source and casts it to the field's type. unbind nulls those
 * fields and its own target reference, so a second unbind throws.
 */
package com.velrizo.cxedu.teacher.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommonGroupItemLayout_ViewBinding implements Unbinder {
  private CommonGroupItemLayout target;

  @UiThread
  public CommonGroupItemLayout_ViewBinding(CommonGroupItemLayout target) {
    // The layout is its own source, since the children are inflated inside it.
    this(target, target);
  }

  @UiThread
  public CommonGroupItemLayout_ViewBinding(CommonGroupItemLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has the wrong type.
    target.mLeftImage = Utils.findRequiredViewAsType(source, R.id.commonGroupItemLeftImage, "field 'mLeftImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.commonGroupItemTitle, "field 'mTitle'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.commonGroupItemDetail, "field 'mDetail'", NoFocusEditText.class);
    target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.commonGroupItemRightArrow, "field 'mRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGroupItemLayout target = this.target;
    // Because target is cleared after the first call, this works once only, and a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftImage = null;
    target.mTitle = null;
    target.mDetail = null;
    target.mRightArrow = null;
  }
}
