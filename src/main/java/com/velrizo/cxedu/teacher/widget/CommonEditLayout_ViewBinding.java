/*
 * ButterKnife binding that assigns CommonEditLayout's three child-view fields by looking up their
 * ids under a source view, then clears them again on unbind. The single-argument constructor uses
 * the layout itself as the search root.
 */
package com.velrizo.cxedu.teacher.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommonEditLayout_ViewBinding implements Unbinder {
  private CommonEditLayout target;

  @UiThread
  public CommonEditLayout_ViewBinding(CommonEditLayout target) {
    this(target, target);
  }

  @UiThread
  public CommonEditLayout_ViewBinding(CommonEditLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.commonEditLayoutTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.commonEditLayoutEditTextView, "field 'mEditText'", EditText.class);
    target.mRightImage = Utils.findRequiredViewAsType(source, R.id.commonEditLayoutRightImage, "field 'mRightImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonEditLayout target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, only setEditText among the layout's methods checks these fields for null.
    target.mTitleTextView = null;
    target.mEditText = null;
    target.mRightImage = null;
  }
}
