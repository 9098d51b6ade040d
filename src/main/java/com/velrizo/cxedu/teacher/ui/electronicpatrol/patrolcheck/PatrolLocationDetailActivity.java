/*
 * Shows the checklist items for one patrol location and time slot. The teacher marks each item
 * normal or abnormal and attaches a required check photo, extra photos and repair reports, then
 * saves a draft locally or submits. Start data arrives through startAction's intent extras, and
 * initView must run before initData because initData reads the team-time model that initView takes
 * from the intent. Drafts live in a three-level map that is loaded from and written back to
 * CatchManager, keyed by task, by team plus position, and by team time plus position. Submitting
 * first uploads every local photo path through the presenter; createData then swaps in the
 * returned URLs, the presenter submits, and on success the draft entry is removed.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolcheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlaceChild;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskHistoryVoListBean;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.igonnareport.IGonnaReportActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter.PatrolLocationDetailAdapter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord.PatrolRecordActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patroltask.PatrolTaskListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the screen and the view interface its presenter calls back. Row clicks set the
 * position fields below, and activity results use those positions to write photos or repairs into
 * mDataList.
 */
public class PatrolLocationDetailActivity
        extends BaseLoadingActivity<IPatrolLocationDetailView, PatrolLocationDetailPresenter>
        implements IPatrolLocationDetailView {
    @BindView(R.id.topBar)
    MyTopBarLayout                  mTopBar;
    @BindView(R.id.electronic_patrol_list)
    RecyclerView                    patrolRecordRecycler;
    @BindView(R.id.select_apartments)
    CommonGroupItemLayout           mLocatiionNameLayout;
    @BindView(R.id.electronic_patrol_Layout)
    RelativeLayout                  bottomLayout;
    /**
     * Rows shown by the adapter. They are filled once in initData from the draft or from the
     * team-time model, then edited in place and handed to the request body.
     */
    private List<PatrolTaskHistoryVoListBean>   mDataList = new ArrayList<>();

    private String                  locationName;
    private String                  taskId;
    private String                  mLocationId;
    private String                  mTeamId;
    private String                  mPatrolTaskTeamTimeId;
    private PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean mTaskTeamTimeModel;
    /**
     * Row whose extra-photo area was last clicked. -1 means none yet, and result 100 returns early
     * in that case.
     */
    private int                     mPhotoPosition         = -1;
    /**
     * Row last clicked through the item listener; results 101 and 145 write into this row. Starts
     * at -1.
     */
    private int                     mModelListPosition     = -1;
    private PatrolLocationDetailAdapter adapter;
    /**
     * Draft cache mapping task id to team key to team-time key to request body. The team key is
     * mTeamId joined with teamPosition as text, so team "A" at position 2 gives "A2". The
     * team-time key is built the same way from mPatrolTaskTeamTimeId and itemPosition.
     */
    private Map<String, Map<String, Map<String, PatrolRequestBody>>> taskMap;
    /**
     * The task's entry inside taskMap, or a fresh map that save later puts back.
     */
    private Map<String, Map<String, PatrolRequestBody>> teamMap;
    private Map<String, PatrolRequestBody> teamTimeMap;
    /**
     * Body shared by save and submit; createData fills it, and save stores it under the team-time
     * key.
     */
    private PatrolRequestBody requestBody;
    private int itemPosition;
    private int teamPosition;
    /**
     * Packs the arguments into extras that initView and initData read back. The team-time model
     * must be Serializable for the cast, and the two positions become part of the draft keys.
     */
    public static void startAction(Activity activity,
                                   PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean taskTeamTimeModel, String taskId,
                                   String locationId, String locationName,int teamPosition, int itemPosition) {
        Intent intent = new Intent(activity, PatrolLocationDetailActivity.class);
        intent.putExtra("patrol_task_id", taskId);
        intent.putExtra("patrol_team_position",teamPosition);
        intent.putExtra("patrol_item_position",itemPosition);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_ID, locationId);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL_TEAM_TIME,
                (Serializable) taskTeamTimeModel);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_NAME, locationName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before any view setup. The order initView, initData,
        // initTopBar matters, because initData needs the adapter and team-time model set in
        // initView.
        mPresenter.onAttach(this);
        initView();
        initData();
        initTopBar();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_loaction_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page load view is supplied for this screen.
        return null;
    }


    @Override
    public void initView() {
        // Must succeed before initData, which reads the team and team-time ids from this model.
        mTaskTeamTimeModel = (PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean) getIntent().getSerializableExtra(
                IntentParamKey.ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL_TEAM_TIME);
        adapter=new PatrolLocationDetailAdapter(this, mDataList,
                new PatrolLocationDetailAdapter.OnPhotoItemClickListener() {
                    @Override
                    public void OnClickPosition(int position) {
                        mPhotoPosition=position;
                    }
                });
        // Every row click records its position first, so later results know which row to update.
        adapter.setOnItemClickListener((view, position) -> {
            mModelListPosition=position;
            PatrolTaskHistoryVoListBean model=mDataList.get(position);
            switch (view.getId()){
                case R.id.check_normal:
                    // Normal is only allowed when the item has no repairs. Otherwise the dialog
                    // explains, and both of its buttons just dismiss without changing the status.
                    if(model.getRepairList()==null||model.getRepairList().size()<=0){
                        // Status 1 marks the item normal; the abnormal branch below sets 2.
                        model.setStatus(1);
                        adapter.notifyDataSetChanged();
                    }else {
                        showConfirmCheckDialog();
                    }
                    break;
                case R.id.check_abnormal:
                    model.setStatus(2);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.img_photo:
                case R.id.rephotograph_btn:
                    // Request code 101 routes the captured photo to onActivityResult, which stores
                    // its path as the row's check photo.
                    EasyPhotos.createCamera(this)
                            .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                            .start(101);
                    break;
                case R.id.reporter_btn:
                    // A new repair prefilled with this location is passed on; request 145 brings
                    // the finished repair back to be added to the clicked row.
                    PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean repair =
                            new PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean();
                    repair.setRepairLocation(locationName);
                    IGonnaReportActivity.startAction(this, 145,
                            true,repair);
                    break;
            }
        });
        patrolRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        patrolRecordRecycler.addItemDecoration(
                ViewHelper.generalCommonHorizontalDivider(this,
                getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height),
                ResourceHelper.getDimenOfPixel(this, R.dimen.divider_crude_line_height))
        );
        patrolRecordRecycler.setAdapter(adapter);
        mLocatiionNameLayout.setDetailText(getIntent().
                getStringExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_NAME));
    }

    public void showConfirmCheckDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("你的巡更项中含有报修，需要删除报修才能选择正常")
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> dialog.dismiss())
                .create(R.style.QMUI_Dialog).show();
    }


    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The back arrow closes the screen without saving.
        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.electronic_patrol_location_detail);
    }

    @Override
    public void initData() {
        locationName=getIntent().getStringExtra(
                IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_NAME);
        mLocatiionNameLayout.setDetailText(locationName);
        mLocationId=getIntent().getStringExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_ID);
        taskId=getIntent().getStringExtra("patrol_task_id");
        mTeamId=mTaskTeamTimeModel.getPatrolTeamId();
        mPatrolTaskTeamTimeId=mTaskTeamTimeModel.getPatrolTaskTeamTimeId();
        itemPosition=getIntent().getIntExtra("patrol_item_position",0);
        teamPosition=getIntent().getIntExtra("patrol_team_position",0);
        // Loads any saved drafts for this task. Each missing level below is replaced with an empty
        // map or a new body, so the later save path can always put into them.
        taskMap= CatchManager.getPatrolContentModelList(this,taskId);
        Logger.e("CatchManager","taskMap"+new Gson().toJson(taskMap));
        if(taskMap==null){
            taskMap=new HashMap<>();
        }
        if(taskMap.get(taskId)==null){
            teamMap=new HashMap<>();
        }else {
            teamMap=taskMap.get(taskId);
        }

        if(teamMap.get(mTeamId+teamPosition)==null){
            teamTimeMap=new HashMap<>();
        }else {
            teamTimeMap=teamMap.get(mTeamId+teamPosition);
        }
        if(teamTimeMap.get(mPatrolTaskTeamTimeId+itemPosition)==null){
            requestBody=new PatrolRequestBody();
        }else {
            requestBody=teamTimeMap.get(mPatrolTaskTeamTimeId+itemPosition);
        }
        Logger.e("CatchManager","requestBody"+new Gson().toJson(requestBody));
        // A saved draft list wins over the server list, so reopening the screen restores earlier
        // edits instead of the original items.
        List<PatrolTaskHistoryVoListBean> dtoList=requestBody.getPatrolTaskNotesTimeDtoList();
        if(dtoList!=null){
            mDataList.addAll(dtoList);
        }else {
            mDataList.addAll(mTaskTeamTimeModel.getPatrolTaskHistroyVoList());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.electronicPatrolReport, R.id.electronic_patrol_save,
            R.id.electronic_patrol_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.electronicPatrolReport:
                CampusReportPlaceChild place = new CampusReportPlaceChild();
                place.setId(mLocationId);
                place.setName(locationName);
                IGonnaReportActivity.startAction(this, place, null);
                break;
            case R.id.electronic_patrol_save:
                // Null arguments make createData skip URL mapping, so the draft keeps local photo
                // paths.
                createData(null,null,null);
                // Each level is put back into its parent so that new maps created in initData
                // become part of the cache before the whole map is written out.
                teamTimeMap.put(mPatrolTaskTeamTimeId+itemPosition,requestBody);
                teamMap.put(mTeamId+teamPosition,teamTimeMap);
                taskMap.put(taskId,teamMap);
                CatchManager.savePatrolContentModelList(PatrolLocationDetailActivity.this,taskMap);
                showToast("保存成功");
                // Both list screens are told to refresh, here on save and again on a successful
                // submit.
                EventBus.getDefault().post(new PatrolRecordActivity.UpdatePatrolTaskEvent());
                EventBus.getDefault().post(new PatrolTaskListFragment.UpdatePatrolTaskEvent());
                break;
            case R.id.electronic_patrol_submit:
                Map<String, Integer> checkUrlIndexMap=new HashMap<>();
                Map<String, List<Integer>> patrolUrlIndexMap=new HashMap<>();
                List<String> mUploadFiles =new ArrayList<>();
                // Builds one flat upload list and records where each row's files sit in it.
                // Example with two rows: row 0 has check c0 and photos p0 and p1, and row 1 has
                // check c1. The list becomes [c0, p0, p1, c1], the check indexes are {n0+"0": 0,
                // n1+"1": 3} and the photo indexes are {n0+"0": [1, 2]}, where n is each row's
                // notes id.
                for(int i=0;i<mDataList.size();i++){
                    PatrolTaskHistoryVoListBean model=mDataList.get(i);
                    // Stops at the first row lacking a check photo, before anything is uploaded;
                    // the toast numbers rows from 1.
                    if(TextUtils.isEmpty(model.getCheckUrl())){
                        showToast("巡更项"+(i+1)+"(必填项)未设置现场留痕");
                        return;
                    }
                    mUploadFiles.add(model.getCheckUrl());
                    // The row index joins the key so that two rows with the same notes id keep
                    // separate entries.
                    checkUrlIndexMap.put(model.getPatrolNotesId()+i,(mUploadFiles.size()-1));
                    if(model.getPatrolUrls()!=null&&model.getPatrolUrls().size()>0){
                        List<Integer> urlIndexList=new ArrayList<>();
                        for(int j=0;j<model.getPatrolUrls().size();j++){
                            mUploadFiles.add(model.getPatrolUrls().get(j));
                            urlIndexList.add(mUploadFiles.size()-1);
                        }
                        patrolUrlIndexMap.put(model.getPatrolNotesId()+i,urlIndexList);
                    }
                    // Repair report images are appended after the row's photos. No index is
                    // recorded for them, so createData does not write their uploaded URLs back.
                    if(model.getRepairList()!=null&&model.getRepairList().size()>0){
                        for(int j=0;j<model.getRepairList().size();j++){
                        if(model.getRepairList().get(j).getReportUrlList()!=null
                                &&model.getRepairList().get(j).getReportUrlList().size()>0){
                            mUploadFiles.addAll(mDataList.get(i).getRepairList().get(j).getReportUrlList());
                        }
                    }
                    }
                }
                // Only starts the upload; submission continues in uploadFileSuccess with the
                // uploaded files and these same maps.
                mPresenter.uploadFiles(mUploadFiles,App.getUser().getUserId(),checkUrlIndexMap,patrolUrlIndexMap);
                break;
        }
    }

    /**
     * Stamps the location, ids, save time in milliseconds and today's date in the YEAR_MONTH_DAY
     * format. When uploaded files are given, it then replaces each row's local paths with uploaded
     * URLs using the recorded indexes. Rows are changed in place, so mDataList shows the URLs
     * afterwards.
     */
    private PatrolRequestBody createData(List<UploadFile> urlFileList, Map<String, Integer> checkUrlIndexMap,
                                         Map<String, List<Integer>> patrolUrlIndexMap) {
        requestBody.setLocationName(mLocatiionNameLayout.getDetailText());
        requestBody.setPatrolTaskId(taskId);
        requestBody.setPatrolTaskTeamTimeId(mPatrolTaskTeamTimeId);
        requestBody.setPatrolLocationId(mLocationId);
        requestBody.setSaveData(TimeUtils.getNowMills());
        requestBody.setCheckDate(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
        if(urlFileList!=null&&urlFileList.size()>0){
            for(int i=0;i<mDataList.size();i++){
                PatrolTaskHistoryVoListBean model=mDataList.get(i);
                Integer index=checkUrlIndexMap.get(model.getPatrolNotesId()+i);
                // Indexes past the end of the returned list are skipped and the row keeps its old
                // value; for example, index 3 is skipped when only three files came back.
                if(index!=null&&index<urlFileList.size()){
                    model.setCheckUrl(urlFileList.get(index).getFileUrl());
                }
                List<Integer> patrolUrlIndexList=patrolUrlIndexMap.get(model.getPatrolNotesId()+i);
                if(patrolUrlIndexList!=null&&patrolUrlIndexList.size()>0){
                    ArrayList<String> patrolUrlList=new ArrayList<>();
                    for(int j=0;j<patrolUrlIndexList.size();j++){
                        Integer patrolIndex=patrolUrlIndexList.get(j);
                        if(patrolIndex!=null&&patrolIndex<urlFileList.size()){
                            patrolUrlList.add(urlFileList.get(patrolIndex).getFileUrl());
                        }
                    }
                    // The photo list is replaced with only the URLs found, so missing indexes
                    // shrink it.
                    model.setPatrolUrls(patrolUrlList);
                }
            }
        }
            // Set whether or not URLs were mapped, so a save stores the edited rows as the draft
            // list.
            requestBody.setPatrolTaskNotesTimeDtoList(mDataList);
        return requestBody;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bundle extras = data.getExtras();
        switch (requestCode) {
            case 101: //拍照得到的单张现场留痕照片
                if (mModelListPosition == -1) {
                    return;
                }
                // Only the first returned photo is used as the check photo.
                ArrayList<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photoList != null&&photoList.size()>0) {
                    Photo photo=photoList.get(0);
                    mDataList.get(mModelListPosition).setCheckUrl(photo.path);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 100: //选择多张照片标记
                if (mPhotoPosition == -1) {
                    return;
                }
                // A new selection replaces the row's earlier extra photos rather than adding to
                // them.
                if(mDataList.get(mPhotoPosition).getPatrolUrls()==null){
                    mDataList.get(mPhotoPosition).setPatrolUrls(new ArrayList<>());
                }else {
                    mDataList.get(mPhotoPosition).getPatrolUrls().clear();
                }
                ArrayList<Photo> ary = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for(int i=0;i<ary.size();i++){
                    Photo photo= ary.get(i);
                    mDataList.get(mPhotoPosition).getPatrolUrls().add(photo.path);
                }
                adapter.notifyDataSetChanged();
                break;
            case 145:
                PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean repair
                        = (PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean)
                        extras.getSerializable(IntentParamKey.ELECTRONIC_PATROL_REPORT);
                if(repair!=null){
                    // The repair goes to the row that opened the report screen through
                    // reporter_btn.
                    if(mDataList.get(mModelListPosition).getRepairList()==null){
                        mDataList.get(mModelListPosition).setRepairList(new ArrayList<>());
                    }
                    mDataList.get(mModelListPosition).getRepairList().add(repair);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public PatrolLocationDetailPresenter createPresenter() {
        // mLt comes from the base class; the presenter gets the patrol and config repositories
        // from Injection.
        return new PatrolLocationDetailPresenter(this, mLt,
                Injection.provideElectronicPatrolRepository(this.getApplicationContext()),
                Injection.provideConfigRepository(this.getApplicationContext()));
    }

    @Override
    public void submitOnSuccess() {
        EventBus.getDefault().post(new PatrolRecordActivity.UpdatePatrolTaskEvent());
        EventBus.getDefault().post(new PatrolTaskListFragment.UpdatePatrolTaskEvent());
        // Each level is checked before removal, so a submit without an earlier save does not touch
        // the cache. Otherwise the draft for this team time is removed and the cache rewritten,
        // and then the screen closes.
        if(taskMap.get(taskId)!=null&&taskMap.get(taskId).get(mTeamId+teamPosition)!=null
                &&taskMap.get(taskId).get(mTeamId+teamPosition).get(mPatrolTaskTeamTimeId+itemPosition)!=null){
            taskMap.get(taskId).get(mTeamId+teamPosition).remove(mPatrolTaskTeamTimeId+itemPosition);
            CatchManager.savePatrolContentModelList(this,taskMap);
        }
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> fileList, Map<String, Integer> checkUrlIndexMap, Map<String, List<Integer>> patrolUrlIndexMap) {
        // Maps the uploaded URLs into the rows and submits the filled body; success arrives in
        // submitOnSuccess.
        mPresenter.SubmitPatrolItem(createData(fileList,checkUrlIndexMap,patrolUrlIndexMap));

    }
}
