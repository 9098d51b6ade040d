/*
 * Lets a teacher edit a student's father, mother and home address details and send them to the
 * server. startAction packs the existing StudentFullFamilyInfo and the student id into the Intent.
 * onCreate attaches the presenter, then initView reads those extras, builds the top bar and
 * pre-fills each edit field. Tapping save copies every field into a StudentFamilyInfoRequestBody
 * and hands it to the presenter. On success the activity posts an EventBus event and closes
 * itself.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.familyinfoedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFamilyInfoRequestBody;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFullFamilyInfo;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail.StudentInfoDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import org.greenrobot.eventbus.EventBus;

public class FamilyInfoEditActivity
        extends BaseLoadingActivity<IFamilyInfoEditView, FamilyInfoEditPresenter>
        implements IFamilyInfoEditView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.familyInfoEditFatherNameLayout)
    CommonEditLayout mFatherNameLayout;
    @BindView(R.id.familyInfoEditFatherPhoneLayout)
    CommonEditLayout mFatherPhoneLayout;
    @BindView(R.id.familyInfoEditFatherCompanyLayout)
    CommonEditLayout mFatherCompanyLayout;

    @BindView(R.id.familyInfoEditMotherNameLayout)
    CommonEditLayout mMotherNameLayout;
    @BindView(R.id.familyInfoEditMotherPhoneLayout)
    CommonEditLayout mMotherPhoneLayout;
    @BindView(R.id.familyInfoEditMotherCompanyLayout)
    CommonEditLayout mMotherCompanyLayout;

    @BindView(R.id.familyInfoEditAddressLayout)
    CommonEditLayout mAddressLayout;

    /**
     * Set from the Intent in initView; it supplies the pre-filled field values and the student
     * name in the title, and is not changed by saving.
     */
    private StudentFullFamilyInfo mStudentFullFamilyInfo;
    private String mStudentId;

    /**
     * The info object is stored under a literal key that initView reads back with
     * getSerializableExtra, so the two strings must stay identical.
     */
    public static void startAction(Activity context, StudentFullFamilyInfo info, String studentId) {
        Intent intent = new Intent(context, FamilyInfoEditActivity.class);
        intent.putExtra("student_full_family_info", info);
        intent.putExtra(IntentParamKey.STUDENT_ID, studentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initView wires the save button, so a click always finds
        // a view to report to.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public void initView() {
        mStudentId = getIntent().getStringExtra(IntentParamKey.STUDENT_ID);
        mStudentFullFamilyInfo = (StudentFullFamilyInfo) getIntent()
                .getSerializableExtra("student_full_family_info");

        // initTopBar reads mStudentFullFamilyInfo for the title, so it must run only after the
        // extra has been read above.
        initTopBar();

        // 一次性就填充好了
        mFatherNameLayout.setEditText(mStudentFullFamilyInfo.getFatherName());
        mFatherCompanyLayout.setEditText(mStudentFullFamilyInfo.getFatherCompany());
        mFatherPhoneLayout.setEditText(mStudentFullFamilyInfo.getFatherTel());
        mMotherNameLayout.setEditText(mStudentFullFamilyInfo.getMotherName());
        mMotherCompanyLayout.setEditText(mStudentFullFamilyInfo.getMotherCompany());
        mMotherPhoneLayout.setEditText(mStudentFullFamilyInfo.getMotherTel());
        mAddressLayout.setEditText(mStudentFullFamilyInfo.getHomePlace());
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Joins the student name, the character 的, and the family-info label; for a name X the
        // title reads X的 followed by that label.
        mTopBar.setTitle(String.format("%s的%s",
                mStudentFullFamilyInfo.getName(),
                getString(R.string.student_info_detail_family_info)));

        View leftBackImageButton = mTopBar.addLeftBackImageButton();
        leftBackImageButton.setOnClickListener(view -> finish());

        View rightTextButton = mTopBar.addRightTextButton(R.string.save, getResources()
                .getColor(R.color.colorPrimary));

        // Fields are read when the button is tapped, so whatever the user typed after pre-filling
        // is sent. The id comes from the separate Intent extra, not from the info object.
        rightTextButton.setOnClickListener(view -> {
            StudentFamilyInfoRequestBody updateInfo =
                    new StudentFamilyInfoRequestBody();
            updateInfo.setFatherName(mFatherNameLayout.getContent());
            updateInfo.setFatherCompany(mFatherCompanyLayout.getContent());
            updateInfo.setFatherTel(mFatherPhoneLayout.getContent());
            updateInfo.setMotherName(mMotherNameLayout.getContent());
            updateInfo.setMotherCompany(mMotherCompanyLayout.getContent());
            updateInfo.setMotherTel(mMotherPhoneLayout.getContent());
            updateInfo.setId(mStudentId);
            updateInfo.setHomePlace(mAddressLayout.getContent());
            // The presenter shows a loading dialog; the outcome returns through
            // updateFamilyInfoSuccess or an error toast.
            mPresenter.updateFamilyInfo(updateInfo);
        });
    }

    /**
     * Left empty because all data arrives through the Intent and is applied in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public FamilyInfoEditPresenter createPresenter() {
        // mLt is the LifecycleTransformer that the presenter passes to the repository together
        // with each update request.
        return new FamilyInfoEditPresenter(mLt,
                Injection.provideConfigRepository(getApplicationContext())
        );
    }

    @Override
    public void updateFamilyInfoSuccess() {
        // Posts an UpdateStudentFamilyInfoEvent to any EventBus subscriber before this screen
        // closes.
        EventBus.getDefault().post(new StudentInfoDetailActivity
                .UpdateStudentFamilyInfoEvent());
        finish();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page-level load view is supplied; saving progress is shown only through the dialog
        // loading calls made by the presenter.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        // This layout must contain every id looked up by the view binding, or binding fails.
        return R.layout.activity_family_info_edit;
    }
}
