/*
 * Shows one visit request and lets the user agree to or refuse it. startAction packs the
 * VisitModel into the launching Intent, and initView reads it back, fills the detail rows, hides
 * rows whose values are empty, then calls refreshByStatus to set the status-dependent parts. Both
 * approval buttons go through onViewClicked to the presenter. When the presenter reports success
 * through approvalSuccess, the screen re-runs refreshByStatus with the new status and posts a
 * NormalListEvent on the default EventBus. The presenter is attached in onCreate before any click
 * can reach it, and the top-bar code button must exist before refreshByStatus runs.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitordetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.visit.VisitModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral.VisitCodeGeneral;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.NormalListFragment;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class VisitDetailActivity extends BaseLoadingActivity<IVisitDetailView, VisitDetailPresenter>
        implements IVisitDetailView {

    @BindView(R.id.topBar) MyTopBarLayout mTopBar;
    @BindView(R.id.visitDetailNameLayout) CommonTitleContentView mNameLayout;
    @BindView(R.id.visitDetailCodeLayout) CommonTitleContentView mCodeLayout;
    @BindView(R.id.visitDetailPersonNumberLayout) CommonTitleContentView mPersonNumberLayout;
    @BindView(R.id.visitDetailTimeLayout) CommonTitleContentView mTimeLayout;
    @BindView(R.id.visitDetailPhoneLayout) CommonTitleContentView mPhoneLayout;
    @BindView(R.id.visitDetailStatusLayout) CommonTitleContentView mStatusLayout;
    @BindView(R.id.visitDetailImageView) ImageView mImageView;
    @BindView(R.id.visitDetailContentTextView) TextView mContentTextView;
    @BindView(R.id.visitorDetailAgreeRefuseLayout) RelativeLayout mAgreeRefuseLayout;

    private QMUIAlphaButton mVisitCodeButton;

    /**
     * Set once in initView from the Intent extra; the click handlers and the code button read its
     * id and codes later, so they rely on it having been set there.
     */
    private VisitModel mVisitModel;

    /**
     * The extra key "visit_detail" must match the key initView reads back, or the model comes back
     * null.
     */
    public static void startAction(Activity activity, VisitModel visitModel) {
        Intent intent = new Intent(activity, VisitDetailActivity.class);
        intent.putExtra("visit_detail", visitModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before initView so that approvalVisit, which calls getView()
        // straight away, always finds it.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        // Expects the model put in by startAction; every use of mVisitModel below depends on it.
        mVisitModel = (VisitModel) getIntent().getSerializableExtra("visit_detail");
        mNameLayout.setContent(mVisitModel.getGuestName());
        mCodeLayout.setContent(mVisitModel.getVisitCode());
        // The guest count is formatted with the device locale, so digits follow the user's locale
        // settings.
        mPersonNumberLayout.setContent(String.format(Locale.getDefault(), "%d", mVisitModel.getNumberOfGuest()));
        mTimeLayout.setContent(mVisitModel.getVisitDate());
        mPhoneLayout.setContent(mVisitModel.getPhoneNumber());
        // TextUtils.isEmpty is true for both null and "", so a missing phone number hides the
        // whole row.
        if (TextUtils.isEmpty(mVisitModel.getPhoneNumber())) {
            mPhoneLayout.setVisibility(View.GONE);
        }
        mContentTextView.setText(mVisitModel.getVisitReason());
        if (TextUtils.isEmpty(mVisitModel.getVisitReason())) {
            mContentTextView.setVisibility(View.GONE);
        }
        // refreshByStatus runs after this and sets the code row visible for any status other than
        // waiting or refused, so this hiding only lasts for those two statuses.
        if (TextUtils.isEmpty(mVisitModel.getVisitCode())) {
            mCodeLayout.setVisibility(View.GONE);
        }

        // Must be created before refreshByStatus at the end of initView, because every branch
        // there sets this button's visibility.
        mVisitCodeButton = mTopBar.addRightTextButton(R.string.visit_code_general_title,
                ResourceHelper.getColor(this, R.color.colorBlack));
        // The lambda reads mVisitModel when the button is clicked, not when the listener is set
        // up.
        mVisitCodeButton.setOnClickListener(v -> VisitCodeGeneral.startAction(VisitDetailActivity.this,
                mVisitModel.getVisitCode(), mVisitModel.getQrCodeStr()));
        // Starts hidden; only the passed (default) branch of refreshByStatus shows it.
        mVisitCodeButton.setVisibility(View.GONE);

        // For example, status 0 shows the waiting state with the agree/refuse row visible.
        refreshByStatus(mVisitModel.getStatus());
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode so its icons stay
        // readable on a light top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> VisitDetailActivity.this.finish());
        mTopBar.setTitle(R.string.visit_detail_title);
    }

    /**
     * Left empty because all data for this screen comes from the Intent extra read in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public VisitDetailPresenter createPresenter() {
        // The repository comes from Injection, built with the application context rather than this
        // activity.
        return new VisitDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visit_detail;
    }

    /**
     * Returns null, so no page-level load view is supplied; the approval request shows the dialog
     * loader instead.
     */
    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @OnClick({R.id.visitorDetailAgreeButton, R.id.visitorDetailRefuseButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If agree, then show visit code
            case R.id.visitorDetailAgreeButton:
                // Arguments are isPass (1 agree, 0 refuse) and keyType, which is NORMAL for
                // both buttons.
                mPresenter.approvalVisit(mVisitModel.getId(), 1, TypeUtil.VisitKeyType.NORMAL);
                break;
            case R.id.visitorDetailRefuseButton:
                // The refuse button sends isPass 0; approvalSuccess later maps that 0 to REFUSE.
                mPresenter.approvalVisit(mVisitModel.getId(), 0, TypeUtil.VisitKeyType.NORMAL);
                break;
            default:
                break;
        }
    }

    @Override
    public void approvalSuccess(int isPass) {
        // Only called after the request succeeds, so the toast confirms the server accepted the
        // decision.
        showToast(R.string.notice_submit_success);

        // For example, isPass 0 from the refuse button gives REFUSE, and isPass 1 from the agree
        // button gives AGREE_WATING_IN.
        refreshByStatus(isPass == 0 ? TypeUtil.VisitApprovalStatus.REFUSE : TypeUtil.VisitApprovalStatus.AGREE_WATING_IN);

        // Posted after the screen has been updated, so subscribers hear about the change only once
        // the approval has succeeded.
        EventBus.getDefault().post(new NormalListFragment.NormalListEvent());
    }

    // 0: waiting for approval, 3: refused, any other status: passed
    public void refreshByStatus(int status) {
        // Each branch sets the status colour and text, the code row, the image drawable, the
        // agree/refuse row and the top-bar code button, so a later call replaces the previous
        // status's layout.
        switch (status) {
            case TypeUtil.VisitApprovalStatus.WATING_APPROVAL:
                mStatusLayout.setContentColor(getResources().getColor(R.color.status_color_yellow));
                mStatusLayout.setContent(R.string.visit_list_status_waiting_approval);
                mCodeLayout.setVisibility(View.GONE);
                mImageView.setImageResource(R.drawable.icon_approval_waiting);
                mAgreeRefuseLayout.setVisibility(View.VISIBLE);
                mVisitCodeButton.setVisibility(View.GONE);
                break;
            case TypeUtil.VisitApprovalStatus.REFUSE:
                mStatusLayout.setContentColor(getResources().getColor(R.color.status_color_red));
                mStatusLayout.setContent(R.string.visit_list_status_refuse);
                mCodeLayout.setVisibility(View.GONE);
                mImageView.setImageResource(R.drawable.icon_approval_not_adopt);
                mAgreeRefuseLayout.setVisibility(View.GONE);
                mVisitCodeButton.setVisibility(View.GONE);
                break;
            default:
                mStatusLayout.setContentColor(getResources().getColor(R.color.colorPrimary));
                mStatusLayout.setContent(R.string.visit_list_status_passed);
                mCodeLayout.setVisibility(View.VISIBLE);
                // Only this branch forces the image visible; the other two change the drawable but
                // leave visibility as it is.
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(R.drawable.icon_approval_adopt);
                mAgreeRefuseLayout.setVisibility(View.GONE);
                mVisitCodeButton.setVisibility(View.VISIBLE);
                break;
        }

    }
}
