/*
 * Shows one safety-check site's check items and site photos, either to fill in a check or to view
 * a finished one, depending on a flag passed in the launching Intent. Startup reads the site and
 * flag and asks the presenter for the site detail. getSafetySiteDetailSuccess then fills the item
 * list, the checker name and time and, when viewing, the stored photos. In fill-in mode, tapping
 * items toggles their checkStatus. The check button uploads any chosen photos first and then saves
 * the items with the resulting file string, or saves at once when there are none. A successful
 * save returns RESULT_OK and closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckdetailModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlaceChild;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.igonnareport.IGonnaReportActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckDetailAdapter;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 安全排查详情
 */
public class SafetyCheckDetailActivity
        extends BaseLoadingActivity<ISafetyCheckDetailView, SafetyCheckDetailPresenter>
        implements ISafetyCheckDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.checked_list)
    NestRecyclerView mCheckItemListView;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;
    @BindView(R.id.check_userName)
    TextView checkUserName;
    @BindView(R.id.check_time)
    TextView mCheckTime;
    @BindView(R.id.tip_text)
    TextView tipText;
    @BindView(R.id.bottom_layout)
    RelativeLayout BottomLayout;

    /**
     * Photo paths shown in the picture grid: local picks in fill-in mode, stored paths in view
     * mode. Its size decides whether the check button uploads first.
     */
    private ArrayList<String> mPhotoList = new ArrayList<String>();
    // false 填写信息 true 查看详情
    boolean isDetail = false;

    private SafetyCheckDetailAdapter adapter;
    /**
     * Check items from the site detail; taps toggle their checkStatus values in place, and the
     * whole list is sent on save.
     */
    private List<SafetyCheckDetailListEntity.SafetyChecksItems> mDataList = new ArrayList<>();
    /**
     * Site passed in by startAction. Its id loads the detail, its siteName titles the top bar, and
     * siteId with siteName label a repair report.
     */
    private AddSafetyChecksEntity.SafetySite mSafetySite;    //地点信息


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        // The extras are read before initView, initData and initTopBar because all three use
        // isDetail or mSafetySite. The keys match those written in startAction.
        isDetail = getIntent().getBooleanExtra("safety_check_start_type", false);
        mSafetySite = (AddSafetyChecksEntity.SafetySite) getIntent().getSerializableExtra("safety_check_site");
        initView();
        initData();
        initTopBar();
    }

    /**
     * Starts the screen for a result with requestCode, so the caller receives the RESULT_OK set by
     * backFinish after a successful save.
     */
    public static void startAction(Activity mActivity, AddSafetyChecksEntity.SafetySite site, boolean isDetail, int requestCode) {
        Intent intent = new Intent(mActivity, SafetyCheckDetailActivity.class);
        intent.putExtra("safety_check_site", site);
        intent.putExtra("safety_check_start_type", isDetail);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {

        mPictureAddDisplayRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                return false;
            }

            @Override
            public void onDelete(int position) {
                // A position past the end of mPhotoList is ignored, so this delete never indexes
                // out of range.
                if (position >= mPhotoList.size()) {
                    return;
                }
                mPhotoList.remove(position);
            }
        });
        adapter = new SafetyCheckDetailAdapter(this, mDataList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (isDetail) {
                    return; // 查看详情则事件都不处理
                }
                switch (view.getId()) {
                    // Abnormal toggle: status 1 becomes 2, and any other value, 0 or 2, becomes 1.
                    // For example, two taps on a normal item go 1 → 2 → 1.
                    case R.id.check_item_isAbnormal: {
                        if (mDataList.get(position).checkStatus == 1) {
                            mDataList.get(position).checkStatus = 2;     // 设置异常
                        } else {
                            mDataList.get(position).checkStatus = 1;
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    // Title toggle: 0 becomes 1, and any other value becomes 0, so an abnormal
                    // item (2) tapped here resets to 0, not to 1.
                    case R.id.check_item_title: {
                        if (mDataList.get(position).checkStatus == 0) {
                            mDataList.get(position).checkStatus = 1;     // 设置正常
                        } else {
                            mDataList.get(position).checkStatus = 0;
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });


        mCheckItemListView.setLayoutManager(new LinearLayoutManager(this));
        mCheckItemListView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_crude_line_height)
                .colorResId(R.color.bg_color)
                .build());
        mCheckItemListView.setAdapter(adapter);

        // Photos can be added and deleted only in fill-in mode, and the bottom buttons are hidden
        // when viewing.
        mPictureAddDisplayRecycler.setCanAdd(!isDetail);
        mPictureAddDisplayRecycler.setCanDelete(!isDetail);

        tipText.setText("现场照片");
        BottomLayout.setVisibility(isDetail ? View.GONE : View.VISIBLE);

    }


    @OnClick({R.id.safetyCheck, R.id.safetyCheckReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.safetyCheck: //排查
                // With photos, the save waits for uploadFileSuccess; with none, an empty file
                // string is saved at once.
                if (mPhotoList.size() > 0) { // 有文件则上传文件
                    mPresenter.uploadFiles(mPhotoList, App.getUser().getUserId());
                } else { //本来没有文件直接进行操作结果提交
                    saveSafetyCheck("");
                }
                break;
            case R.id.safetyCheckReport://报修
                // The repair report is built from siteId and siteName, not from the id used to
                // load the detail.
                CampusReportPlaceChild child = new CampusReportPlaceChild();
                child.setId(mSafetySite.siteId);
                child.setName(mSafetySite.siteName);
                IGonnaReportActivity.startAction(this, child, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled. mPhotoList is cleared and
        // refilled from the grid's own data after setPhotoData, so both hold the same entries.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mPhotoList.clear();
            ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mPictureAddDisplayRecycler.setPhotoData(resultPhotos);
            mPhotoList.addAll(mPictureAddDisplayRecycler.getData());
        }
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> data) {
        // The file string passed to the save is built from the uploaded files' URLs.
        List<String> urls = new ArrayList<>();
        // URLs keep the order of the upload result list.
        for (UploadFile file : data) {
            urls.add(file.getFileUrl());
        }
        saveSafetyCheck(StringFileUtil.getBuilderByList(urls).toString());
    }

    /**
     * 提交结果
     */
    private void saveSafetyCheck(String file) {
        // Copies the items into a new ArrayList because the presenter method takes an ArrayList,
        // while mDataList is declared as a List.
        ArrayList<SafetyCheckDetailListEntity.SafetyChecksItems> list = new ArrayList<>();
        list.addAll(mDataList);
        mPresenter.saveSafetyCheckedResult(list, file);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        //地点名称
        mTopBar.setTitle(mSafetySite.siteName);
        // The back button closes the screen without setting a result.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The detail is requested by mSafetySite.id, and the response arrives in
        // getSafetySiteDetailSuccess.
        mPresenter.getSafetyItemDetail(mSafetySite.id);
    }

    @Override
    public SafetyCheckDetailPresenter createPresenter() {
        // The presenter gets this activity as its Context, the lifecycle transformer mLt, and the
        // repositories used for safety-check calls and file upload.
        return new SafetyCheckDetailPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }


    @Override
    public void submitCheckResultSuccess() {
        showToast("排查保存成功");
        backFinish();
    }

    @Override
    public void getSafetySiteDetailSuccess(SafetyCheckDetailListEntity.SafetySiteVos data) {
        // A null detail leaves the fields and lists empty.
        if (data != null) {
            // 排查人信息添加
            if (isDetail) {  //是查看详情就把安全排查的详细信息展示
                checkUserName.setText(data.safetySite.checkUserName);
                mCheckTime.setText(data.safetySite.checkTime);
            } else {//否则是安排排查的信息
                checkUserName.setText(App.getUser().getUserName());
                mCheckTime.setText(TimeUtils.getNowString());
            }

            // Items are appended to mDataList rather than replacing it.
            mDataList.addAll(data.safetyChecksItems);
            adapter.notifyDataSetChanged();

            // 处理图片数据
            if (isDetail && !TextUtils.isEmpty(data.safetySite.imgPath)) {
                String[] paths = data.safetySite.imgPath.split(",");
                mPhotoList.addAll(Arrays.asList(paths));
                mPictureAddDisplayRecycler.setStringData(mPhotoList);
            }
        }
    }

    /**
     * Sets RESULT_OK with an empty Intent before finishing; the activity that launched through
     * startAction receives it.
     */
    public void backFinish() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


}
