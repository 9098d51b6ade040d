/*
 * Shows one student leave request in full and lets the teacher act on it. startAction passes a
 * StudentLeaveInfo through the intent, and onCreate reads it, attaches the presenter and asks for
 * the detail by id. Results come back through the IStudentLeaveDetailView callbacks:
 * getLeaveDetailSuccess stores the StudentLeaveDetail, and refreshView fills the basic, audit,
 * leave-school, return and trace sections, then rebuilds the top-right popup from the detail's
 * button flags. Popup choices open a call or delete confirmation or the change screen, while trace
 * rows and the add button lead to trace deletion and creation. Later updates arrive through the
 * presenter callbacks, the EventBus subscriber and onActivityResult.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.StudentLeaveTraceAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveDetail;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveInfo;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.leave.studentleave.StudentLeaveActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentleavetrace.StudentLeaveTraceAddActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentnewleave.AddNewLeaveActivity;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds its views with ButterKnife and serves as the view for StudentLeaveDetailPresenter. Every
 * section is filled from mLeaveDetail, so only the top bar and the empty trace list are set up
 * before the first successful load.
 */
public class StudentLeaveDetailActivity
        extends BaseLoadingActivity<IStudentLeaveDetailView, StudentLeaveDetailPresenter>
        implements IStudentLeaveDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.studentLeaveDetailAuditResultView)
    CommonTitleContentView mStudentLeaveDetailAuditResultView;
    @BindView(R.id.studentLeaveDetailAuditTimeView)
    CommonTitleContentView mStudentLeaveDetailAuditTimeView;

    @BindView(R.id.studentLeaveDetailStatusImageView)
    ImageView mStatusImageView;
    /**
     * 基本信息
     */
    @BindView(R.id.studentLeaveDetailNameView)
    CommonTitleContentView mNameView;
    @BindView(R.id.studentLeaveDetailStartTimeView)
    CommonTitleContentView mStartTimeView;
    @BindView(R.id.studentLeaveDetailEndTimeView)
    CommonTitleContentView mEndTimeView;
    @BindView(R.id.studentLeaveDetailTimeLongView)
    CommonTitleContentView mTimeLongView;
    @BindView(R.id.studentLeaveDetailSponsorView)
    CommonTitleContentView mSponsorView;
    @BindView(R.id.studentLeaveDetailReasonView)
    CommonTitleContentView mReasonView;
    /**
     * 离校确认信息
     */
    @BindView(R.id.studentLeaveDetailLeaveLayout)
    LinearLayout mStudentLeaveDetailLeaveLayout;
    @BindView(R.id.studentLeaveDetailLeaveTimeView)
    CommonTitleContentView mStudentLeaveDetailLeaveTimeView;
    @BindView(R.id.studentLeaveDetailLeaveImageView)
    ImageView mStudentLeaveDetailLeaveImageView;
    /**
     * 返校确认信息
     */
    @BindView(R.id.studentLeaveDetailReturnLayout)
    LinearLayout mStudentLeaveDetailReturnLayout;
    @BindView(R.id.studentLeaveDetailReturnTimeView)
    CommonTitleContentView mStudentLeaveDetailReturnTimeView;
    @BindView(R.id.studentLeaveDetailReturnImageView)
    ImageView mStudentLeaveDetailReturnImageView;

    @BindView(R.id.studentLeaveDetailTraceAddButton)
    QMUIAlphaButton mTraceAddButton;
    @BindView(R.id.studentLeaveDetailNoNeedOpinionLayout)
    LinearLayout mStudentLeaveDetailNoNeedOpinionLayout;
    @BindView(R.id.studentLeaveDetailOpinionLayout)
    LinearLayout mStudentLeaveDetailOpinionLayout;
    @BindView(R.id.studentLeaveDetailOpinionView)
    CommonTitleContentView mStudentLeaveDetailOpinionView;

    @BindView(R.id.studentLeaveDetailTraceLayout)
    LinearLayout mTraceLayout;
    @BindView(R.id.studentLeaveDetailTraceRecycler)
    NestRecyclerView mTraceRecycler;
    /**
     * The same list instance is handed to mTraceAdapter in initTopBar. refreshView and
     * deleteLeaveTraceInfoSuccess edit it in place and then notify the adapter, so it must not be
     * swapped for a new list.
     */
    private List<StudentLeaveDetail.TraceInfoBean> mTraceInfoList;

    /**
     * Starts GONE and becomes visible only in initOperationPopup, when at least one operation is
     * allowed. It also anchors the drop-down.
     */
    private QMUIAlphaImageButton mRightMoreButton;

    /**
     * Rebuilt from the current button flags on each refreshView. showOperationPopup creates it on
     * demand if it is still null.
     */
    PopupMenu mOperationPopup;

    private StudentLeaveTraceAdapter mTraceAdapter;

    /**
     * Read from the intent extra. Its id drives every load, delete, change and trace-add request.
     */
    private StudentLeaveInfo mLeaveInfo;
    /**
     * Null until the first getLeaveDetailSuccess. refreshView, initOperationPopup and the image
     * click handlers read it without a null check.
     */
    private StudentLeaveDetail mLeaveDetail;

    /**
     * Ids for the popup items. The selection listener in initOperationPopup switches on these
     * string constants, so each item id must be one of them.
     */
    interface OperationType {
        String CONTACT_TEACHER = "0";
        String CONTACT_PARENT = "1";
        String DELETE = "2";
        String CHANGE = "3";
    }

    /**
     * The extra key must match the one read in onCreate, and the StudentLeaveInfo travels as a
     * Serializable.
     */
    public static void startAction(Activity activity, StudentLeaveInfo leaveInfo) {
        Intent intent = new Intent(activity, StudentLeaveDetailActivity.class);
        intent.putExtra("student_leave_info", leaveInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. When the extra is missing, a toast is shown and the method
        // returns early.
        mLeaveInfo = (StudentLeaveInfo) getIntent()
                .getSerializableExtra("student_leave_info");
        if (mLeaveInfo == null) {
            showToast(R.string.notice_data_error);
            return;
        }
        super.onCreate(savedInstanceState);
        // Attached after the base setup and before initData, so the first detail request has this
        // view to report back to.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> {
            finish();
        });
        mTopBar.setTitle(R.string.student_leave_detail_title);
        mRightMoreButton = mTopBar.addRightImageButton(R.drawable.icon_top_right_point_more);
        mRightMoreButton.setOnClickListener(v -> showOperationPopup());
        mRightMoreButton.setVisibility(View.GONE);

        // The adapter and its list are created once here, and later loads reuse them. Clicking a
        // trace row asks for confirmation before deleting that row.
        mTraceInfoList = new ArrayList<>();
        mTraceAdapter = new StudentLeaveTraceAdapter(this, mTraceInfoList);
        mTraceAdapter.setOnItemClickListener((view, position) -> showConfirmDeleteTraceDialog(position));
        mTraceRecycler.setLayoutManager(new LinearLayoutManager(this));
        mTraceRecycler.setAdapter(mTraceAdapter);

        mReasonView.setGravity(Gravity.TOP);
    }

    @Override
    public void initData() {
        // First load of the detail by the leave id. retry repeats this call, and the update event
        // reloads with false as the second argument instead.
        mPresenter.getLeaveDetail(mLeaveInfo.getId(), true);
    }

    @Override
    public StudentLeaveDetailPresenter createPresenter() {
        // The presenter receives mLt unchanged, together with the OA manage repository built from
        // the application context.
        return new StudentLeaveDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_student_leave_detail;
    }

    @Override
    public void getLeaveDetailFailed() {
        // A failed load shows the load-error state, and retry then runs initData again.
        showLoadError();
    }

    @Override
    public void getLeaveDetailSuccess(StudentLeaveDetail leaveDetail) {
        mLeaveDetail = leaveDetail;
        refreshView();
    }

    @Override
    public void deleteLeaveInfoSuccess() {
        showToast(R.string.notice_delete_success);
        EventBus.getDefault().post(new StudentLeaveActivity.UpdateLeaveEvent());
        finish();
    }

    @Override
    public void deleteLeaveTraceInfoSuccess(int position) {
        // position is the index captured when the trace delete was confirmed. Removing that row
        // locally avoids reloading the whole detail.
        mTraceInfoList.remove(position);
        mTraceAdapter.notifyDataSetChanged();
    }

    private void refreshView() {
        StudentLeaveDetail.BasicInfoBean basicInfo = mLeaveDetail.getBasicInfo();
        // Joins the name with the student number in brackets; for example, name A and number 1001
        // give A(1001).
        mNameView.setContent(basicInfo.getName() + String.format("(%s)", basicInfo.getSno()));
        mStartTimeView.setContent(basicInfo.getBeginTime());
        mEndTimeView.setContent(basicInfo.getEndTime());
        // The duration comes from the two time strings, parsed with the year-month-day-hour-minute
        // pattern, with the end time passed first and the begin time second.
        mTimeLongView.setContent(TimeUtils.getFitTimeSpan(basicInfo.getEndTime(), basicInfo.getBeginTime(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()), 3));
        mSponsorView.setContent(getColorText(basicInfo.getCreateUserName(), R.color.colorPrimary));
        mReasonView.setContent(basicInfo.getLeaveReason());

        // Picks the status stamp. A state outside these five constants leaves whatever image the
        // view already had.
        switch (basicInfo.getState()) {
            case TypeUtil.StudentLeaveStatus.WATING_APPROVAL:
                mStatusImageView.setImageResource(R.drawable.icon_leave_wating_approval);
                break;
            case TypeUtil.StudentLeaveStatus.ADOPT:
                mStatusImageView.setImageResource(R.drawable.icon_leave_adopt);
                break;
            case TypeUtil.StudentLeaveStatus.NOT_ADOPT:
                mStatusImageView.setImageResource(R.drawable.icon_leave_not_adpot);
                break;
            case TypeUtil.StudentLeaveStatus.LEAVE_SCHOOL:
                mStatusImageView.setImageResource(R.drawable.icon_leave_go_gout);
                break;
            case TypeUtil.StudentLeaveStatus.BACK_SCHOOL:
                mStatusImageView.setImageResource(R.drawable.icon_leave_return);
                break;
        }

        // Rebuilt on every refresh so the popup items match the latest button flags.
        initOperationPopup();

        StudentLeaveDetail.AuditInfoBean auditInfo = mLeaveDetail.getAuditInfo();
        if (auditInfo != null) {
            // Result -1 shows the no-opinion-needed block. Result 1 shows the opinion block with
            // "agreed" in the primary color. Any other value, for example 0 or 2, is shown as
            // "disagreed" in the red label color.
            switch (auditInfo.getAuditResult()) {
                case -1:
                    mStudentLeaveDetailNoNeedOpinionLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mStudentLeaveDetailOpinionLayout.setVisibility(View.VISIBLE);
                    mStudentLeaveDetailNoNeedOpinionLayout.setVisibility(View.GONE);
                    mStudentLeaveDetailAuditResultView.setContent(
                            getColorText(getString(R.string.student_leave_agreed), R.color.colorPrimary));
                    break;
                default:
                    mStudentLeaveDetailOpinionLayout.setVisibility(View.VISIBLE);
                    mStudentLeaveDetailNoNeedOpinionLayout.setVisibility(View.GONE);
                    mStudentLeaveDetailAuditResultView.setContent(
                            getColorText(getString(R.string.student_leave_disagreed), R.color.label_color_red));
                    break;
            }
            String chkReason = auditInfo.getChkReason();
            // A null or empty reason falls back to the fixed no-reason text. Only the non-empty
            // branch forces the opinion view visible.
            if (TextUtils.isEmpty(chkReason)) {
                mStudentLeaveDetailOpinionView.setContent(getString(R.string.student_leave_detail_no_reason));
            } else {
                mStudentLeaveDetailOpinionView.setVisibility(View.VISIBLE);
                mStudentLeaveDetailOpinionView.setContent(chkReason);
            }
            mStudentLeaveDetailAuditTimeView.setContent(auditInfo.getAuditTime());
        }

        StudentLeaveDetail.LeaveSchoolInfoBean leaveSchoolInfo = mLeaveDetail.getLeaveSchoolInfo();
        // Without leave-school info, the whole confirmation block is hidden. With it, the time is
        // shown and the photo loads with the no-picture drawable as its default.
        if (leaveSchoolInfo != null) {
            mStudentLeaveDetailLeaveTimeView.setContent(leaveSchoolInfo.getLeaveTime());
            GlideUtils.loadCornerImageWithDefault(this, mStudentLeaveDetailLeaveImageView,
                    leaveSchoolInfo.getLeaveImage(), 5, R.drawable.bg_student_leave_detail_no_picture);
        } else {
            mStudentLeaveDetailLeaveLayout.setVisibility(View.GONE);
        }

        StudentLeaveDetail.ComebackInfoBean comebackInfo = mLeaveDetail.getComebackInfo();
        // The return block follows the same rule as the leave-school block above.
        if (comebackInfo != null) {
            mStudentLeaveDetailReturnTimeView.setContent(comebackInfo.getComebackTime());
            GlideUtils.loadCornerImageWithDefault(this, mStudentLeaveDetailReturnImageView,
                    comebackInfo.getComebackImage(), 5, R.drawable.bg_student_leave_detail_no_picture);
        } else {
            mStudentLeaveDetailReturnLayout.setVisibility(View.GONE);
        }

        List<StudentLeaveDetail.TraceInfoBean> traceInfo = mLeaveDetail.getTraceInfo();
        int editTraceBtn = mLeaveDetail.getButtonInfo().getEditTraceBtn();
        // Cleared first so that a reload replaces the previous traces instead of appending to
        // them.
        mTraceInfoList.clear();
        // Flag 1 means traces are editable: the section and add button show even when there are no
        // traces, and rows become deletable. Otherwise the section is read-only and shows only
        // when at least one trace exists, so an empty list with flag 0 hides it.
        if (editTraceBtn == 1) {
            mTraceLayout.setVisibility(View.VISIBLE);
            mTraceAddButton.setVisibility(View.VISIBLE);
            if (traceInfo != null) {
                mTraceInfoList.addAll(traceInfo);
            }
            mTraceAdapter.setCanDelete(true);
        } else {
            mTraceAddButton.setVisibility(View.GONE);
            if (traceInfo != null && traceInfo.size() > 0) {
                mTraceLayout.setVisibility(View.VISIBLE);
                mTraceInfoList.addAll(traceInfo);
            } else {
                mTraceLayout.setVisibility(View.GONE);
            }
            mTraceAdapter.setCanDelete(false);
        }
        mTraceAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.studentLeaveDetailLeaveImageView, R.id.studentLeaveDetailReturnImageView,
            R.id.studentLeaveDetailTraceAddButton})
    public void onViewClicked(View view) {
        // Image taps preview a photo only when that section's info exists. The add button opens
        // the trace editor for this leave's id.
        switch (view.getId()) {
            case R.id.studentLeaveDetailLeaveImageView:
                StudentLeaveDetail.LeaveSchoolInfoBean leaveSchoolInfo = mLeaveDetail.getLeaveSchoolInfo();
                if (leaveSchoolInfo == null) {
                    return;
                }
                previewPhoto(leaveSchoolInfo.getLeaveImage(), view);
                break;
            case R.id.studentLeaveDetailReturnImageView:
                StudentLeaveDetail.ComebackInfoBean comebackInfo = mLeaveDetail.getComebackInfo();
                if (comebackInfo == null) {
                    return;
                }
                previewPhoto(comebackInfo.getComebackImage(), view);
                break;
            case R.id.studentLeaveDetailTraceAddButton:
                StudentLeaveTraceAddActivity.startAction(this, mLeaveInfo.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty URLs are ignored, so tapping a placeholder image opens nothing.
     */
    public void previewPhoto(String url, View view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPreviewActivity.startAction(view, this, url);
    }

    public void showOperationPopup() {
        // Normally the popup is already built by refreshView. The lazy path still reads
        // mLeaveDetail, which is set by then because the button only becomes visible inside
        // initOperationPopup after a load.
        if (mOperationPopup == null) {
            initOperationPopup();
        }
        // Prevents repeated taps from showing the same popup twice.
        if (!mOperationPopup.isShowing()) {
            mOperationPopup.showAsDropDown(mRightMoreButton);
        }
    }

    public void initOperationPopup() {
        StudentLeaveDetail.ButtonInfoBean buttonInfo = mLeaveDetail.getButtonInfo();
        ArrayList<PopupMenu.PopupListItem> operationData = new ArrayList<>();
        // Each flag equal to 1 adds one item, in the order teacher, parent, delete, change. The
        // change item is gated by the same delete flag, so delete and change appear together or
        // not at all.
        if (buttonInfo.getContactTeacherBtn() == 1) {
            operationData.add(new PopupMenu.PopupListItem(OperationType.CONTACT_TEACHER,
                    ResourceHelper.getString(this, R.string.contact_teacher)));
        }
        if (buttonInfo.getContactParentBtn() == 1) {
            operationData.add(new PopupMenu.PopupListItem(OperationType.CONTACT_PARENT,
                    ResourceHelper.getString(this, R.string.contant_parent)));
        }
        if (buttonInfo.getDeleteLeaveBtn() == 1) {
            operationData.add(new PopupMenu.PopupListItem(OperationType.DELETE,
                    ResourceHelper.getString(this, R.string.delete)));
        }
        if (buttonInfo.getDeleteLeaveBtn() == 1) {
            operationData.add(new PopupMenu.PopupListItem(OperationType.CHANGE,
                    ResourceHelper.getString(this, R.string.change)));
        }

        // Only ever makes the button visible. With no items, the button keeps its previous
        // visibility, which is GONE from initTopBar on the first load.
        if (operationData.size() > 0) {
            mRightMoreButton.setVisibility(View.VISIBLE);
        }

        mOperationPopup = new PopupMenu(this);
        // The listener captures this buttonInfo, so the phone numbers come from the detail that
        // built the popup. CHANGE opens the new-leave screen with request code 120 and a
        // need-audit flag that is true when the basic info value is 1.
        mOperationPopup.setOnItemSelectedListener(item -> {
            switch (item.getId()) {
                case OperationType.CONTACT_TEACHER:
                    showConfirmCallDialog(buttonInfo.getTeacherTelephone());
                    break;
                case OperationType.CONTACT_PARENT:
                    showConfirmCallDialog(buttonInfo.getParentTelephone());
                    break;
                case OperationType.DELETE:
                    showConfirmDeleteDialog();
                    break;
                case OperationType.CHANGE:
                    StudentLeaveDetail.BasicInfoBean basicInfo = mLeaveDetail.getBasicInfo();
                    boolean needAudit = basicInfo.getNeedAudit() == 1;
                    AddNewLeaveActivity.startAction(this, mLeaveInfo, needAudit, 120);
                    break;
            }
        });
        mOperationPopup.setData(operationData);
    }

    /**
     * The number is formatted into the message, and dialing happens through DeviceUtil.call only
     * after the user confirms.
     */
    public void showConfirmCallDialog(String telephone) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.notice_confirm_call, telephone))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.call(this, telephone);
                }).create(R.style.QMUI_Dialog).show();
    }

    /**
     * Confirming hands the leave id to the presenter. Success arrives in deleteLeaveInfoSuccess,
     * which posts StudentLeaveActivity's update event and closes the screen.
     */
    private void showConfirmDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_confirm_delete_this_leave_content)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    mPresenter.delete(mLeaveInfo.getId());
                }).create(R.style.QMUI_Dialog).show();
    }

    private void showConfirmDeleteTraceDialog(int position) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_confirm_delete_this_leave_trace)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // The trace is looked up when the user confirms. Its position is passed along
                    // so that deleteLeaveTraceInfoSuccess removes the same row.
                    StudentLeaveDetail.TraceInfoBean traceInfoBean = mTraceInfoList.get(position);
                    mPresenter.deleteTrace(traceInfoBean.getStudentLeaveTraceId(), position);
                }).create(R.style.QMUI_Dialog).show();
    }

    /**
     * Colors the whole string; for "abc" the span covers 0 to 3. The exclusive-exclusive flag
     * leaves text inserted at either edge uncolored.
     */
    public SpannableString getColorText(String value, @ColorRes int colorRes) {
        SpannableString spannableString = new SpannableString(value);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(colorRes));
        spannableString.setSpan(colorSpan, 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK, such as the change screen started with code 120,
        // closes this screen through finish(false).
        if (resultCode == Activity.RESULT_OK) {
            finish(false);
        }
    }

    @Override
    public void retry() {
        // Retrying after a load error repeats the initial load.
        initData();
    }

    /**
     * Runs on the main thread for each UpdateLeaveDetailEvent received and reloads by id. The
     * result goes through getLeaveDetailSuccess and refreshView, just like the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLeaveDetail(UpdateLeaveDetailEvent event) {
        mPresenter.getLeaveDetail(mLeaveInfo.getId(), false);
    }


    /**
     * A marker event with no fields; receiving it makes this screen reload its detail.
     */
    public static class UpdateLeaveDetailEvent {

    }
}
