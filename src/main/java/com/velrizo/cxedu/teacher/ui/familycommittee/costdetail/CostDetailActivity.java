/*
 * Shows one family-committee cost record and lets the user edit and resubmit it. startAction
 * passes in a ClassFund, and its job and apply ids drive initData, which asks the presenter for
 * the class activity, its files and the cost application. getDataSuccess stores these and calls
 * refreshView, which fills the read-only page and reveals the edit button. The edit button toggles
 * setInEdit. On submit, checkData validates the form and splits the pictures into server URLs and
 * local paths. Local paths are uploaded through the presenter, and uploadFileSuccess then calls
 * saveChangeApply. changeCostDetailSuccess returns RESULT_OK to the caller.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassFund;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostDetailChangeRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePerson;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.chooseperson.ChoosePersonActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Data loading, uploading and saving go through CostDetailPresenter; the presenter calls back into
 * the ICostDetailView methods below.
 */
public class CostDetailActivity extends BaseLoadingActivity<ICostDetailView, CostDetailPresenter>
        implements ICostDetailView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.costDetailPersonLayout)
    CommonTitleContentView mCostDetailPersonLayout;
    @BindView(R.id.costDetailPhoneLayout)
    CommonTitleContentView mCostDetailPhoneLayout;
    @BindView(R.id.costDetailActivityTitleTextView)
    TextView mCostDetailActivityTitleTextView;
    @BindView(R.id.costDetailDescribeTextView)
    TextView mCostDetailDescribeTextView;
    @BindView(R.id.costDetailApplyPersonLayout)
    CommonGroupItemLayout mCostDetailApplyPersonLayout;
    @BindView(R.id.costDetailApplyAmountLayout)
    CommonTitleEditView mCostDetailApplyAmountLayout;
    @BindView(R.id.costDetailApplyDescribeEdit)
    EditText mCostDetailApplyDescribeEdit;
    @BindView(R.id.costDetailRecycler)
    MediaGridAddDeleteRecyclerView mCostDetailRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.costDetailPictureLayout)
    LinearLayout mCostDetailPictureLayout;
    @BindView(R.id.costDetailChangeSubmitLayout)
    RelativeLayout mCostDetailChangeSubmitLayout;

    /**
     * Created in initTopBar but kept disabled and hidden until refreshView runs after the first
     * successful load, so editing cannot start before mCostApply exists.
     */
    private QMUIAlphaButton mEditButton;

    /**
     * Written only by setViewCanEdit; read by the edit button toggle and by onBackPressed.
     */
    private boolean isInEdit = false;

    //上过页面传来的费用详情
    private ClassFund mClassFund;
    /**
     * These three are set together in getDataSuccess; refreshView and initFamilyCommitteePerson
     * read them without null checks, so they must run after a successful load.
     */
    private ClassActivity mClassActivity;
    private List<OAFileSearchById> mFileSearchByIdList;
    private CostApply mCostApply;

    //修改后传递给后台的对象
    private FamilyCommitteePerson mChangedPerson = null;

    //图片网络地址
    private List<String> mNetImageUrlList;
    //接收的需要上传的图片路径(初始的图片+修改新加的图片)
    private ArrayList<String> mFilePaths = new ArrayList<>();

    /**
     * The caller receives RESULT_OK on this requestCode only when changeCostDetailSuccess finishes
     * the page after a save.
     */
    public static void startAction(Activity activity, ClassFund data, int requestCode) {
        Intent intent = new Intent(activity, CostDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentParamKey.FAMILY_COMMITTEE_CLASS_FUND_DETAIL, data);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must be attached before initData, because initData calls
        // mPresenter.getData at once.
        mPresenter.onAttach(this);

        initView();

        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        // The record is read from the bundle key that startAction writes.
        mClassFund = (ClassFund) getIntent().getExtras().getSerializable(IntentParamKey.FAMILY_COMMITTEE_CLASS_FUND_DETAIL);
        if (mClassFund == null) {
            showToast(R.string.notice_data_error);
            finish();
        }
        mNetImageUrlList = new ArrayList<>();

        // The filter allows only sign, digit and dot characters, so text such as "1.2.3" can still
        // be typed; checkData therefore also parses the amount.
        mCostDetailApplyAmountLayout.setDigits("+-0123456789.");

        //设置图片删除
        mCostDetailRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                return false;
            }

            @Override
            public void onDelete(int deletePosition) {
                // Positions are assumed to match between the recycler and mFilePaths; a position
                // past the end of mFilePaths is ignored instead of throwing.
                if (deletePosition >= mFilePaths.size()) {
                    return;
                }
                mFilePaths.remove(deletePosition);
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_cost_detail_title);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // The button text flips between edit and cancel in setInEdit; each click asks for the
        // opposite of the current isInEdit.
        mEditButton = mTopBar.addRightTextButton(R.string.edit, ResourceHelper.getColor(this, R.color.colorBlack));
        mEditButton.setOnClickListener(v -> {
            setInEdit(!isInEdit);
        });
        mEditButton.setEnabled(false);
        mEditButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Both ids come from the ClassFund passed in; retry calls this again after a failed load.
        mPresenter.getData(mClassFund.getJobId(), mClassFund.getApplyId());
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_cost_detail;
    }

    @Override
    public CostDetailPresenter createPresenter() {
        return new CostDetailPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Nullable
    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getDataFailed() {
        // The error state offers retry, which calls initData again with the same ids.
        showLoadError();
    }

    @Override
    public void getDataSuccess(ClassActivity classActivity,
                               List<OAFileSearchById> oaFileSearchByIdList,
                               CostApply costApply) {
        mClassActivity = classActivity;
        mFileSearchByIdList = oaFileSearchByIdList;
        mCostApply = costApply;
        refreshView();
    }

    @Override
    public void retry() {
        initData();
    }

    @OnClick({R.id.costDetailApplyPersonLayout, R.id.costDetailChangeSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.costDetailApplyPersonLayout:
                initFamilyCommitteePerson();
                // Request code 113 is matched in onActivityResult. The current pick is passed so
                // the chooser can preselect it in single-selection mode.
                ChoosePersonActivity.startActionFroResult(this,
                        113,
                        BaseCheckRecyclerViewAdapter.MODE_SINGLE, mClassFund.getGradeClassId(), mChangedPerson);
                break;
            case R.id.costDetailChangeSubmitButton:
                checkData();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled: code 113 brings back the chosen person, and code 100
        // brings a Photo list under the picker's result key.
        if (resultCode == RESULT_OK) {
            if (requestCode == 113) {
                if (data == null) {
                    return;
                }
                // The chosen person replaces mChangedPerson, and saveChangeApply later sends it as
                // the money user.
                mChangedPerson = (FamilyCommitteePerson) data.getSerializableExtra(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON);
                if (mChangedPerson != null) {
                    mCostDetailApplyPersonLayout.setDetailText(mChangedPerson.getUserName());
                }
            } else if (requestCode == 100) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                // The picker returns the earlier photos too, so only paths not yet in mFilePaths
                // are appended; the whole list is then handed back to the recycler.
                for (int i = 0; i < resultPhotos.size(); i++) {
                    if (!mFilePaths.contains(resultPhotos.get(i).path)) {
                        mFilePaths.add(resultPhotos.get(i).path);
                    }
                }
                mCostDetailRecycler.setStringData(mFilePaths);
            }
        }
    }

    /**
     * 用原申请人初始化传给选择页面的家委
     */
    public void initFamilyCommitteePerson() {
        // The object is created once from the original applicant; later opens pass the current
        // pick to the chooser, so cancelling it keeps that pick. Once this has run, mChangedPerson
        // is non-null even if the chooser is cancelled.
        if (mChangedPerson == null) {
            mChangedPerson = new FamilyCommitteePerson();
            mChangedPerson.setId(mCostApply.getApplyUserId());
            mChangedPerson.setUserName(mCostApply.getApplyUserName());
        }
    }

    @Override
    public void onBackPressed() {
        // While editing, back cancels the edit and restores the loaded values instead of leaving
        // the page.
        if (isInEdit) {
            setInEdit(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
        // Uploaded URLs keep upload order, and the earlier server URLs go in front. For example,
        // existing [a, b] plus uploaded [c] is sent as [a, b, c].
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < uploadFileList.size(); i++) {
            urlList.add(uploadFileList.get(i).getFileUrl());
        }
        //添加上以前的路径
        urlList.addAll(0, mNetImageUrlList);

        //保存费用的修改申请
        saveChangeApply(urlList);
    }

    @Override
    public void changeCostDetailSuccess() {
        // Hands RESULT_OK to the requestCode given to startAction so the caller can reload.
        this.setResult(RESULT_OK);
        finish();
    }

    /**
     * 设置是否能编辑
     *
     * @param isInEdit true表示能编辑，false表示不能编辑
     */
    public void setInEdit(boolean isInEdit) {
        // Cancelling calls refreshView, which rewrites every field and the picture list from the
        // stored server data and ends with setViewCanEdit(false), so unsaved edits are lost.
        if (!isInEdit) {
            mEditButton.setText(R.string.edit);
            mEditButton.setTextColor(ResourceHelper.getColor(this, R.color.colorBlack));
            //隐藏键盘
            DeviceUtil.hideInput(this);

            //刷新页面(取消编辑的时候要刷新页面)
            refreshView();
        } else {
            // Only the button and the editability change here; field contents stay as they are
            // until submit or cancel.
            mEditButton.setText(R.string.cancel);
            mEditButton.setTextColor(ResourceHelper.getColor(this, R.color.colorPrimary));

            //设置为能修改
            setViewCanEdit(true);
        }
    }

    /**
     * 检查用户填写的数据
     */
    public void checkData() {
        //检查数据
        if (TextUtils.isEmpty(mCostDetailApplyAmountLayout.getContent())) {
            showToast(R.string.notice_please_input_amount);
            return;
        }
        // The parse only validates here; saveChangeApply parses the same text again to fill the
        // request.
        try {
            Float.parseFloat(mCostDetailApplyAmountLayout.getContent());
        } catch (NumberFormatException e) {
            showToast(R.string.notice_please_input_amount);
            return;
        }
        if (TextUtils.isEmpty(mCostDetailApplyDescribeEdit.getText())) {
            showToast(R.string.notice_please_input_apply_describe);
            return;
        }
        // The recycler's own list is used, so pictures added or deleted in the grid are what get
        // submitted.
        List<String> filePathList = mCostDetailRecycler.getData();
        if (filePathList == null || filePathList.size() == 0) {
            showToast(R.string.notice_please_choose_apply_picture);
            return;
        }

        //把网络图片和本地图片区分开
        mNetImageUrlList.clear();
        List<String> localImageUrlList = new ArrayList<>();
        for (int i = 0; i < filePathList.size(); i++) {
            String path = filePathList.get(i);
            // Any path starting with "http" counts as a picture already on the server; anything
            // else is a local file. For example, one server URL and one local file path give one
            // entry in each list, and the local one triggers an upload.
            if (path.startsWith("https") || path.startsWith("http")) {
                mNetImageUrlList.add(path);
            } else {
                localImageUrlList.add(path);
            }
        }
        // The server URLs are kept in a field because the upload finishes asynchronously, and
        // uploadFileSuccess then puts them in front of the new URLs.
        if (localImageUrlList.size() > 0) {
            //上传文件到服务器
            mPresenter.uploadFiles(localImageUrlList, mClassFund.getCreateUserId());
        } else {
            //不用上传文件，直接保存费用的申请修改
            saveChangeApply(mNetImageUrlList);
        }
    }

    /**
     * 把费用的修改申请保存到服务器
     */
    public void saveChangeApply(List<String> urlList) {
        // Most fields are copied unchanged from the ClassFund passed in; only the money user,
        // amount, reason and URL list come from the form.
        CostDetailChangeRequestBody requestBody = new CostDetailChangeRequestBody();
        requestBody.setId(mClassFund.getId());
        requestBody.setJobId(mClassFund.getJobId());
        //保存对接人
        if (mChangedPerson != null) {
            // mChangedPerson is set as soon as the person row is tapped, even if the chooser is
            // cancelled. In that case the original applicant from mCostApply is sent, not the
            // ClassFund money user.
            requestBody.setMoneyUserId(mChangedPerson.getId());
            requestBody.setMoneyUserName(mChangedPerson.getUserName());
        } else {
            requestBody.setMoneyUserId(mClassFund.getMoneyUserId());
            requestBody.setMoneyUserName(mClassFund.getMoneyUserName());
        }
        requestBody.setCreateUserId(mClassFund.getCreateUserId());
        //创建者的名字
        requestBody.setCreateName(mClassFund.getCreateName());
        requestBody.setApplyId(mClassFund.getApplyId());
        requestBody.setType(mClassFund.getType());
        requestBody.setJobTitle(mClassFund.getJobTitle());
        requestBody.setStatus(mClassFund.getStatus());
        requestBody.setGradeClassId(mClassFund.getGradeClassId());
        requestBody.setCreateTime(mClassFund.getCreateTime());
        // checkData has already confirmed that this text parses before saving is reached.
        requestBody.setMoney(Float.parseFloat(mCostDetailApplyAmountLayout.getContent()));
        requestBody.setReason(mCostDetailApplyDescribeEdit.getText().toString());
        requestBody.setUrlList(urlList);

        mPresenter.changeCostDetail(requestBody);
    }

    /**
     * 当点击编辑按钮时，设置是否可以编辑
     *
     * @param canEdit true表示可以编辑；false表示不可以编辑
     */
    public void setViewCanEdit(boolean canEdit) {
        // The only writer of isInEdit, so the flag always matches the submit bar and field states
        // set below.
        isInEdit = canEdit;
        mCostDetailChangeSubmitLayout.setVisibility(isInEdit ? View.VISIBLE : View.GONE);
        //设置具体的申请人
        mCostDetailApplyPersonLayout.setEnabled(isInEdit);
        mCostDetailApplyPersonLayout.setRightArrowVisible(isInEdit);
        //设置金额
        mCostDetailApplyAmountLayout.getContentEditText().setFocusable(isInEdit);
        mCostDetailApplyAmountLayout.getContentEditText().setFocusableInTouchMode(isInEdit);
        //设置申请描述
        mCostDetailApplyDescribeEdit.setFocusable(isInEdit);
        mCostDetailApplyDescribeEdit.setFocusableInTouchMode(isInEdit);
        //设置图片是否能添加和删除
        mCostDetailRecycler.setCanAdd(isInEdit);
        mCostDetailRecycler.setCanDelete(isInEdit);

        // If the grid has pictures, the picture section is left as it is. If the grid is empty,
        // the section shows only in edit mode so pictures can be added.
        if (mCostDetailRecycler.getData().size() != 0) {
            return;
        }

        if (canEdit) {
            mCostDetailPictureLayout.setVisibility(View.VISIBLE);
        } else {
            mCostDetailPictureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 在网络请求完成之后把数据显示在界面上
     */
    @SuppressLint("DefaultLocale")
    public void refreshView() {
        mCostDetailPersonLayout.setContent(mClassActivity.getPublisherUserName());
        mCostDetailPhoneLayout.setContent(mClassActivity.getPublisherPhoneNumber());
        mCostDetailActivityTitleTextView.setText(mClassActivity.getTitle());
        mCostDetailDescribeTextView.setText(mClassActivity.getContent());

        // Type 2 records use the amount title and the applicant title, and the amount is formatted
        // with a leading minus sign; for a money value of 12.5 the format gives "-12.50". All
        // other types use the pay titles and a leading plus sign.
        if (mClassFund.getType() == 2) {
            mCostDetailApplyAmountLayout.setTitle(R.string.family_committee_cost_detail_amount);
            mCostDetailApplyAmountLayout.setContent(String.format(Locale.getDefault(), "-%.2f", mCostApply.getMoney()));
            Logger.e("CostDetailActivity", String.format("- %s", String.format("%.2f", mCostApply.getMoney())));
            mCostDetailApplyPersonLayout.setTitleText(ResourceHelper.getString(this, R.string.family_committee_cost_detail_person));
        } else {
            mCostDetailApplyAmountLayout.setTitle(R.string.family_committee_cost_detail_pay_amount);
            mCostDetailApplyAmountLayout.setContent(String.format(Locale.getDefault(), "+%.2f", mCostApply.getMoney()));
            mCostDetailApplyPersonLayout.setTitleText(ResourceHelper.getString(this, R.string.family_committee_cost_detail_pay_person));
        }
        mCostDetailApplyPersonLayout.setDetailText(mCostApply.getApplyUserName());
        mCostDetailApplyAmountLayout.setContent(mCostApply.getMoney() + "");
        String reason = mCostApply.getReason();
        // An empty or null reason shows the "nothing" string in the field.
        if (TextUtils.isEmpty(reason)) {
            mCostDetailApplyDescribeEdit.setText(R.string.nothing);
        } else {
            mCostDetailApplyDescribeEdit.setText(reason);
        }

        // mFilePaths is rebuilt from the server file list on each refresh, so pictures added or
        // removed during a cancelled edit are dropped. If the file list is null, the list stays
        // empty and the section is hidden.
        mFilePaths.clear();
        if (mFileSearchByIdList != null) {
            for (int i = 0; i < mFileSearchByIdList.size(); i++) {
                mFilePaths.add(mFileSearchByIdList.get(i).getUrl());
            }
            mCostDetailRecycler.setStringData(mFilePaths);
        } else {
            mCostDetailPictureLayout.setVisibility(View.GONE);
        }

        // From the first successful load on, the edit button stays usable, and every refresh ends
        // out of edit mode.
        mEditButton.setEnabled(true);
        mEditButton.setVisibility(View.VISIBLE);
        setViewCanEdit(false);
    }
}
