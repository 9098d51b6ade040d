/*
 * Shows one class's management page: its name, slogan, a horizontal strip of class-style images,
 * student and teacher counts, and attendance figures. The class id and name arrive as Intent
 * extras from startAction. onCreate attaches the presenter, reads the extras and builds the views,
 * then asks ClassManagePresenter for data, which comes back in one getDataSuccess call carrying
 * three data objects. Taps open the slogan editor for a result under request code 136, the
 * style-image screen, or the student or teacher list screen. An UpdateElegantDemeanorEvent reloads
 * the whole page through initData.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.manage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmanage.ClassManageAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassStudentTeacherCountInfo;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.UpdateElegantDemeanorEvent;
import com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanor.ElegantDemeanorActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.info.ClassInfoActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.sloganedit.SloganEditActivity;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassManageActivity extends BaseLoadingActivity<IClassManageView,
    ClassManagePresenter> implements IClassManageView {
  @BindView(R.id.topBar) MyTopBarLayout mTopBar;
  @BindView(R.id.classManageNameLayout) CommonGroupItemLayout mNameLayout;
  @BindView(R.id.classManageSloganLayout) CommonGroupItemLayout mSloganLayout;
  @BindView(R.id.classManageElegantDemeanorRecycler) RecyclerView mElegantDemeanorRecycler;
  @BindView(R.id.classManageStudentInfoLayout) CommonGroupItemLayout mStudentInfoLayout;
  @BindView(R.id.classManageTeacherInfoLayout) CommonGroupItemLayout mTeacherInfoLayout;
  @BindView(R.id.classManageStudentTextView) TextView mStudentTextView;
  @BindView(R.id.classManageTeacherTextView) TextView mTeacherTextView;
  @BindView(R.id.classManagePersonInfoLayout) LinearLayout mPersonInfoLayout;
  @BindView(R.id.classManageLeaveTextView) TextView mLeaveTextView;
  @BindView(R.id.classManageLateTextView) TextView mLateTextView;
  @BindView(R.id.classManageNotArrivedTextView) TextView mNotArrivedTextView;
  @BindView(R.id.classManageArrivedTextView) TextView mArrivedTextView;
  @BindView(R.id.classManageAttendanceLayout) LinearLayout mAttendanceLayout;

  /**
   * Holds the class-style items; its data is also the source of the URL list handed to the media
   * preview.
   */
  private ClassManageAdapter mAdapter;
  /**
   * Read from the Intent in initView and sent with the presenter request and every child-screen
   * start. It is null if the caller left the extra out.
   */
  private String mGradeClassId;

  private String mGradeClassName;

  public static void startAction(Activity activity, String gradeClassId, String gradeClassName) {
    Intent intent = new Intent(activity, ClassManageActivity.class);
    intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
    intent.putExtra(IntentParamKey.GRADE_CLASS_NAME, gradeClassName);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaching must come before initData, because the presenter delivers its results through the
    // attached view.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    initTopBar();
    mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
    mGradeClassName = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_NAME);
    mAdapter = new ClassManageAdapter(this);
    // Gathers every item's file URL in adapter order, so the preview can page through all images
    // starting at the tapped position.
    mAdapter.setOnItemClickListener((view, position) -> {
      ArrayList<String> elegantDemeanorImageList = new ArrayList<>();
      List<ClassSloganAndElegant.ClassStylesBean> list = mAdapter.getData();
      for (int i = 0; i < list.size(); i++) {
        elegantDemeanorImageList.add(list.get(i).getFileUrl());
      }
      MediaPreviewActivity.startAction(view, (Activity) this, position, elegantDemeanorImageList);
    });

    mElegantDemeanorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView
        .HORIZONTAL, false));

    // Transparent dividers of divider_normal_line_height space the items, including after the last
    // one. The override adds margin_common_horizontal on the left of the item at position 0 only.
    mElegantDemeanorRecycler.addItemDecoration(new VerticalDividerItemDecoration(
        new VerticalDividerItemDecoration.Builder(this)
            .sizeResId(R.dimen.divider_normal_line_height)
            .colorResId(R.color.colorTransparent)
            .showLastDivider()) {

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                 RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager().getPosition(view) == 0) {
          outRect.left = getResources().getDimensionPixelOffset(
              R.dimen.margin_common_horizontal);
        }
      }
    });
    mElegantDemeanorRecycler.setAdapter(mAdapter);
    mNameLayout.setDetailText(mGradeClassName);
    // Both titles show a count of 0 until getDataSuccess replaces them.
    mStudentInfoLayout.setTitleText(getString(R.string.class_manage_student_info, 0));
    mTeacherInfoLayout.setTitleText(getString(R.string.class_manage_teacher_info, 0));

  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    //设置标题
    mTopBar.setTitle(R.string.class_manage_title);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }


  @Override
  public void initData() {
    // One request loads the whole page; the answer is either getDataSuccess with all three data
    // objects or getDataFailed.
    mPresenter.getClassSloganAndElegant(mGradeClassId);
  }

  @Override
  public ClassManagePresenter createPresenter() {
    // The presenter gets the config, class-brand and user repositories, each built from the
    // application context.
    return new ClassManagePresenter(this, mLt,
        Injection.provideConfigRepository(getApplicationContext()),
        Injection.provideClassBrandRepository(getApplicationContext()),
        Injection.provideUserRepository(getApplicationContext()));
  }

  @OnClick({R.id.classManageSloganLayout, R.id.classManageElegantDemeanorLayout, R.id
      .classManageStudentInfoContainer, R.id.classManageTeacherInfoContainer})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // The current slogan text is passed to the editor; 136 must match the case in
      // onActivityResult or the new slogan is never shown.
      case R.id.classManageSloganLayout:
        // 班级口号编辑
        SloganEditActivity.startActionForResult(this, mSloganLayout.getDetailText(), mGradeClassId,
            136);
        break;
      case R.id.classManageElegantDemeanorLayout:
        ElegantDemeanorActivity.startAction(this, mGradeClassId);
        break;
      case R.id.classManageStudentInfoContainer:
        ClassInfoActivity.startAction(this, TypeUtil.ClassManageInfoType.TYPE_STUDENT, mGradeClassId);
        break;
      case R.id.classManageTeacherInfoContainer:
        ClassInfoActivity.startAction(this, TypeUtil.ClassManageInfoType.TYPE_TEACHER, mGradeClassId);
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled result, or one without data, leaves the slogan as it was.
    if (resultCode != RESULT_OK || data == null) {
      return;
    }

    switch (requestCode) {
      case 136:
        // The editor returns the new slogan under the key class_manage_slogan; if that extra is
        // absent, the text is set to null.
        mSloganLayout.setDetailText(data.getStringExtra("class_manage_slogan"));
        break;
      default:
        break;
    }
  }

  @Override
  public void getDataSuccess(ClassSloganAndElegant classSloganAndElegant,
                             GradeClassStudentTeacherCountInfo studentTeacherCountInfo,
                             GradeCountStatistics countStatistics) {
    mSloganLayout.setDetailText(classSloganAndElegant.getDeclaration());
    List<ClassSloganAndElegant.ClassStylesBean> classElegantDemeanorList =
        classSloganAndElegant.getClassStyles();

    // A null or empty style list only hides the strip; the adapter is not cleared and keeps its
    // earlier items.
    if (classElegantDemeanorList == null || classElegantDemeanorList.size() == 0) {
      mElegantDemeanorRecycler.setVisibility(View.GONE);
    } else {
      mElegantDemeanorRecycler.setVisibility(View.VISIBLE);
      mAdapter.setData(classElegantDemeanorList);
    }

    mStudentInfoLayout.setTitleText(
        getString(R.string.class_manage_student_info, studentTeacherCountInfo.getStudentCount()));
    mTeacherInfoLayout.setTitleText(
        getString(R.string.class_manage_teacher_info, studentTeacherCountInfo.getTeacherCount()));

    // Bare numbers formatted in the default locale, for example a student count of 35 shows as
    // "35".
    mStudentTextView.setText(String.format(Locale.getDefault(), "%d", studentTeacherCountInfo
        .getStudentCount()));
    mTeacherTextView.setText(String.format(Locale.getDefault(), "%d", studentTeacherCountInfo
        .getTeacherCount()));

    int leaveNumber = 0;
    int lateNumber = 0;
    int notArrivedNumber = 0;
    int arrivedNumber = 0;

    // Without attendance statistics all four figures show 0 rather than being hidden.
    if (countStatistics != null) {
      leaveNumber = countStatistics.getLeaveStudents();
      lateNumber = countStatistics.getLateStudents();
      // Out students are shown as not arrived, and in students as arrived.
      notArrivedNumber = countStatistics.getOutStudents();
      arrivedNumber = countStatistics.getInStudents();
    }

    // Each figure gets its own color resource, applied to the middle part of the formatted string
    // by generateSpannableString.
    mLeaveTextView.setText(
        generateSpannableString(
            getResources().getString(R.string.grade_leave_number, leaveNumber),
            getResources().getColor(R.color.text_color_leave)));

    mLateTextView.setText(
        generateSpannableString(
            getResources().getString(R.string.grade_late_number, lateNumber),
            getResources().getColor(R.color.text_color_late)));

    mNotArrivedTextView.setText(
        generateSpannableString(
            getResources().getString(R.string.grade_not_arrive_number, notArrivedNumber),
            getResources().getColor(R.color.text_color_not_arrived)));

    mArrivedTextView.setText(
        generateSpannableString(
            getResources().getString(R.string.grade_arrived_number, arrivedNumber),
            getResources().getColor(R.color.text_color_arrive)));


    // Both panels are made visible only here, after a successful load; getDataFailed shows a toast
    // and leaves them unchanged.
    mAttendanceLayout.setVisibility(View.VISIBLE);
    mPersonInfoLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void getDataFailed() {
    showToast(R.string.notice_load_error_hint);
  }

  /**
   * 班级风采发生改变
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateElegantDemeanor(UpdateElegantDemeanorEvent event) {
    // Reloads everything, not just the style strip, because the page is fetched in a single
    // request.
    initData();
  }

  /**
   * 为第 3 个字符到倒数第 2 个字符之间的文字着色
   */
  public SpannableString generateSpannableString(String text, int color) {
    // The span runs from index 2 up to, but not including, the last character. For "ab12c" (length
    // 5) that colors "12". Text shorter than 3 characters puts the end before the start, which
    // setSpan rejects with an exception.
    SpannableString spannableString = new SpannableString(text);
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
        color);
    spannableString.setSpan(foregroundColorSpan, 2, text.length() - 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_class_manage;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    // No page load view is supplied; load failure is reported only by the toast in getDataFailed.
    return null;
  }
}
