package com.velrizo.cxedu.teacher.ui.visit.visitorinvitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.visit.VisitorInvitationPersonAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.VisitorInvitationPersonInfo;
import com.velrizo.cxedu.teacher.enity.visit.TeacherVisitCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.visit.VisitModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral.VisitCodeGeneral;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.NormalListFragment;
import com.velrizo.cxedu.teacher.ui.visit.visitorInvitationPersonAdd.VisitorInvitationPersonAddActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 访客邀约: a teacher invites one or more visitors for a visit time and reason. The visitors are added one by one
 * on VisitorInvitationPersonAddActivity. On success the visit code is shown and the caller gets RESULT_OK.
 * Works without extras, so it can also be opened with a plain Intent (visitor manager tiles).
 */
public class VisitorInvitationActivity extends BaseLoadingActivity<IVisitorInvitationView, VisitorInvitationPresenter>
        implements IVisitorInvitationView {

    /**
     * Request code of the add-visitor form.
     */
    private static final int REQUEST_CODE_ADD_PERSON = 143;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.visitorInvitationPersonRecycler)
    RecyclerView mPersonRecycler;
    @BindView(R.id.visitorInvitationTimeLayout)
    CommonGroupItemLayout mTimeLayout;
    @BindView(R.id.visitorInvitationReasonEdit)
    EditText mReasonEdit;

    private ArrayList<VisitorInvitationPersonInfo> mPersonList;
    private VisitorInvitationPersonAdapter mPersonAdapter;

    /**
     * The caller gets RESULT_OK under requestCode only after an invitation has been created.
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VisitorInvitationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visitor_invitation;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public VisitorInvitationPresenter createPresenter() {
        return new VisitorInvitationPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void initView() {
        initTopBar();

        // The adapter keeps this list, so it is only appended to and removed from.
        mPersonList = new ArrayList<>();
        mPersonAdapter = new VisitorInvitationPersonAdapter(this, mPersonList);
        // The adapter reports only its delete button.
        mPersonAdapter.setOnItemClickListener((view, position) -> {
            if (position >= 0 && position < mPersonList.size()) {
                mPersonList.remove(position);
                mPersonAdapter.notifyDataSetChanged();
            }
        });
        mPersonRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPersonRecycler.setNestedScrollingEnabled(false);
        mPersonRecycler.setAdapter(mPersonAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.visitor_invitation_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.visitorInvitationPersonAddButton, R.id.visitorInvitationTimeLayout,
            R.id.visitorInvitationSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.visitorInvitationPersonAddButton:
                VisitorInvitationPersonAddActivity.startAction(this, REQUEST_CODE_ADD_PERSON);
                break;
            case R.id.visitorInvitationTimeLayout:
                // A visit can be set from now up to the end of 2099.
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis());
                break;
            case R.id.visitorInvitationSubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Visitors and visit time are required; the reason may be left empty. The visitors go out as one visit:
     * names and phones joined with commas, the count as the number of guests.
     */
    private void checkData() {
        if (mPersonList.size() == 0) {
            showToast(R.string.notice_please_add_visitor);
            return;
        }
        String time = mTimeLayout.getDetailText();
        if (TextUtils.isEmpty(time)) {
            showToast(R.string.notice_please_choose_visit_time);
            return;
        }

        StringBuilder names = new StringBuilder();
        StringBuilder phones = new StringBuilder();
        for (int i = 0; i < mPersonList.size(); i++) {
            if (i > 0) {
                names.append(",");
                phones.append(",");
            }
            names.append(mPersonList.get(i).getName());
            phones.append(mPersonList.get(i).getPhone());
        }

        TeacherVisitCreateRequestBody requestBody = new TeacherVisitCreateRequestBody();
        requestBody.setGuestName(names.toString());
        requestBody.setPhoneNumber(phones.toString());
        requestBody.setNumberOfGuest(mPersonList.size());
        // Shown to the minute, sent with seconds like the other visit forms.
        requestBody.setVisitDate(TimeUtils.string2string(time,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestBody.setVisitReason(mReasonEdit.getText().toString());
        // The inviting teacher is the one visited.
        User user = App.getUser();
        Teacher teacher = user == null ? null : user.getTeacher();
        if (teacher != null) {
            requestBody.setVisitTeacherId(teacher.getTeacherId());
            requestBody.setVisitTeacherName(teacher.getName());
        }
        mPresenter.visitCreate(requestBody);
    }

    @Override
    public void visitCreateSuccess(VisitModel visitModel) {
        showToast(R.string.notice_submit_success);
        // Tells the visitor list to reload.
        EventBus.getDefault().post(new NormalListFragment.NormalListEvent());
        // The code the visitors show at the gate, when the server sends the created visit back.
        if (visitModel != null && !TextUtils.isEmpty(visitModel.getVisitCode())) {
            VisitCodeGeneral.startAction(this, visitModel.getVisitCode(), visitModel.getQrCodeStr());
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 弹出时间选择器
     */
    private void showDatePicker(long startTime, long endTime) {
        CustomDatePicker datePicker = new CustomDatePicker(this, timestamp ->
                mTimeLayout.setDetailText(TimeUtils.millis2String(timestamp,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()))),
                startTime, endTime);
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);
        datePicker.show(startTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_PERSON && resultCode == RESULT_OK && data != null) {
            VisitorInvitationPersonInfo info = (VisitorInvitationPersonInfo)
                    data.getSerializableExtra(IntentParamKey.VISITOR_INVITATION_PERSON_INFO);
            if (info != null) {
                mPersonList.add(info);
                mPersonAdapter.notifyDataSetChanged();
            }
        }
    }
}
