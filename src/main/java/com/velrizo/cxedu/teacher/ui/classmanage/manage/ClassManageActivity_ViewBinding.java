/*
 * Wires ClassManageActivity to its layout. The constructor looks up each annotated view under the
 * source root, stores it in the activity's fields, and attaches click listeners that all route to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root, so it
 * must run after the content view is set. The four clickable views are kept in fields so unbind
 * can detach their listeners. unbind then clears every bound field and the target, and a second
 * call throws.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassManageActivity_ViewBinding implements Unbinder {
  private ClassManageActivity target;

  /**
   * Kept so unbind can remove the slogan row's click listener.
   */
  private View view7f0b0150;

  /**
   * Kept so unbind can remove the style-image row's click listener.
   */
  private View view7f0b00db;

  /**
   * Kept so unbind can remove the student container's click listener.
   */
  private View view7f0b0158;

  /**
   * Kept so unbind can remove the teacher container's click listener.
   */
  private View view7f0b015b;

  @UiThread
  public ClassManageActivity_ViewBinding(ClassManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassManageActivity_ViewBinding(final ClassManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change that drops an id fails at
    // bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.classManageNameLayout, "field 'mNameLayout'", CommonGroupItemLayout.class);
    // The slogan row is both a field and a click source, so it is found once and then cast, rather
    // than looked up twice.
    View view7f0b0150 = Utils.findRequiredView(source, R.id.classManageSloganLayout, "field 'mSloganLayout' and method 'onViewClicked'");
    target.mSloganLayout = Utils.castView(view7f0b0150, R.id.classManageSloganLayout, "field 'mSloganLayout'", CommonGroupItemLayout.class);
    this.view7f0b0150 = view7f0b0150;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a double tap opens one screen.
    view7f0b0150.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mElegantDemeanorRecycler = Utils.findRequiredViewAsType(source, R.id.classManageElegantDemeanorRecycler, "field 'mElegantDemeanorRecycler'", RecyclerView.class);
    target.mStudentInfoLayout = Utils.findRequiredViewAsType(source, R.id.classManageStudentInfoLayout, "field 'mStudentInfoLayout'", CommonGroupItemLayout.class);
    target.mTeacherInfoLayout = Utils.findRequiredViewAsType(source, R.id.classManageTeacherInfoLayout, "field 'mTeacherInfoLayout'", CommonGroupItemLayout.class);
    target.mStudentTextView = Utils.findRequiredViewAsType(source, R.id.classManageStudentTextView, "field 'mStudentTextView'", TextView.class);
    target.mTeacherTextView = Utils.findRequiredViewAsType(source, R.id.classManageTeacherTextView, "field 'mTeacherTextView'", TextView.class);
    target.mPersonInfoLayout = Utils.findRequiredViewAsType(source, R.id.classManagePersonInfoLayout, "field 'mPersonInfoLayout'", LinearLayout.class);
    target.mLeaveTextView = Utils.findRequiredViewAsType(source, R.id.classManageLeaveTextView, "field 'mLeaveTextView'", TextView.class);
    target.mLateTextView = Utils.findRequiredViewAsType(source, R.id.classManageLateTextView, "field 'mLateTextView'", TextView.class);
    target.mNotArrivedTextView = Utils.findRequiredViewAsType(source, R.id.classManageNotArrivedTextView, "field 'mNotArrivedTextView'", TextView.class);
    target.mArrivedTextView = Utils.findRequiredViewAsType(source, R.id.classManageArrivedTextView, "field 'mArrivedTextView'", TextView.class);
    target.mAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.classManageAttendanceLayout, "field 'mAttendanceLayout'", LinearLayout.class);
    // The remaining three ids are click sources only, with no field in the activity; the
    // description string names the method for the error message.
    View view7f0b00db = Utils.findRequiredView(source, R.id.classManageElegantDemeanorLayout, "method 'onViewClicked'");
    this.view7f0b00db = view7f0b00db;
    view7f0b00db.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7f0b0158 = Utils.findRequiredView(source, R.id.classManageStudentInfoContainer, "method 'onViewClicked'");
    this.view7f0b0158 = view7f0b0158;
    view7f0b0158.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7f0b015b = Utils.findRequiredView(source, R.id.classManageTeacherInfoContainer, "method 'onViewClicked'");
    this.view7f0b015b = view7f0b015b;
    view7f0b015b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManageActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.mTopBar = null;
    target.mNameLayout = null;
    target.mSloganLayout = null;
    target.mElegantDemeanorRecycler = null;
    target.mStudentInfoLayout = null;
    target.mTeacherInfoLayout = null;
    target.mStudentTextView = null;
    target.mTeacherTextView = null;
    target.mPersonInfoLayout = null;
    target.mLeaveTextView = null;
    target.mLateTextView = null;
    target.mNotArrivedTextView = null;
    target.mArrivedTextView = null;
    target.mAttendanceLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0b0150.setOnClickListener(null);
    view7f0b0150 = null;
    view7f0b00db.setOnClickListener(null);
    view7f0b00db = null;
    view7f0b0158.setOnClickListener(null);
    view7f0b0158 = null;
    view7f0b015b.setOnClickListener(null);
    view7f0b015b = null;
  }
}
