/*
 * Shows one cost application and offers only the actions its status and the opening side allow.
 * startAction passes the list item and the approval flag as intent extras. onCreate attaches the
 * presenter, then initView reads those extras and draws the item at once, and initData asks the
 * presenter to reload it by id; a successful reload redraws through refreshView. Button taps
 * either confirm in a dialog and call the presenter, or open the remark or re-apply screen. A
 * successful agree or withdraw, or an OK result from those screens, closes this screen; mCostApply
 * is the state every step reads.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapplydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.ApprovalRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.cost.CostFragment;
import com.velrizo.cxedu.teacher.ui.familycommittee.costapply.CostApplyActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.remark.RemarkActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One family-committee cost application (status 0 waiting, 1 adopted, 2 not adopted), reloaded by id.
 * Opened from the approval tabs the approver may agree, or refuse with a remark on RemarkActivity, while it waits;
 * opened from the reimbursement tabs the applicant may withdraw it while it waits, or apply again once refused
 * (CostApplyActivity). Every change posts CostFragment.UpdateCostApplyEvent so the lists reload.
 */
public class CostApplyDetailActivity extends BaseLoadingActivity<ICostApplyDetailView, CostApplyDetailPresenter>
        implements ICostApplyDetailView {

    /**
     * Request code of the refuse remark screen.
     */
    private static final int REQUEST_CODE_REFUSE_REMARK = 163;
    /**
     * Request code of the re-apply form.
     */
    private static final int REQUEST_CODE_REAPPLY = 164;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.costApplyDetailTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.costApplyDetailStatusTextView)
    TextView mStatusTextView;
    @BindView(R.id.costApplyDetailActivityLayout)
    CommonTitleContentView mActivityLayout;
    @BindView(R.id.costApplyDetailAmountLayout)
    CommonTitleContentView mAmountLayout;
    @BindView(R.id.costApplyDetailTimeLayout)
    CommonTitleContentView mTimeLayout;
    @BindView(R.id.costApplyDetailReasonTextView)
    TextView mReasonTextView;
    @BindView(R.id.costApplyDetailPictureRecycler)
    MediaGridAddDeleteRecyclerView mPictureRecycler;
    @BindView(R.id.costApplyDetailApprovalPersonLayout)
    CommonTitleContentView mApprovalPersonLayout;
    @BindView(R.id.costApplyDetailApprovalTimeLayout)
    CommonTitleContentView mApprovalTimeLayout;
    @BindView(R.id.costApplyDetailApprovalLayout)
    LinearLayout mApprovalLayout;
    @BindView(R.id.costApplyDetailApplyLayout)
    LinearLayout mApplyLayout;
    @BindView(R.id.costApplyDetailRevokeButton)
    TextView mRevokeButton;
    @BindView(R.id.costApplyDetailReapplyButton)
    TextView mReapplyButton;

    /**
     * Set from the intent in initView and replaced by each non-null reload; every click handler
     * reads its id, so it has to hold an item once the view is drawn.
     */
    private CostApply mCostApply;
    /**
     * true when opened from the approval tabs, false from the reimbursement tabs.
     */
    private boolean isApproval;

    /**
     * The item goes in as a Serializable extra because initView reads it back with
     * getSerializableExtra; isApproval decides which action bar refreshView can show.
     */
    public static void startAction(Activity activity, CostApply costApply, boolean isApproval) {
        Intent intent = new Intent(activity, CostApplyDetailActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_APPLY_DETAIL, costApply);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_APPLY_DETAIL_IS_APPROVAL, isApproval);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initView and initData because initData calls straight
        // into it.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_cost_apply_detail;
    }

    @Override
    public CostApplyDetailPresenter createPresenter() {
        // mLt is handed to the presenter, which passes it into each of its repository calls.
        return new CostApplyDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void initView() {
        // A missing item extra gives null here and takes the finish path below; a missing flag
        // defaults to false, the applicant side.
        mCostApply = (CostApply) getIntent().getSerializableExtra(IntentParamKey.FAMILY_COMMITTEE_APPLY_DETAIL);
        isApproval = getIntent().getBooleanExtra(IntentParamKey.FAMILY_COMMITTEE_APPLY_DETAIL_IS_APPROVAL, false);
        initTopBar();

        // Pictures are shown only.
        mPictureRecycler.setCanAdd(false);
        mPictureRecycler.setCanDelete(false);

        // finish does not stop onCreate, which still calls initData next; initData's own null
        // check keeps that call from reading the id of a missing item.
        if (mCostApply == null) {
            showToast(R.string.notice_data_error);
            finish();
            return;
        }
        // The list item is shown at once; the reloaded one replaces it.
        refreshView();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.apply_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        if (mCostApply == null) {
            return;
        }
        mPresenter.getApplyDetail(mCostApply.getId());
    }

    @Override
    public void retry() {
        // Retry repeats the same reload by id.
        initData();
    }

    @Override
    public void getApplyDetailSuccess(CostApply costApply) {
        // A null body keeps the item already shown but still redraws it.
        if (costApply != null) {
            mCostApply = costApply;
        }
        refreshView();
    }

    @Override
    public void getApplyDetailFailed() {
        // Shows the page's load error state; retry is the override that reloads.
        showLoadError();
    }

    /**
     * Redraws every field from mCostApply and sets each visibility both ways, so calling it again
     * after a reload leaves no view from the previous status showing.
     */
    private void refreshView() {
        mTitleTextView.setText(getString(R.string.family_committee_cost_reimburse_person_title,
                mCostApply.getApplyUserName()));
        mActivityLayout.setContent(mCostApply.getJobTitle());
        // The amount is the money value with the suffix_money string appended, so a money of 50
        // shows as 50 followed by that suffix.
        mAmountLayout.setContent(mCostApply.getMoney() + ResourceHelper.getString(this, R.string.suffix_money));
        mTimeLayout.setContent(mCostApply.getCreateTime());
        mReasonTextView.setText(mCostApply.getReason());

        // A null or empty picture list hides the grid instead of showing an empty one; a non-empty
        // list is copied into a new ArrayList before being handed over.
        if (mCostApply.getUrlList() != null && mCostApply.getUrlList().size() > 0) {
            mPictureRecycler.setVisibility(View.VISIBLE);
            mPictureRecycler.setStringData(new ArrayList<>(mCostApply.getUrlList()));
        } else {
            mPictureRecycler.setVisibility(View.GONE);
        }

        int status = mCostApply.getStatus();
        // Same label colours and texts as the list rows.
        switch (status) {
            case 0:
                mStatusTextView.setTextColor(ResourceHelper.getColor(this, R.color.label_color_yellow));
                mStatusTextView.setBackgroundResource(R.drawable.icon_bg_label_yellow);
                // Only the waiting label differs by side: the approver sees the waiting-approval
                // text and the applicant the waiting-reimburse text.
                mStatusTextView.setText(isApproval ? R.string.tab_wating_approval : R.string.tab_wating_reimburse);
                break;
            case 1:
                mStatusTextView.setTextColor(ResourceHelper.getColor(this, R.color.label_color_primary));
                mStatusTextView.setBackgroundResource(R.drawable.icon_bg_label_green);
                mStatusTextView.setText(R.string.tab_adpot);
                break;
            case 2:
                mStatusTextView.setTextColor(ResourceHelper.getColor(this, R.color.label_color_red));
                mStatusTextView.setBackgroundResource(R.drawable.icon_bg_label_red);
                mStatusTextView.setText(R.string.tab_not_adopt);
                break;
            default:
                // An unknown status clears the text but keeps whatever colour and background the
                // label already had.
                mStatusTextView.setText("");
                break;
        }

        // The approver and the time exist once the application has been decided.
        boolean isDecided = status != 0 && !TextUtils.isEmpty(mCostApply.getApprovalUserName());
        // For example status 1 with an approver name shows both rows, while status 2 with an empty
        // name hides them; the contents below are set either way.
        mApprovalPersonLayout.setVisibility(isDecided ? View.VISIBLE : View.GONE);
        mApprovalTimeLayout.setVisibility(isDecided ? View.VISIBLE : View.GONE);
        mApprovalPersonLayout.setContent(mCostApply.getApprovalUserName());
        mApprovalTimeLayout.setContent(mCostApply.getApprovalTime());

        // Approver: agree or refuse while it waits. Applicant: withdraw while it waits, apply again once refused.
        mApprovalLayout.setVisibility(isApproval && status == 0 ? View.VISIBLE : View.GONE);
        // Worked cases: the approver at status 0 sees agree and refuse; the applicant at status 0
        // sees only withdraw, at status 2 only re-apply; status 1 shows no action bar on either
        // side, and the approver sees none at status 2.
        mApplyLayout.setVisibility(!isApproval && (status == 0 || status == 2) ? View.VISIBLE : View.GONE);
        // These two button visibilities only matter inside mApplyLayout, which stays hidden on the
        // approver side.
        mRevokeButton.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mReapplyButton.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.costApplyDetailAgreeButton, R.id.costApplyDetailRefuseButton,
            R.id.costApplyDetailRevokeButton, R.id.costApplyDetailReapplyButton})
    public void onViewClicked(View view) {
        // Agree and withdraw go through a confirm dialog first; refuse and re-apply open another
        // screen whose OK result is handled in onActivityResult.
        switch (view.getId()) {
            case R.id.costApplyDetailAgreeButton:
                showConfirmDialog(R.string.apply_detail_confirm_agree, () -> {
                    ApprovalRequestBody requestBody = new ApprovalRequestBody();
                    requestBody.setParentMoneyApplyId(mCostApply.getId());
                    // 1 agrees; the refusal (2) is sent by RemarkActivity.
                    requestBody.setIsApproval(1);
                    requestBody.setContent("");
                    mPresenter.approval(requestBody);
                });
                break;
            case R.id.costApplyDetailRefuseButton:
                // The 2 passed here is the refusal value, the counterpart of the 1 that the agree
                // branch sends.
                RemarkActivity.startActionForResult(this, mCostApply.getId(), 2, REQUEST_CODE_REFUSE_REMARK);
                break;
            case R.id.costApplyDetailRevokeButton:
                showConfirmDialog(R.string.apply_detail_confirm_revoke,
                        () -> mPresenter.withdraw(mCostApply.getId()));
                break;
            case R.id.costApplyDetailReapplyButton:
                // The current item and its grade class id go along with REQUEST_CODE_REAPPLY, the
                // code onActivityResult matches.
                CostApplyActivity.startAction(this, mCostApply.getGradeClassId(), mCostApply, REQUEST_CODE_REAPPLY);
                break;
            default:
                break;
        }
    }

    /**
     * Cancel only dismisses; confirm dismisses the dialog and then runs the action, so no request
     * is sent unless the user confirms.
     */
    private void showConfirmDialog(int messageRes, Runnable onConfirm) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(messageRes)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    onConfirm.run();
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request code, or a result other than OK, leaves this screen open and
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // The remark and re-apply screens have saved the change and told the lists to reload.
        if ((requestCode == REQUEST_CODE_REFUSE_REMARK || requestCode == REQUEST_CODE_REAPPLY)
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void approvalSuccess() {
        // The event tells the lists to reload; this screen then closes instead of redrawing the
        // changed item.
        showToast(R.string.notice_submit_success);
        EventBus.getDefault().post(new CostFragment.UpdateCostApplyEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void withdrawSuccess() {
        // Same close path as approvalSuccess, with the withdraw toast.
        showToast(R.string.notice_revoke_success);
        EventBus.getDefault().post(new CostFragment.UpdateCostApplyEvent());
        setResult(RESULT_OK);
        finish();
    }
}
