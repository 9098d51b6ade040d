/*
 * Shows one student's details for viewing or editing. startAction puts the student and an add-new
 * flag into the intent, and onCreate runs initView, which reads them back and fills the photo,
 * name, phone, grade-class and residence rows. Tapping the grade-class row opens the grade and
 * class chooser with the keys of the previous choice. onActivityResult stores the returned grade
 * and class in fields and shows the class value, so the next chooser launch can preselect it.
 * Tapping the residence row only flips its switch on screen.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentaddoredit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huantansheng.easyphotos.EasyPhotos;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.choosegradeandclass.ChooseGradeAndClassActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 班级管理——>学生信息
 */
public class StudentAddOrEditActivity extends BaseLoadingActivity<IStudentAddOrEditView,StudentAddOrEditPresenter> {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.classManageStudentAddOrEditImageView)
    ImageView mImageView;
    @BindView(R.id.classManageStudentAddOrEditNameLayout)
    CommonEditLayout mNameLayout;
    @BindView(R.id.classManageStudentAddOrEditPhoneLayout)
    CommonEditLayout mPhoneLayout;
    @BindView(R.id.classManageStudentAddOrEditGradeClassLayout)
    CommonEditLayout mGradeClassLayout;
    @BindView(R.id.classManageStudentAddOrEditIsResidentialLayout)
    CommonGroupItemLayout mResidentialLayout;

    /**
     * Student passed in through the intent; when the extra is absent it is null and initView
     * leaves every row at its layout default.
     */
    private GradeClassStudent mGradeClassStudent;
    /**
     * Read from the intent in initView and false when the extra is missing.
     */
    private boolean isAddNew;
    /**
     * Last grade and class returned by the chooser; both stay null until the first OK result, and
     * their keys are sent back on the next chooser launch.
     */
    private GradeAndClassInfo mGradeAndClassInfo;
    private GradeAndClassInfo.ChildrenBean mChildBean;

    /**
     * The student travels as a Serializable extra, and the add-new flag uses a literal key that
     * must match the one read in initView.
     */
    public static void startAction(Activity activity, GradeClassStudent gradeClassStudent,
                                   boolean isAddNew) {
        Intent intent = new Intent(activity, StudentAddOrEditActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_STUDENT, gradeClassStudent);
        intent.putExtra("class_manage_student_info_is_add_new", isAddNew);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView comes first because it reads the intent extras and fills the rows.
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_student_add_or_edit;
    }

    @Override
    public void initView() {
        initTopBar();

        // The cast needs the extra to be a GradeClassStudent; a missing extra yields null rather
        // than an exception.
        mGradeClassStudent =
                (GradeClassStudent) getIntent().getSerializableExtra(IntentParamKey.GRADE_CLASS_STUDENT);
        isAddNew = getIntent().getBooleanExtra("class_manage_student_info_is_add_new", false);

        // With no student every row keeps its layout default.
        if (null != mGradeClassStudent) {
            // The same default icon serves as placeholder and error image, with 6-unit rounded
            // corners. The listener sets one framed background on failure and another on success,
            // and both callbacks return false so Glide still puts the error or loaded drawable
            // into the view itself.
            Glide.with(this)
                    .load(mGradeClassStudent.getStudentImage())
                    .error(R.drawable.icon_class_manage_info_default)
                    .placeholder(R.drawable.icon_class_manage_info_default)
                    .apply(GlideUtils.getCornerOptions(this,6))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mImageView.setBackgroundResource(R.drawable.shape_gray_stroke_gray_rectangle_corner_6);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mImageView.setBackgroundResource(R.drawable.shape_gray_stroke_rectangle_corner_6);
                            return false;
                        }
                    })
                    .into(mImageView);

            mNameLayout.setEditText(mGradeClassStudent.getName());

            String studentPhone = mGradeClassStudent.getTelephone();
            // TextUtils.isEmpty is true for both null and "", so a missing phone shows the
            // "nothing" text instead of a blank field.
            if (TextUtils.isEmpty(studentPhone)) {
                mPhoneLayout.setEditText(getString(R.string.nothing));
            } else {
                mPhoneLayout.setEditText(studentPhone);
            }

            // Starts with the stored grade-class id; after a chooser result, onActivityResult
            // replaces it with the chosen class value.
            mGradeClassLayout.setEditText(mGradeClassStudent.getGradeClassId());

            // The switch is inverted from the stored flag: resident 0 sets the switch to close (1),
            // and any other value sets it to open (0).
            mResidentialLayout.setSwitchStatus(mGradeClassStudent.getResident() == 0 ? CommonGroupItemLayout.SwitchStaus.close : CommonGroupItemLayout.SwitchStaus.open);
        }
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent first, then switches it to light mode so dark icons
        // stay visible over the light top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.student_info_base_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The save button is a text button tinted with the primary color.
        mTopBar.addRightTextButton(R.string.save,
                getResources().getColor(R.color.colorPrimary))
                .setOnClickListener(v -> {

                });
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public StudentAddOrEditPresenter createPresenter() {
        // Called by the base activity to obtain the presenter paired with this view.
        return new StudentAddOrEditPresenter();
    }

    /**
     * Three views route here, but only two have cases; taps on the image container fall through to
     * the default branch.
     */
    @OnClick({R.id.classManageStudentAddOrEditImageViewContainer,
            R.id.classManageStudentAddOrEditGradeClassLayout,
            R.id.classManageStudentAddOrEditIsResidentialLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classManageStudentAddOrEditGradeClassLayout:
                // Empty strings, not null, are passed when nothing has been chosen yet, so the
                // chooser always receives both keys.
                String firstKey="";
                if (null != mGradeAndClassInfo) {
                    firstKey = mGradeAndClassInfo.getKey();
                }

                String lastKey="";
                if (null != mChildBean) {
                    lastKey = mChildBean.getKey();
                }

                // Request code 144; the picked grade and class come back through onActivityResult.
                ChooseGradeAndClassActivity.startAction(this,firstKey,lastKey,144);
                break;

            case R.id.classManageStudentAddOrEditIsResidentialLayout:
                // Changes only the switch shown on screen; the student object is not updated here.
                mResidentialLayout.switchToggle();
                break;

            default:
                break;
        }
    }

    /**
     * 选择或者拍摄照片
     */
    @SuppressLint("CheckResult")
    public void chooseAndTakePicture() {
        // Asks for storage and camera permissions and opens the album only if they are granted.
        // The album allows one photo with the camera entry shown, and excludes GIFs, video and the
        // puzzle menu. The file provider authority lets the camera write its capture, and the pick
        // comes back under request code 100.
        PermissionHelper.createPermissionManager(
                StudentAddOrEditActivity.this,
                PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isGrant) {
                        if (isGrant) {
                            EasyPhotos.createAlbum(StudentAddOrEditActivity.this,
                                    true,
                                    GlideManager.getInstance())
                                    .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                    .setCount(1)
                                    .setGif(false)
                                    .setVideo(false)
                                    .setPuzzleMenu(false)
                                    .start(
                                            100
                                    );
                        }
                    }

                    @Override
                    public void onPermissionRationale() {

                    }
                }
        ).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data is read as a chooser result; either extra may come back
        // null if it was not set.
        if (Activity.RESULT_OK == resultCode && null != data) {
            mGradeAndClassInfo =
                    (GradeAndClassInfo) data.getSerializableExtra("choose_grade");
            mChildBean =
                    (GradeAndClassInfo.ChildrenBean) data.getSerializableExtra("choose_grade_class");

            // Both fields are replaced even when the extras are null, but the row text changes
            // only when a class was actually returned.
            if (null != mChildBean) {
                mGradeClassLayout.setEditText(mChildBean.getValue());
            }


        }
    }
}
