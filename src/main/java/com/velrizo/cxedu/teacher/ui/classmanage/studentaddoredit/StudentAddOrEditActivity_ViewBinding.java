/*
 * Connects the activity's annotated fields and its click handler to views. The constructor finds
 * each required view by id, casts it to the field's type, and gives three clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the fields and listeners
 * and can run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentaddoredit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 班级管理——>学生信息
 */

public class StudentAddOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private StudentAddOrEditActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090245;
  private View view7f090248;
  private View view7f090247;

  @UiThread
  public StudentAddOrEditActivity_ViewBinding(StudentAddOrEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAddOrEditActivity_ViewBinding(final StudentAddOrEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the view is missing or has the wrong type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.classManageStudentAddOrEditImageView, "field 'mImageView'", ImageView.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.classManageStudentAddOrEditNameLayout, "field 'mNameLayout'", CommonEditLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.classManageStudentAddOrEditPhoneLayout, "field 'mPhoneLayout'", CommonEditLayout.class);
    // This view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.classManageStudentAddOrEditGradeClassLayout, "field 'mGradeClassLayout' and method 'onViewClicked'");
    target.mGradeClassLayout = Utils.castView(view, R.id.classManageStudentAddOrEditGradeClassLayout, "field 'mGradeClassLayout'", CommonEditLayout.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.classManageStudentAddOrEditIsResidentialLayout, "field 'mResidentialLayout' and method 'onViewClicked'");
    target.mResidentialLayout = Utils.castView(view, R.id.classManageStudentAddOrEditIsResidentialLayout, "field 'mResidentialLayout'", CommonGroupItemLayout.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The image container has no field; it is bound only for the click handler.
    view = Utils.findRequiredView(source, R.id.classManageStudentAddOrEditImageViewContainer, "method 'onViewClicked'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAddOrEditActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mImageView = null;
    target.mNameLayout = null;
    target.mPhoneLayout = null;
    target.mGradeClassLayout = null;
    target.mResidentialLayout = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
  }
}
