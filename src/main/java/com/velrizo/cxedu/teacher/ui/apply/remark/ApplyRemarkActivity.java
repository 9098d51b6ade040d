/*
 * Collects a remark for an approval request, shows any picked photos in a grid, and submits the
 * request through the presenter. The calling screen passes an ApprovalRequestModel as a Parcelable
 * extra, and onCreate reads it. On submit, the remark is written into the model's audit params and
 * passed to the presenter's approval call. On success the presenter calls approvalSuccess, which
 * posts a list refresh event, sets RESULT_OK and closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.apply.remark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalRequestModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApprovalListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyRemarkActivity extends BaseLoadingActivity<IApplyRemarkView,ApplyRemarkPresenter> implements IApplyRemarkView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.remarkEdit)
    EditText mRemarkEdit;

    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;

    private ApprovalRequestModel requestBody;

    /**
     * Started for a result, so the caller's onActivityResult gets RESULT_OK with this request code
     * after a successful submission.
     */
    public static void startActionForResult(Activity activity,
                               ApprovalRequestModel requestBody
            , int requestCode) {
        Intent intent = new Intent(activity, ApplyRemarkActivity.class);
        intent.putExtra(IntentParamKey.APPLY_APPROVAL_REQUEST_BODY,requestBody);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this view before any request can be sent, so the presenter's callbacks have a
        // view to report to.
        mPresenter.onAttach(this);

        // Precondition: the intent must carry this extra, because applyApproval reads
        // requestBody's audit params without a null check.
        requestBody = getIntent().getParcelableExtra(IntentParamKey.APPLY_APPROVAL_REQUEST_BODY);

        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initTopBar();
    }


    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.family_committee_remark_title);
        // Back only finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }


    @Override
    public void initData() {

    }

    @Override
    public ApplyRemarkPresenter createPresenter() {
        // The lifecycle transformer mLt ties the presenter's requests to this activity's
        // lifecycle. The flow repository serves approval and the config repository serves uploads.
        return new ApplyRemarkPresenter(this,mLt,
                Injection.provideFlowRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker can return without an Intent, so stop before reading any extras.
        if(data == null){
            return ;
        }

        // photos picked with EasyPhotos
        if(requestCode == 100){
            // A raw ArrayList read under the picker's result key and handed to the grid to
            // display; results for other request codes are ignored.
            ArrayList photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mPictureAddDisplayRecycler.setPhotoData(photoList);
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_remark;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @OnClick(R.id.remarkSubmitButton)
    public void onViewClicked() {
        applyApproval();
    }

    public void applyApproval() {
        String remark = mRemarkEdit.getText().toString();

        // An empty remark shows a toast and sends nothing. Whitespace-only text still passes,
        // since TextUtils.isEmpty only checks for zero length.
        if(TextUtils.isEmpty(remark)){
            showToast(R.string.notice_please_input_approval_reamrk);
            return;
        }
        // The remark is written into the shared model in place, so after a failed submission a
        // retry overwrites it with the current text.
        requestBody.getAuditParams().setComment(remark);
        mPresenter.approval(requestBody);
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
    }

    @Override
    public void approvalSuccess() {
        showToast(R.string.notice_submit_success);
        // The refresh event is posted so the approval list reloads behind this screen. setResult
        // must come before finish for the caller to see RESULT_OK.
        EventBus.getDefault().post(new ApprovalListFragment.UpdateApprovalEvent());
        setResult(Activity.RESULT_OK);
        finish();
    }
}
