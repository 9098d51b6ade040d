/*
 * Lets the user pick one meeting room, grouped by building, and hands the choice back to the
 * screen that opened it. A caller starts it through startAction with the current room under the
 * key "safety_check_item_list_code". initData reads that room and asks the presenter for the
 * school's buildings. The success callback builds a building list and a room list, checks the
 * incoming room, and shows the first building holding it. Tapping a building swaps the room list,
 * tapping a room toggles one selection, and the right top-bar button returns the result under the
 * same key.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.MeetLocationAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonChildMultiAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonGroupMultiAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress.ISafetyCheckAddressView;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress.SafetyCheckAddressPresenter;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议室
 */
public class MeetLocationActivity extends BaseLoadingActivity<ISafetyCheckAddressView, SafetyCheckAddressPresenter> implements ISafetyCheckAddressView {
    @BindView(R.id.building)
    NestRecyclerView buildingView;
    @BindView(R.id.buildingApartments)
    NestRecyclerView buildingApartmentsView;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * buildingList and apartmentsList are handed to these adapters in initView and then changed in
     * place, each change followed by notifyDataSetChanged.
     */
    private MeetLocationAdapter adapter;
    private List<CommonGroupMultiAdapter.Model> buildingList = new ArrayList<>();
    private List<CommonChildMultiAdapter.Model> apartmentsList = new ArrayList<>();
    /**
     * Position in buildingList of the building whose rooms are shown, 0 until a building is tapped
     * or the callback finds the incoming room.
     */
    private int index;
    /**
     * Holds the room picked by a tap, at most one entry. The callback's pre-check does not add to
     * it.
     */
    private List<CommonChildMultiAdapter.Model> apartmentsSelectList = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private CommonChildMultiAdapter adapterApartments;
    private SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo schoolBuildingRoomSimpleInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached and the adapters are built before initData, because initData
        // fires the request whose callback fills those adapters.
        mPresenter.onAttach(this);
        initView();
        initTopBar();
        initData();
    }

    /**
     * The caller gets the result in onActivityResult with REQUEST as its request code. It reads
     * the room back from the same key used here.
     */
    public static void startAction(Activity activity, int REQUEST, SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo schoolBuildingRoomSimpleInfo) {
        Intent intent = new Intent(activity, MeetLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("safety_check_item_list_code", schoolBuildingRoomSimpleInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_meet_location;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        adapter = new MeetLocationAdapter(this, buildingList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Remembers the tapped building so refreshAll can check it and load its rooms.
                index = position;
                refreshAll();
            }
        });
        adapterApartments = new CommonChildMultiAdapter(this, apartmentsList);
        adapterApartments.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, final int position) {
                // Rooms are single-select within the shown building. Tapping a checked room
                // unchecks it and drops it from the selection. Tapping an unchecked room clears
                // every check in this building and the earlier selection first.
                if (apartmentsList.get(position).isCheck) {
                    // Unchecking removes the room from the selection only when it is in it, so a
                    // room that was only pre-checked just loses its check.
                    apartmentsList.get(position).isCheck = false;
                    if (apartmentsSelectList.contains(apartmentsList.get(position))) {
                        apartmentsSelectList.remove(apartmentsList.get(position));
                    }
                } else {
                    for (int i = 0; i < apartmentsList.size(); i++) {
                        apartmentsList.get(i).isCheck = false;
                    }
                    apartmentsList.get(position).isCheck = true;
                    apartmentsSelectList.clear();
                    if (!apartmentsSelectList.contains(apartmentsList.get(position))) {
                        apartmentsSelectList.add(apartmentsList.get(position));
                    }
                }
                adapterApartments.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });
        buildingView.setLayoutManager(new LinearLayoutManager(this));
        buildingView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line).build());
        buildingApartmentsView.setLayoutManager(new LinearLayoutManager(this));
        buildingApartmentsView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line).build());
        buildingView.setAdapter(adapter);
        buildingApartmentsView.setAdapter(adapterApartments);
    }

    /**
     * Marks only the building at index as checked and refills apartmentsList with that building's
     * own model objects, so room checks stay when the user switches back. For example, with three
     * buildings and a tap on position 2, only building 2 is checked and its rooms are shown.
     * buildingList must not be empty and index must be in range.
     */
    private void refreshAll() {
        apartmentsList.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            if (index == i) {
                buildingList.get(i).isCheck = true;
            } else {
                buildingList.get(i).isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
        apartmentsList.addAll(buildingList.get(index).models);
        adapterApartments.notifyDataSetChanged();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener((View.OnClickListener) v -> finish());
        // The right button confirms the choice and the left back button finishes with no result
        // set.
        mTopBar.addRightTextButton("确定", getResources().getColor(R.color.load_color)).setOnClickListener((View.OnClickListener) v -> {
            backFinish();
        });
        mTopBar.setTitle("会议室选择");
    }

    /**
     * Sends RESULT_OK in every case. With no tapped selection, the incoming room is returned
     * unchanged, possibly null. So opening with room X and confirming without a tap returns X.
     * Otherwise the incoming object is reused, and its id and name are overwritten with the first
     * selected entry.
     */
    private void backFinish() {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        if (apartmentsSelectList.size() > 0) {
            if (schoolBuildingRoomSimpleInfo == null) {
                schoolBuildingRoomSimpleInfo = new SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo();
            }
            schoolBuildingRoomSimpleInfo.setId(apartmentsSelectList.get(0).childId);
            schoolBuildingRoomSimpleInfo.setName(apartmentsSelectList.get(0).childName);
        }
        bundle.putParcelable("safety_check_item_list_code", schoolBuildingRoomSimpleInfo);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Is null when the caller passed no room, in which case no room is pre-checked in the
        // callback.
        schoolBuildingRoomSimpleInfo = intent.getParcelableExtra("safety_check_item_list_code");
        // Loads the buildings and rooms for the logged-in user's school. The result arrives in
        // getAddressInfoSafetyChecksSuccess.
        mPresenter.getAddressInfo(App.getUser().getSchoolId());
    }

    @Override
    public SafetyCheckAddressPresenter createPresenter() {
        return new SafetyCheckAddressPresenter(mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    public void getAddressInfoSafetyChecksSuccess(ResultModel<List<SchoolBuildingApartmentsInfo>> model) {
        // Positions of the buildings that contain the incoming room. Only the first is used to
        // pick the shown building.
        List<Integer> selectCodeIndex = new ArrayList<>();
        // On a null model, null data or an empty list, nothing is built and both lists stay as
        // they were.
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            boolean isAlreadyIndex = false;
            for (int i = 0; i < model.getData().size(); i++) {
                CommonGroupMultiAdapter.Model modelItem = new CommonGroupMultiAdapter.Model();
                modelItem.groupName = model.getData().get(i).building.name;
                modelItem.isCheck = false;
                modelItem.models = new ArrayList<>();
                if (model.getData().get(i).apartmentVoList != null && model.getData().get(i).apartmentVoList.size() > 0) {
                    int childIndex = 0;
                    for (int j = 0; j < model.getData().get(i).apartmentVoList.size(); j++) {
                        CommonChildMultiAdapter.Model childModel = new CommonChildMultiAdapter.Model();
                        SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo jsonModel = model.getData().get(i).apartmentVoList.get(j);
                        childModel.childId = jsonModel.getId();
                        childModel.childName = jsonModel.getName();
                        // A room is pre-checked when its id equals the incoming room's id.
                        if (schoolBuildingRoomSimpleInfo != null && schoolBuildingRoomSimpleInfo.getId().equals(jsonModel.getId())) {
                            childModel.isCheck = true;
                            // Counts matching rooms in this building, and any count above zero
                            // marks the building as holding the incoming room.
                            childIndex++;
                        } else {
                            childModel.isCheck = false;
                        }
                        modelItem.models.add(childModel);
                    }
                    if (childIndex > 0) {
                        selectCodeIndex.add(i);
                        // isAlreadyIndex lets only the first matching building be checked, even if
                        // several hold the same id.
                        if (!isAlreadyIndex) {
                            modelItem.isCheck = true;
                            isAlreadyIndex = true;
                        }
                    }
                }
                // buildingList is not cleared first, so every success callback appends its
                // buildings.
                buildingList.add(modelItem);
            }
            // Example: with buildings A, B and C and the incoming room in B, B is checked, index
            // becomes 1 and B's rooms are shown. With no match, A is checked and shown while index
            // keeps its value.
            if (buildingList.size() > 0) {
                if (!isAlreadyIndex) {
                    buildingList.get(0).isCheck = true;
                }
                if (selectCodeIndex.size() > 0) {
                    index = selectCodeIndex.get(0);
                    apartmentsList.addAll(buildingList.get(index).models);
                } else {
                    apartmentsList.addAll(buildingList.get(0).models);
                }
            }
            adapter.notifyDataSetChanged();
            adapterApartments.notifyDataSetChanged();
        }
    }
}
