/*
 * Connects StudentInfoDetailActivity's annotated fields to views looked up by id, and routes four
 * click sources to its onViewClicked. The constructor fills each field and fails if a required
 * view is missing or of the wrong type. It keeps each clicked view in a field so that unbind can
 * later detach its listener. unbind clears every target field and every listener, and it may run
 * only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class StudentInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private StudentInfoDetailActivity target;

  /**
   * Holds the image view so unbind can remove its click listener; the next three fields do the
   * same for the container, the dormitory title and the family title.
   */
  private View view2131298399;

  private View view2131298389;

  private View view2131298391;

  private View view2131298394;

  @UiThread
  public StudentInfoDetailActivity_ViewBinding(StudentInfoDetailActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so every id in the
    // content layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentInfoDetailActivity_ViewBinding(final StudentInfoDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that also receives a click listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The image view is both a bound field and a click source, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.studentInfoDetailImageView, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = Utils.castView(view, R.id.studentInfoDetailImageView, "field 'mImageView'", ImageView.class);
    view2131298399 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, then forwards
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields: findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class, and names the field in its message.
    target.mGradeClassTextView = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailGradeClassTextView, "field 'mGradeClassTextView'", TextView.class);
    target.mResidenceTextView = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailResidenceTextView, "field 'mResidenceTextView'", TextView.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailNameLayout, "field 'mNameLayout'", CommonTitleContentView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailPhoneLayout, "field 'mPhoneLayout'", CommonTitleContentView.class);
    target.studentInfoDetailDormitoryEditButton = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailDormitoryEditButton, "field 'studentInfoDetailDormitoryEditButton'", QMUIAlphaImageButton.class);
    target.mBuildingLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailBuildingLayout, "field 'mBuildingLayout'", CommonTitleContentView.class);
    target.mRoomLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailRoomLayout, "field 'mRoomLayout'", CommonTitleContentView.class);
    target.mFatherNameLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailFatherNameLayout, "field 'mFatherNameLayout'", CommonTitleContentView.class);
    target.mFatherCompanyLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailFatherCompanyLayout, "field 'mFatherCompanyLayout'", CommonTitleContentView.class);
    target.mFatherPhoneLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailFatherPhoneLayout, "field 'mFatherPhoneLayout'", CommonTitleContentView.class);
    target.mMotherNameLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailMotherNameLayout, "field 'mMotherNameLayout'", CommonTitleContentView.class);
    target.mMotherCompanyLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailMotherCompanyLayout, "field 'mMotherCompanyLayout'", CommonTitleContentView.class);
    target.mMotherPhoneLayout = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailMotherPhoneLayout, "field 'mMotherPhoneLayout'", CommonTitleContentView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.studentInfoDetailAddressTextView, "field 'mAddressTextView'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    // The three containers are click sources only, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.studentInfoDetailContainer, "method 'onViewClicked'");
    view2131298389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.studentInfoDetailDormitoryTitleContainer, "method 'onViewClicked'");
    view2131298391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.studentInfoDetailFamilyTitleContainer, "method 'onViewClicked'");
    view2131298394 = view;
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
    StudentInfoDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mTopBar = null;
    target.mImageView = null;
    target.mGradeClassTextView = null;
    target.mResidenceTextView = null;
    target.mNameLayout = null;
    target.mPhoneLayout = null;
    target.studentInfoDetailDormitoryEditButton = null;
    target.mBuildingLayout = null;
    target.mRoomLayout = null;
    target.mFatherNameLayout = null;
    target.mFatherCompanyLayout = null;
    target.mFatherPhoneLayout = null;
    target.mMotherNameLayout = null;
    target.mMotherCompanyLayout = null;
    target.mMotherPhoneLayout = null;
    target.mAddressTextView = null;
    target.mPageLoadingView = null;

    // Removing each listener drops that listener's reference to target; these fields are non-null
    // because the constructor assigned all four.
    view2131298399.setOnClickListener(null);
    view2131298399 = null;
    view2131298389.setOnClickListener(null);
    view2131298389 = null;
    view2131298391.setOnClickListener(null);
    view2131298391 = null;
    view2131298394.setOnClickListener(null);
    view2131298394 = null;
  }
}
