/*
 * Lets a teacher pick a school building and then a room in two linked list columns, and returns
 * the pair to the calling activity. A caller launches it with startActionForResult, optionally
 * passing an earlier building and room to restore. onCreate attaches the presenter, then initView
 * reads the extras and builds the two adapters, and initData asks the presenter for the school's
 * buildings. The building list arrives in getSchoolAllBuildingSuccess. Picking a building either
 * shows the room list it already carries or asks the presenter for it, which then arrives in
 * getBuildingRoomListSuccess. The confirm button puts the current building and room into the
 * result intent.
 */
package com.velrizo.cxedu.teacher.ui.chooseschoolplace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomSimpleInfo;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageAdapter;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageTitleView;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择校园空间的控制器
 */
public class ChoosePlaceActivity extends BaseLoadingActivity<IChoosePlaceView, ChoosePlacePresenter>
        implements IChoosePlaceView {

    // 从校园上报进入
    public static final int START_FROM_CAMPUS_I_GONNA_REPORT = 1;

    // 从电子巡查进入
    public static final int START_FROM_PATROL = 2;

    /**
     * Launch source read from the intent. It stays -1 when the caller passed none, and initTopBar
     * treats that the same as patrol.
     */
    private int mStartFrom = -1;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.linkageTitleTextView)
    TextView mLinkageTitleTextView;

    @BindView(R.id.linkageTitleContainer)
    LinkageTitleView mLinkageTitleContainer;

    @BindView(R.id.linkageListContainer)
    LinkageView mLinkageListContainer;

    private SchoolBuildingAdapter mSchoolBuildingAdapter;

    private SchoolBuildingRoomAdapter mSchoolBuildingRoomAdapter;

    /**
     * Room and building passed in by the caller. Both must be non-null for
     * getSchoolAllBuildingSuccess to restore the earlier building, and the room is matched by id
     * in getBuildingRoomListSuccess.
     */
    private SchoolBuildingRoomSimpleInfo mSchoolRoomInfo;
    private SchoolBuildingInfo mBuildingInfo;

    // 携带之前选中的楼栋和房间启动，选择结果通过 onActivityResult 返回
    public static void startActionForResult(Activity activity,
                                            SchoolBuildingInfo buildingInfo,
                                            SchoolBuildingRoomSimpleInfo schoolBuildingRoomInfo,
                                            int startFrom,
                                            int requestCode) {

        Intent intent = new Intent(activity, ChoosePlaceActivity.class);

        intent.putExtra("building_room_info", schoolBuildingRoomInfo);

        intent.putExtra("building_info", buildingInfo);

        // 用于提供从哪里进入的标识
        intent.putExtra("choose_school_place_start_from", startFrom);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches with no earlier selection, so getSchoolAllBuildingSuccess selects the first
     * building.
     */
    public static void startActionForResult(Activity activity,
                                            int startFrom,
                                            int requestCode) {

        Intent intent = new Intent(activity, ChoosePlaceActivity.class);

        // 用于提供从哪里进入的标识
        intent.putExtra("choose_school_place_start_from", startFrom);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The presenter must be attached before initData, since its request methods call getView()
        // at once to start the loading dialog.
        mPresenter.onAttach(this);

        initView();

        initData();
    }

    @Override
    public void initView() {

        // 获取之前的数据，如果之前没有传过来数据时默认进入楼栋 list 第一个
        mSchoolRoomInfo = (SchoolBuildingRoomSimpleInfo) getIntent().getSerializableExtra("building_room_info");
        mBuildingInfo = (SchoolBuildingInfo) getIntent().getSerializableExtra("building_info");
        // Read before initTopBar runs, because the title is chosen from this value.
        mStartFrom = getIntent().getIntExtra("choose_school_place_start_from", -1);

        initTopBar();

        mSchoolBuildingAdapter = new SchoolBuildingAdapter(this);

        // The lambda reads mSchoolBuildingRoomAdapter when it runs, so that field, assigned just
        // below, must be set before any building is selected. The first selection only happens
        // after the buildings requested in initData have loaded.
        mSchoolBuildingAdapter.setOnItemSelectedListener(position -> {
            SchoolBuildingInfo building = mSchoolBuildingAdapter.getCurrentItem();

            List<SchoolBuildingRoomSimpleInfo> roomList = building.getSchoolBuildingRoomSimpleInfoList();
            // A building without its own room list gets an empty room column at once, so the
            // previous building's rooms are not shown while the request runs. The result of that
            // request lands in getBuildingRoomListSuccess.
            if (roomList == null) {
                mSchoolBuildingRoomAdapter.setData(new ArrayList<>());
                mPresenter.getBuildingSimpleRoomList(building.getId());
            } else {
                mSchoolBuildingRoomAdapter.setData(roomList);
            }

            // When no room is current (-1), the first room is made current.
            if (mSchoolBuildingRoomAdapter.getCurrentPosition() == -1) {
                mSchoolBuildingRoomAdapter.selectedItemByPosition(0);
            }
        });

        mSchoolBuildingRoomAdapter = new SchoolBuildingRoomAdapter(this);

        // Column titles come from a string array, and the adapters are added in the same order:
        // building, then room.
        mLinkageTitleContainer.addTitles(getResources()
                .getStringArray(R.array.choose_linkage_school_building_info));

        mLinkageListContainer.addLinkageItem(mSchoolBuildingAdapter)
                .addLinkageItem(mSchoolBuildingRoomAdapter);
    }

    @Override
    public void initTopBar() {

        mLinkageTitleTextView.setVisibility(View.GONE);

        QMUIStatusBarHelper.translucent(this);

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // 根据启动来源显示不同的标题
        if (mStartFrom == START_FROM_CAMPUS_I_GONNA_REPORT) {
            // Only START_FROM_CAMPUS_I_GONNA_REPORT (1) gets the report title. Both 2 and the
            // default -1 get the patrol title.
            mTopBar.setTitle(R.string.campus_report_choose_building_room);
        } else {
            mTopBar.setTitle(R.string.electronic_patrol_place_choose_person);
        }

        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());

        // 点击确定后关闭该 activity，并把当前选中的数据返回到上一个 activity
        mTopBar.addRightTextButton(R.string.confirm, ResourceHelper.getColor(this, R.color.colorPrimary))
                .setOnClickListener(v -> {
                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();

                    SchoolBuildingInfo building = mSchoolBuildingAdapter.getCurrentItem();

                    SchoolBuildingRoomSimpleInfo room = mSchoolBuildingRoomAdapter.getCurrentItem();

                    // With no current room, the activity closes without setResult, so the caller
                    // receives RESULT_CANCELED and no data.
                    if (room == null) {
                        finish();
                        return;
                    }

                    // 返回数据
                    bundle.putSerializable("building_room_info", room);
                    // The result keys match the launch extras, so a caller can pass the returned
                    // pair straight back into startActionForResult to restore this selection.
                    bundle.putSerializable("building_info", building);

                    intent.putExtras(bundle);

                    setResult(Activity.RESULT_OK, intent);

                    finish();
                });
    }

    @Override
    public void initData() {
        // Buildings are loaded for the school id of App.getUser(). The result arrives in
        // getSchoolAllBuildingSuccess or getAllBuildingInfoFailed.
        mPresenter.getSchoolAllBuilding(App.getUser().getSchoolId());
    }

    @Override
    public ChoosePlacePresenter createPresenter() {
        // mLt is the lifecycle transformer inherited from the base activity, and the presenter
        // hands it to each repository request.
        return new ChoosePlacePresenter(mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    public void getAllBuildingInfoFailed() {

        showLoadError();
    }

    @Override
    public void getSchoolAllBuildingSuccess(List<SchoolBuildingInfo> buildingInfoList) {

        // A null or empty list stops the loading dialog and leaves both columns empty. No error
        // page is shown for it.
        if (buildingInfoList == null || buildingInfoList.size() == 0) {
            stopDialogLoading();
            return;
        }

        stopDialogLoading();

        mSchoolBuildingAdapter.setData(buildingInfoList);

        // 选中指定 building
        if (mBuildingInfo != null && mSchoolRoomInfo != null) {
            // Restoring needs both the earlier building and room. The loop keeps the last index
            // whose id equals the earlier building's id. For example, in a list of five with that
            // id at index 2, position 2 is selected.
            int selectedItem = -1;

            for (int i = 0; i < buildingInfoList.size(); i++) {
                SchoolBuildingInfo info = buildingInfoList.get(i);

                if (mBuildingInfo.getId().equals(info.getId())) {
                    selectedItem = i;
                }
            }

            mSchoolBuildingAdapter.selectedItemByPosition(selectedItem);
        } else {
            mSchoolBuildingAdapter.selectedItemByPosition(0);
        }
    }

    @Override
    public void getBuildingRoomListSuccess(List<SchoolBuildingRoomSimpleInfo> roomList) {

        // The list is set before the null check, so a null or empty result still replaces the room
        // column, and then nothing is selected.
        mSchoolBuildingRoomAdapter.setData(roomList);

        if (roomList != null && roomList.size() > 0) {

            if (mSchoolRoomInfo != null) {
                // 选中指定 room
                int selectedItem = 0;

                for (int i = 0; i < roomList.size(); i++) {
                    SchoolBuildingRoomSimpleInfo info = roomList.get(i);

                    // mSchoolRoomInfo is compared against the rooms of whichever building just
                    // loaded. In any other building no id matches, and the first room is selected.
                    if (mSchoolRoomInfo.getId().equals(info.getId())) {
                        selectedItem = i;
                    }
                }

                mSchoolBuildingRoomAdapter.selectedItemByPosition(selectedItem);
            } else {
                mSchoolBuildingRoomAdapter.selectedItemByPosition(0);
            }
        }

    }

    @Override
    public void retry() {
        // Re-requests the buildings, which is the only load here that ends in showLoadError.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_report_place;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    /**
     * 楼栋
     */
    public static class SchoolBuildingAdapter extends BaseLinkageAdapter<SchoolBuildingInfo> {

        public SchoolBuildingAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindDataTitle(ViewHolder holder, int position) {
            // Each building row shows only its name.
            SchoolBuildingInfo schoolBuildingInfo = mDataList.get(position);

            holder.linkageTitleTextView.setText(schoolBuildingInfo.getName());
        }

    }

    /**
     * 房间
     */
    public static class SchoolBuildingRoomAdapter extends BaseLinkageAdapter<SchoolBuildingRoomSimpleInfo> {

        public SchoolBuildingRoomAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindDataTitle(ViewHolder holder, int position) {
            // Each room row shows only its name.
            SchoolBuildingRoomSimpleInfo schoolBuildingRoomInfo = mDataList.get(position);
            holder.linkageTitleTextView.setText(schoolBuildingRoomInfo.getName());
        }

    }
}
