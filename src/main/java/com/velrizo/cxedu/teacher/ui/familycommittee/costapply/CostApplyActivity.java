/*
 * Lets a teacher file a new reimbursement application for a class activity, or edit and resubmit
 * an existing one, from a single form. The form takes an activity, an amount, a reason and voucher
 * pictures, and checkData validates them in that order. Any local pictures are uploaded through
 * CostApplyPresenter first. uploadFileSuccess then merges the returned URLs with the pictures that
 * were already remote and calls createApply or changeApply. Whether a CostApply came in the intent
 * (isChange) decides which request is built and how picture results are stored. Every success
 * posts a list-refresh event, returns RESULT_OK and closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApplyRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.chooseactivities.ChooseActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.cost.CostFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CostApplyActivity extends BaseLoadingActivity<ICostApplyView, CostApplyPresenter> implements ICostApplyView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.costApplyActivityLayout)
    CommonGroupItemLayout mCostApplyActivityLayout;
    @BindView(R.id.costApplyAmountLayout)
    CommonTitleEditView mCostApplyAmountLayout;
    @BindView(R.id.costApplyEdit)
    EditText mCostApplyEdit;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;

    /**
     * Picture entries used in resubmission mode: seeded from the stored application's URLs and
     * extended with new picker paths. onDelete trims it. In new-application mode nothing is added,
     * so it stays empty.
     */
    private ArrayList<String> mFilePaths = new ArrayList<>();
    private ClassActivity mClassActivity;

    /**
     * Required for both modes: taken from the extra, or from the stored application when one is
     * passed; if it is empty, onCreate shows a toast and finishes.
     */
    private String mGradeClassId;

    //重提参数
    private boolean isChange = false;
    private CostApply mCostApply;
    /**
     * Filled by each checkData call with the entries that are already remote, and read again in
     * uploadFileSuccess after the asynchronous upload returns.
     */
    private List<String> mNetImageUrlList;

    public static void startAction(Activity activity, String gradeClassId) {
        Intent intent = new Intent(activity, CostApplyActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    /**
     * Resubmission entry: only the application is put in the intent, because onCreate reads the
     * grade class id from it; the caller gets RESULT_OK when the change succeeds.
     */
    public static void startAction(Activity activity, String gradeClassId, CostApply costApply, int requestCode) {
        Intent intent = new Intent(activity, CostApplyActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_APPLY_DETAIL, costApply);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        mCostApply = (CostApply) getIntent().getSerializableExtra(IntentParamKey.FAMILY_COMMITTEE_APPLY_DETAIL);
        // The presence of the serialized application alone decides the mode, and its grade class
        // id overrides any extra.
        isChange = mCostApply != null;
        if (mCostApply != null) {
            mGradeClassId = mCostApply.getGradeClassId();
        }
        if (TextUtils.isEmpty(mGradeClassId)) {
            showToast(R.string.notice_data_error);
            finish();
        }

        super.onCreate(savedInstanceState);
        // Attaching here lets the presenter's isAttached checks pass, so its callbacks reach this
        // activity.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_cost_apply;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        initTopBar();

        mNetImageUrlList = new ArrayList<>();
        //只能输入数字（包括.）
        mCostApplyAmountLayout.setDigits("0123456789.");
        mPictureAddDisplayRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                return false;
            }

            @Override
            public void onDelete(int position) {
                // Positions past the end of mFilePaths are ignored. In new-application mode the
                // list is empty, so no delete changes it.
                if (position >= mFilePaths.size()) {
                    return;
                }
                mFilePaths.remove(position);
            }
        });

        // Resubmission prefill: the activity is rebuilt from the stored job id and title, so
        // checkData's activity check passes without choosing again.
        if (isChange) {
            mClassActivity = new ClassActivity();
            mClassActivity.setTitle(mCostApply.getJobTitle());
            mClassActivity.setId(mCostApply.getJobId());
            if (mCostApply.getUrlList() != null) {
                mFilePaths.addAll(mCostApply.getUrlList());
            }
            // UI填充
            mCostApplyActivityLayout.setDetailText(mClassActivity.getTitle());
            // Locale.US keeps the dot separator, so a stored 12.5 shows as "12.50", which fits the
            // digits filter and Float.parseFloat.
            mCostApplyAmountLayout.setContent(String.format(Locale.US, "%.2f", mCostApply.getMoney()));
            mPictureAddDisplayRecycler.setStringData(mFilePaths);
            mCostApplyEdit.setText(mCostApply.getReason());
        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.family_committee_reimbursement);
    }

    @Override
    public void initData() {

    }

    @Override
    public CostApplyPresenter createPresenter() {
        return new CostApplyPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick({R.id.costApplyActivityLayout, R.id.costApplySubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.costApplyActivityLayout:
                // 116 is the request code that onActivityResult matches to take the chosen
                // activity back; the current selection is passed along.
                ChooseActivitiesActivity.startAction(this, mGradeClassId, mClassActivity, 116);
                break;
            case R.id.costApplySubmitButton:
                checkData();
                break;
        }
    }

    /**
     * 验证数据
     */
    public void checkData() {
        // Checks run in this order: activity, non-empty amount, parseable amount, reason, at least
        // one picture. The first failure shows a toast and returns, so nothing is sent.
        if (mClassActivity == null) {
            showToast(R.string.notice_please_choose_pay_activity);
            return;
        }
        if (TextUtils.isEmpty(mCostApplyAmountLayout.getContent())) {
            showToast(R.string.notice_please_input_pay_amount);
            return;
        }
        try {
            // Input like "1.2.3" or a lone "." throws here and gets the same toast as an empty
            // amount.
            Float.parseFloat(mCostApplyAmountLayout.getContent());
        } catch (NumberFormatException e) {
            showToast(R.string.notice_please_input_pay_amount);
            return;
        }
        if (TextUtils.isEmpty(mCostApplyEdit.getText())) {
            showToast(R.string.family_committee_cost_apply_pay_notice);
            return;
        }
        List<String> photos = mPictureAddDisplayRecycler.getData();
        if (photos == null || photos.size() == 0) {
            showToast(R.string.notice_please_choose_pay_voucher_picture);
            return;
        }

        // Entries are split by prefix, and "http" also matches https. For [http a, local b, http
        // c], the remote list is [a, c] and the local list is [b].
        mNetImageUrlList.clear();
        List<String> localFileList = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            String file = photos.get(i);
            if (file.startsWith("https") || file.startsWith("http")) {
                mNetImageUrlList.add(file);
            } else {
                localFileList.add(file);
            }
        }
        // If any local file exists, submission waits for the upload and continues in
        // uploadFileSuccess; otherwise the remote list is submitted at once.
        if (localFileList.size() > 0) {
            mPresenter.uploadFiles(localFileList, App.getUser().getUserId());
        } else {
            if (isChange) {
                changeApply(mNetImageUrlList);
            } else {
                createApply(mNetImageUrlList);
            }
        }
    }


    /**
     * 新建申请
     *
     * @param urlList 附件列表
     */
    private void createApply(List<String> urlList) {
        // Builds a new application from the chosen activity, the form fields and the class; the
        // amount is parsed again, which checkData has already proven works.
        CostApplyRequestBody requestBody = new CostApplyRequestBody();
        requestBody.setJobId(mClassActivity.getId());
        requestBody.setReason(mCostApplyEdit.getText().toString());
        requestBody.setMoney(Float.parseFloat(mCostApplyAmountLayout.getContent()));
        requestBody.setUrlList(urlList);
        requestBody.setGradeClassId(mGradeClassId);
        requestBody.setJobTitle(mClassActivity.getTitle());

        mPresenter.createApply(requestBody);
    }

    /**
     * 重提申请
     *
     * @param urlList 文件
     */
    private void changeApply(List<String> urlList) {
        // Copies every stored field of the original application and replaces only the activity,
        // reason, amount and pictures; status is set to 0.
        CostApplyRequestBody body = new CostApplyRequestBody();
        body.setId(mCostApply.getId());
        // mClassActivity starts as the stored job and changes when another activity is chosen.
        body.setJobId(mClassActivity.getId());
        body.setReason(mCostApplyEdit.getText().toString());
        body.setMoney(Float.parseFloat(mCostApplyAmountLayout.getContent()));
        body.setApplyId(mCostApply.getApplyId());
        body.setUrlList(urlList);
        body.setStatus(0);
        body.setApplyUserId(mCostApply.getApplyUserId());
        body.setApplyUserName(mCostApply.getApplyUserName());
        body.setCreateTime(mCostApply.getCreateTime());
        body.setApprovalUserId(mCostApply.getApprovalUserId());
        body.setApprovalTime(mCostApply.getApprovalTime());
        body.setApprovalUserName(mCostApply.getApprovalUserName());
        body.setGradeClassId(mCostApply.getGradeClassId());
        body.setJobTitle(mClassActivity.getTitle());
        body.setApplyContent(mCostApply.getApplyContent());

        mPresenter.changeApply(body);
    }

    /**
     * Handles only RESULT_OK results: 116 replaces the chosen activity, and 100 brings picker
     * photos under the picker's result key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 116) {
                if (data == null) {
                    return;
                }
                if (data.getExtras() == null) {
                    return;
                }
                // The parcel from the chooser replaces the current selection, and its title is
                // shown on the form row.
                mClassActivity = data.getExtras().getParcelable(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_ACTIVITY);
                mCostApplyActivityLayout.setDetailText(mClassActivity.getTitle());
            } else if (requestCode == 100) {
                //选择图片
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                // Photos from the result that are not already in mFilePaths are appended.
                if (isChange) {
                    //重提申请的情况
                    for (int i = 0; i < resultPhotos.size(); i++) {
                        Photo photo = resultPhotos.get(i);
                        if (!mFilePaths.contains(photo.path)) {
                            mFilePaths.add(photo.path);
                        }
                    }
                    mPictureAddDisplayRecycler.setStringData(mFilePaths);
                } else {
                    // In new-application mode, the picker's photos go straight to the recycler and
                    // mFilePaths is left untouched.
                    mPictureAddDisplayRecycler.setPhotoData(resultPhotos);
                }
            }
        }
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> entity) {
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < entity.size(); i++) {
            urlList.add(entity.get(i).getFileUrl());
        }
        // Remote entries are put before the new uploads: with remote [a, c] and uploaded [B], the
        // request gets [a, c, B].
        urlList.addAll(0, mNetImageUrlList);
        if (isChange) {
            changeApply(urlList);
        } else {
            createApply(urlList);
        }
    }

    @Override
    public void createApplySuccess() {
        // 通知福利费申请列表获取数据
        EventBus.getDefault().post(new CostFragment.UpdateCostApplyEvent());
        // Same ending as the other success callbacks: the event makes the cost list reload,
        // RESULT_OK reaches a caller that used startActivityForResult, and the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeApplySuccess() {
        // 通知福利费申请列表获取数据
        EventBus.getDefault().post(new CostFragment.UpdateCostApplyEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void withdrawSuccess() {
        // 通知福利费申请列表获取数据
        EventBus.getDefault().post(new CostFragment.UpdateCostApplyEvent());
        setResult(RESULT_OK);
        finish();
    }

}
