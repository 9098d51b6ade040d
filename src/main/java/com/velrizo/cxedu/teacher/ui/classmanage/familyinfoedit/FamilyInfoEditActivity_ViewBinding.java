/*
 * Connects the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id and assigns it with a type check. unbind nulls the same fields and is allowed only once
 * per binding.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.familyinfoedit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class FamilyInfoEditActivity_ViewBinding implements Unbinder {
  private FamilyInfoEditActivity target;

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(FamilyInfoEditActivity target) {
    // Searching the decor view covers the whole window, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(FamilyInfoEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view has a
    // different type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mFatherNameLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditFatherNameLayout, "field 'mFatherNameLayout'", CommonEditLayout.class);
    target.mFatherPhoneLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditFatherPhoneLayout, "field 'mFatherPhoneLayout'", CommonEditLayout.class);
    target.mFatherCompanyLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditFatherCompanyLayout, "field 'mFatherCompanyLayout'", CommonEditLayout.class);
    target.mMotherNameLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditMotherNameLayout, "field 'mMotherNameLayout'", CommonEditLayout.class);
    target.mMotherPhoneLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditMotherPhoneLayout, "field 'mMotherPhoneLayout'", CommonEditLayout.class);
    target.mMotherCompanyLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditMotherCompanyLayout, "field 'mMotherCompanyLayout'", CommonEditLayout.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.familyInfoEditAddressLayout, "field 'mAddressLayout'", CommonEditLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoEditActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.mTopBar = null;
    target.mFatherNameLayout = null;
    target.mFatherPhoneLayout = null;
    target.mFatherCompanyLayout = null;
    target.mMotherNameLayout = null;
    target.mMotherPhoneLayout = null;
    target.mMotherCompanyLayout = null;
    target.mAddressLayout = null;
  }
}
