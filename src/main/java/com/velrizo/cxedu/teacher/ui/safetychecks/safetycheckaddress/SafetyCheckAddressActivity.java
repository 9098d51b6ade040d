/*
 * Lets a teacher choose inspection locations (rooms grouped by building) for a safety check,
 * starting from a list of already chosen rooms and returning the final choice to the calling
 * screen. onCreate attaches the presenter and builds the two lists. initData then turns the
 * incoming rooms into selected models and an ID list, and asks the presenter to load the school's
 * buildings. getAddressInfoSafetyChecksSuccess builds the building list, ticks rooms whose ID was
 * passed in, and shows the first building that has any. The field index names the building on
 * display; every refresh method reads it to rebuild the visible rooms, update the cross-building
 * selection and that building's count, and the confirm button returns the selection with
 * RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.SafetyCheckCommonDetailActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonChildMultiAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonGroupMultiAdapter;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckAddressActivity extends BaseLoadingActivity<ISafetyCheckAddressView, SafetyCheckAddressPresenter> implements ISafetyCheckAddressView {

    @BindView(R.id.building)
    NestRecyclerView buildingView;
    @BindView(R.id.buildingApartments)
    NestRecyclerView buildingApartmentsView;
    private CommonGroupMultiAdapter adapter;
    private CommonChildMultiAdapter adapterApartments;
    private List<CommonGroupMultiAdapter.Model> buildingList = new ArrayList<>();
    /**
     * Rooms currently shown in the lower list; this list is handed to adapterApartments, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<CommonChildMultiAdapter.Model> apartmentsList = new ArrayList<>();
    /**
     * Rooms selected across all buildings; its size drives the count text and its contents become
     * the result in backFinish.
     */
    private List<CommonChildMultiAdapter.Model> apartmentsSelectList = new ArrayList<>();
    /**
     * Position in buildingList of the building whose rooms are on display; it starts at 0 and is
     * set by building clicks and by the load callback.
     */
    private int index;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.select_apartments)
    CommonGroupItemLayout selectedApartments;
    @BindView(R.id.select_view)
    View mBtnSelect;
    private PopupMenu mPopupMenu;
    /**
     * Holds the preselected rooms read in initData, and is later cleared and refilled as the
     * outgoing result in backFinish.
     */
    private ArrayList<SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo> list = new ArrayList<>();
    /**
     * IDs of the preselected rooms, kept so that rooms loaded later can be ticked by matching ID.
     */
    private List<String> ids =  new ArrayList<>();

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_address;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData runs, because initData starts a request whose
        // callbacks call getView().
        mPresenter.onAttach(this);
        initView();
        initTopBar();
        initData();
    }

    public static void startAction(Activity activity,int who, ArrayList<SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo> list) {
        Intent intent = new Intent(activity, SafetyCheckAddressActivity.class);
        Bundle bundle = new Bundle();
        // The caller must read the result back under this same key, which backFinish also uses;
        // the request code passed as who is handed to startActivityForResult.
        bundle.putParcelableArrayList("safety_check_item_list_code", list);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,who);
    }

    @OnClick({R.id.select_apartments, R.id.btn_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_apartments:
                // Rebuilds the names from the current selection on every click, so the detail
                // screen always lists exactly the rooms now in apartmentsSelectList.
                dataList.clear();
                for (int i = 0; i < apartmentsSelectList.size(); i++) {
                    dataList.add(apartmentsSelectList.get(i).childName);
                }
                SafetyCheckCommonDetailActivity.startAction(this, 1, "排查地点", dataList);
                break;
            case R.id.btn_select_type:
                // Returns before the filter menu opens when nothing has loaded, because every
                // filter handler indexes into buildingList.
                if (buildingList.size() == 0) {
                    return;
                }
                mPopupMenu.showAsDropDown(mBtnSelect);
                break;
            default:
                break;
        }

    }

    @Override
    public void initView() {
        adapter = new CommonGroupMultiAdapter(this, buildingList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int index) {
                // The clicked position is stored before branching, so whichever refresh runs acts
                // on the building just clicked.
                SafetyCheckAddressActivity.this.index = index;
                switch (view.getId()) {
                    case R.id.item_select:
                        refreshAll();
                        break;
                    case R.id.group_select_all_img:
                        // The select-all icon toggles by the building's count. For a building of 5
                        // rooms, a count of 0 or 2 selects all, and a count of 5 cancels all.
                        if (buildingList.get(index).count == 0) {
                            refreshSelectAll();

                        } else if (buildingList.get(index).count == buildingList.get(index).models.size()) {
                            refreshCancel();

                        } else {
                            refreshSelectAll();
                        }
                        break;
                }
            }
        });
        adapterApartments = new CommonChildMultiAdapter(this, apartmentsList);
        adapterApartments.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int index) {
                // Toggling a room ticks it and adds it to the selection, or unticks it and removes
                // it.
                if (apartmentsList.get(index).isCheck) {
                    apartmentsList.get(index).isCheck = false;
                    if (apartmentsSelectList.contains(apartmentsList.get(index))) {
                        apartmentsSelectList.remove(apartmentsList.get(index));
                    }
                } else {
                    apartmentsList.get(index).isCheck = true;
                    apartmentsSelectList.add(apartmentsList.get(index));
                }
                int count = 0;
                // Recounts the ticked rooms of the building at index, because the shown rooms were
                // filled from that building's models. For example, 3 ticked rooms out of 4 gives a
                // count of 3.
                for (int i = 0; i < buildingList.get(SafetyCheckAddressActivity.this.index).models.size(); i++) {
                    if (buildingList.get(SafetyCheckAddressActivity.this.index).models.get(i).isCheck) {
                        count++;
                    }
                }
                if (apartmentsSelectList.size() > 0) {
                    selectedApartments.setDetailText(String.format(getString(R.string.safety_check_count), apartmentsSelectList.size()));
                } else {
                    // The label falls back to the text for "none selected" once the selection is
                    // empty; otherwise it shows the selection size through the safety_check_count
                    // format.
                    selectedApartments.setDetailText("未选择");
                }
                buildingList.get(SafetyCheckAddressActivity.this.index).count = count;
                adapterApartments.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });
        buildingView.setLayoutManager(new LinearLayoutManager(this));
        buildingView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_fine_line_height)
                        .colorResId(R.color.common_line)
                        .build());
        buildingApartmentsView.setLayoutManager(new LinearLayoutManager(this));
        buildingApartmentsView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_fine_line_height)
                        .colorResId(R.color.common_line)
                        .build());
        buildingView.setAdapter(adapter);

        buildingApartmentsView.setAdapter(adapterApartments);
        mPopupMenu = new PopupMenu(this);
        List<PopupMenu.PopupListItem> dataList = new ArrayList<>();
        dataList.add(new PopupMenu.PopupListItem(String.valueOf(0), "全部"));
        dataList.add(new PopupMenu.PopupListItem(String.valueOf(1), "已选择"));
        dataList.add(new PopupMenu.PopupListItem(String.valueOf(2), "未选择"));
        dataList.add(new PopupMenu.PopupListItem(String.valueOf(3), "全选"));
        dataList.add(new PopupMenu.PopupListItem(String.valueOf(4), "取消全选"));
        // Each menu item's ID is the string of its option number, so parsing it back gives the
        // case used in setSelectType.
        mPopupMenu.setOnItemSelectedListener(item -> setSelectType(Integer.parseInt(item.getId())));
        mPopupMenu.setData(dataList);
    }

    /**
     * Maps the menu options as follows: 0 shows all rooms, 1 shows the ticked rooms, 2 shows the
     * unticked rooms, 3 ticks all rooms and 4 unticks all rooms, each for the building at index;
     * any other value does nothing.
     */
    private void setSelectType(int select) {
        switch (select) {
            case 0:
                refreshAll();
                break;
            case 1:
                refreshSelect();
                break;
            case 2:
                refreshNotSelect();
                break;
            case 3:
                refreshSelectAll();
                break;
            case 4:
                refreshCancel();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights only the building at index and shows all of its rooms.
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

    /**
     * Shows only the rooms of the current building that are ticked now. The filter is taken once,
     * so a room unticked afterwards stays visible until the next refresh.
     */
    private void refreshSelect() {
        apartmentsList.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            if (index == i) {
                buildingList.get(i).isCheck = true;

            } else {
                buildingList.get(i).isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < buildingList.get(index).models.size(); i++) {
            if (buildingList.get(index).models.get(i).isCheck) {
                apartmentsList.add(buildingList.get(index).models.get(i));
            }
        }
        adapterApartments.notifyDataSetChanged();
    }

    /**
     * The reverse of refreshSelect: it keeps only the rooms of the current building whose isCheck
     * is false.
     */
    private void refreshNotSelect() {
        apartmentsList.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            if (index == i) {
                buildingList.get(i).isCheck = true;

            } else {
                buildingList.get(i).isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < buildingList.get(index).models.size(); i++) {
            if (!buildingList.get(index).models.get(i).isCheck) {
                apartmentsList.add(buildingList.get(index).models.get(i));
            }
        }
        adapterApartments.notifyDataSetChanged();
    }

    /**
     * Ticks every room of the current building and adds to the selection only those not already in
     * it. For 4 rooms with 1 already selected, the selection grows by 3. The building's count
     * becomes the number of rooms, since apartmentsList then holds them all.
     */
    private void refreshSelectAll() {
        apartmentsList.clear();

        for (int i = 0; i < buildingList.size(); i++) {
            if (index == i) {
                buildingList.get(i).isCheck = true;

            } else {
                buildingList.get(i).isCheck = false;
            }
        }
        for (int i = 0; i < buildingList.get(index).models.size(); i++) {
            buildingList.get(index).models.get(i).isCheck = true;
            if (!apartmentsSelectList.contains(buildingList.get(index).models.get(i)))
                apartmentsSelectList.add(buildingList.get(index).models.get(i));
            apartmentsList.add(buildingList.get(index).models.get(i));

        }
        for (int j = 0; j < apartmentsList.size(); j++) {
        }
        if (apartmentsSelectList.size() > 0) {
            selectedApartments.setDetailText(String.format(getString(R.string.safety_check_count), apartmentsSelectList.size()));
        } else {
            selectedApartments.setDetailText("未选择");
        }
        buildingList.get(index).count = apartmentsList.size();
        adapterApartments.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * Unticks and deselects every room of the current building but keeps all of them visible, then
     * sets the building's count to 0 to match.
     */
    private void refreshCancel() {
        apartmentsList.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            if (index == i) {
                buildingList.get(i).isCheck = true;

            } else {
                buildingList.get(i).isCheck = false;
            }
        }
        for (int i = 0; i < buildingList.get(index).models.size(); i++) {
            buildingList.get(index).models.get(i).isCheck = false;
            if (apartmentsSelectList.contains(buildingList.get(index).models.get(i))) {
                apartmentsSelectList.remove(buildingList.get(index).models.get(i));
            }
            apartmentsList.add(buildingList.get(index).models.get(i));
        }
        if (apartmentsSelectList.size() > 0) {
            selectedApartments.setDetailText(String.format(getString(R.string.safety_check_count), apartmentsSelectList.size()));
        } else {
            selectedApartments.setDetailText("未选择");
        }
        buildingList.get(index).count = 0;
        adapterApartments.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initTopBar() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //状态栏文字颜色模式，将状态栏图标和文字字体置黑
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 左侧返回按钮和右侧确定按钮
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The confirm button returns the selection, while the back arrow finishes without setting
        // a result.
        mTopBar.addRightTextButton("确定", getResources().getColor(R.color.load_color)).setOnClickListener(view -> backFinish());
        mTopBar.setTitle("排查地点");
    }

    /**
     * Copies only the ID and name of each selected room into fresh info objects, in selection
     * order, and returns them under the key that startAction used.
     */
    private void backFinish() {
        list.clear();
        for (int i = 0; i < apartmentsSelectList.size(); i++) {
            SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo info = new SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo();
            info.setId(apartmentsSelectList.get(i).childId);
            info.setName(apartmentsSelectList.get(i).childName);
            list.add(info);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("safety_check_item_list_code", list);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {
        // Reads the list that startAction stored under the same key.
        list = getIntent().getParcelableArrayListExtra("safety_check_item_list_code");
        ids.clear();
        // When rooms were passed in, each becomes a ticked model in the selection, and its ID is
        // kept so that rooms loaded from the server can be matched to it.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CommonChildMultiAdapter.Model model = new CommonChildMultiAdapter.Model();
                model.childId = list.get(i).getId();
                model.childName = list.get(i).getName();
                model.isCheck = true;
                apartmentsSelectList.add(model);
                ids.add(list.get(i).getId());
            }
            selectedApartments.setDetailText(String.format(getString(R.string.safety_check_count), apartmentsSelectList.size()));
        }
        // Loads the buildings of the logged-in user's school; the result arrives in
        // getAddressInfoSafetyChecksSuccess.
        mPresenter.getAddressInfo(App.getUser().getSchoolId());
    }

    @Override
    public SafetyCheckAddressPresenter createPresenter() {
        // mLt is handed on to the repository call made in getAddressInfo.
        return new SafetyCheckAddressPresenter(mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    public void getAddressInfoSafetyChecksSuccess(ResultModel<List<SchoolBuildingApartmentsInfo>> schoolBuildingApartmentsInfoResultModel) {
        // Positions of buildings that contain at least one preselected room, in server order.
        List<Integer> indxList = new ArrayList<>();
        // A null result, null data or an empty list leaves the screen unchanged.
        if (schoolBuildingApartmentsInfoResultModel != null) {
            if (schoolBuildingApartmentsInfoResultModel.getData() != null) {
                if (schoolBuildingApartmentsInfoResultModel.getData().size() > 0) {
                    boolean isSelect = false;
                    for (int i = 0; i < schoolBuildingApartmentsInfoResultModel.getData().size(); i++) {
                        CommonGroupMultiAdapter.Model model = new CommonGroupMultiAdapter.Model();
                        model.groupName = schoolBuildingApartmentsInfoResultModel.getData().get(i).building.name;
                        model.isCheck = false;
                        model.models = new ArrayList<>();
                        if (schoolBuildingApartmentsInfoResultModel.getData().get(i).apartmentVoList != null) {
                            if (schoolBuildingApartmentsInfoResultModel.getData().get(i).apartmentVoList.size() > 0) {
                                int count = 0;
                                for (int j = 0; j < schoolBuildingApartmentsInfoResultModel.getData().get(i).apartmentVoList.size(); j++) {
                                    CommonChildMultiAdapter.Model apartmentsModel = new CommonChildMultiAdapter.Model();
                                    apartmentsModel.childId = schoolBuildingApartmentsInfoResultModel.getData().get(i).apartmentVoList.get(j).getId();
                                    apartmentsModel.childName = schoolBuildingApartmentsInfoResultModel.getData().get(i).apartmentVoList.get(j).getName();
                                    // A room counts as selected only when its ID was among those
                                    // passed in.
                                    if (ids.size() > 0 && ids.contains(schoolBuildingApartmentsInfoResultModel.getData().get(i).apartmentVoList.get(j).getId())) {
                                        apartmentsModel.isCheck = true;
                                        count++;
                                    } else {
                                        apartmentsModel.isCheck = false;
                                    }
                                    model.models.add(apartmentsModel);
                                }
                                model.count = count;
                                if (count > 0) {
                                    indxList.add(i);
                                    // Only the first building with preselected rooms is
                                    // highlighted. isSelect stops later matches from also
                                    // highlighting.
                                    if (!isSelect) {
                                        model.isCheck = true;
                                        isSelect = true;
                                    }
                                }
                            }
                        }
                        buildingList.add(model);
                    }
                    // Picks the building to show. If the second and third of three buildings hold
                    // preselected rooms, indxList is [1, 2], so index becomes 1 and that
                    // building's rooms are shown. If none match, building 0 is highlighted and
                    // shown, and index keeps its value.
                    if (buildingList.size() > 0) {
                        if (!isSelect) {
                            buildingList.get(0).isCheck = true;
                        }
                        if (indxList.size() > 0) {
                            index = indxList.get(0);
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
    }

    /**
     * Names of the selected rooms, rebuilt each time the selected-rooms row is clicked.
     */
    private ArrayList<String> dataList = new ArrayList<>();
}
