/*
 * Lets the user pick teachers, shown by group, for a meeting, notice or activity, and hands the
 * picks back to the calling screen. startAction passes a type and the teachers already chosen.
 * initData turns those into checked models in selectList and ids, then asks the presenter for
 * every group. When the groups arrive, the left list shows the groups and the right list shows the
 * teachers of the focused group (index). Taps on either list change selectList, each teacher's
 * isCheck and each group's count, and the confirm button returns selectList as TeacherEntity
 * objects with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherGroupEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.SafetyCheckCommonDetailActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonChildMultiAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonGroupMultiAdapter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * selectList holds every picked teacher model across all groups, and childUserList holds only the
 * focused group's teachers shown on the right. UserGroupList holds one model per group, whose
 * count is the number of its teachers found in selectList.
 */
public class MeetUserListActivity extends BaseLoadingActivity<IMeetUserListView, MeetUserListPresenter> implements IMeetUserListView {
    @BindView(R.id.teacher_group_list)
    NestRecyclerView groupListView;
    @BindView(R.id.teacher_list)
    NestRecyclerView childTeacherListView;
    private CommonGroupMultiAdapter adapter;
    private List<CommonGroupMultiAdapter.Model> UserGroupList = new ArrayList<>();

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private CommonChildMultiAdapter childMultiAdapter;
    private List<CommonChildMultiAdapter.Model> childUserList = new ArrayList<>();
    private List<CommonChildMultiAdapter.Model> selectList = new ArrayList<>();
    @BindView(R.id.select_teacher)
    CommonGroupItemLayout selectedUserList;
    /**
     * Position of the focused group in UserGroupList; refreshAll, refreshSelectAll and
     * refreshCancel all read it.
     */
    private int index;
    /**
     * Holds the incoming teachers after initData replaces it with the intent extra, and is rebuilt
     * from selectList as the outgoing result in backFinish.
     */
    private ArrayList<TeacherEntity> list = new ArrayList<TeacherEntity>();

    /**
     * onAttach comes before initData because the presenter's request calls getView(). initView
     * comes before initData because the group response notifies the adapters that initView
     * creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initTopBar();
        initData();
    }

    /**
     * Ids of the teachers passed in, used to mark matching teachers as checked when the groups are
     * built.
     */
    private List<String> ids = new ArrayList<String>();
    /**
     * Chooses the empty-selection toast text; initData falls back to MEET when the extra is
     * absent.
     */
    private int mType;
    /**
     * The list is stored under the same key that initData reads and backFinish writes, so the
     * caller gets the result back under that key with its requestCode.
     */
    public static void startAction(Activity activity, int requestCode, int type, ArrayList<TeacherEntity> list) {
        Intent intent = new Intent(activity, MeetUserListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.ACTIVITY_TYPE,type);
        bundle.putParcelableArrayList("safety_check_item_list_code", list);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Names of the picked teachers, cleared and refilled on each tap before they are shown on the
     * detail screen.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    @OnClick({R.id.select_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_teacher:
                // With nothing picked, only a toast appears, and its wording depends on mType:
                // MEET, NOTICE, or anything else.
                if (selectList.size()==0){
                    if(mType==TypeUtil.SchoolNoticeType.MEET){
                        showToast("请选择参与会议的老师");
                    }else if(mType==TypeUtil.SchoolNoticeType.NOTICE){
                        showToast("请选择接受通知的老师");
                    }else{
                        showToast("请选择参与活动的老师");
                    }
                    return;
                }
                dataList.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    dataList.add(selectList.get(i).childName);
                }
                // Opens the detail screen with request code 2 and the names in selectList order.
                // Control then falls through into default, which only breaks.
                SafetyCheckCommonDetailActivity.startAction(MeetUserListActivity.this, 2, "人员设置", dataList);
            default:
                break;
        }
    }

    @Override
    public void initView() {
        adapter = new CommonGroupMultiAdapter(this, UserGroupList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Stored before the switch because each refresh method reads the focused group
                // from this field.
                index = position;
                switch (view.getId()) {
                    // Tapping a group row only moves the focus and swaps the right list to that
                    // group's teachers.
                    case R.id.item_select:
                        refreshAll();
                        break;
                    // The select-all icon toggles. When every teacher of the group is picked
                    // (count equals models.size()), all of them are cleared; otherwise they are
                    // all picked. For a group of 3, count 3 calls refreshCancel, while count 1 or
                    // 0 calls refreshSelectAll.
                    case R.id.group_select_all_img:
                        if (UserGroupList.get(position).count != 0) {
                            if (UserGroupList.get(position).count == UserGroupList.get(position).models.size()) {
                                refreshCancel();
                            } else {
                                refreshSelectAll();
                            }
                        } else {
                            refreshSelectAll();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        childMultiAdapter = new CommonChildMultiAdapter(this, childUserList);
        childMultiAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Toggles the tapped teacher: unchecking removes it from selectList and checking
                // appends it, so selectList keeps tap order.
                if (childUserList.get(position).isCheck) {
                    childUserList.get(position).isCheck = false;
                    if (selectList.contains(childUserList.get(position)))
                        selectList.remove(childUserList.get(position));
                } else {
                    childUserList.get(position).isCheck = true;
                    selectList.add(childUserList.get(position));
                }
                // Recounts every group against selectList and syncs each teacher's isCheck. count
                // is assigned inside the inner loop, so a group with no teachers keeps its earlier
                // count.
                for (int i = 0; i < UserGroupList.size(); i++) {
                    int size = 0;
                    for (int j = 0; j < UserGroupList.get(i).models.size(); j++) {
                        if (selectList.contains(UserGroupList.get(i).models.get(j))) {
                            UserGroupList.get(i).models.get(j).isCheck = true;
                            size++;
                        } else {
                            UserGroupList.get(i).models.get(j).isCheck = false;
                        }
                        UserGroupList.get(i).count = size;
                    }
                }
                // The label shows the total picked, formatted with safety_check_count, or 未选择 when
                // the total is zero.
                if (selectList.size() > 0)
                    selectedUserList.setDetailText(String.format(getString(R.string.safety_check_count), selectList.size()));
                else
                    selectedUserList.setDetailText("未选择");

                childMultiAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        });
        // Both lists stack vertically with a thin common_line divider; the adapters are attached
        // last.
        groupListView.setLayoutManager(new LinearLayoutManager(this));
        groupListView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line).build());
        childTeacherListView.setLayoutManager(new LinearLayoutManager(this));
        childTeacherListView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line).build());
        groupListView.setAdapter(adapter);
        childTeacherListView.setAdapter(childMultiAdapter);
    }

    /**
     * Marks only the focused group as checked, then fills the right list with that group's
     * teachers without changing the selection.
     */
    private void refreshAll() {
        childUserList.clear();
        for (int i = 0; i < UserGroupList.size(); i++) {
            if (index == i)
                UserGroupList.get(i).isCheck = true;
            else
                UserGroupList.get(i).isCheck = false;
        }
        adapter.notifyDataSetChanged();
        childUserList.addAll(UserGroupList.get(index).models);
        childMultiAdapter.notifyDataSetChanged();
    }

    /**
     * Focuses the group, checks each of its teachers and adds those not yet in selectList (no
     * duplicates), then shows them on the right. It then recounts every group and refreshes the
     * label.
     */
    private void refreshSelectAll() {
        childUserList.clear();
        for (int i = 0; i < UserGroupList.size(); i++) {
            if (index == i)
                UserGroupList.get(i).isCheck = true;
            else
                UserGroupList.get(i).isCheck = false;
        }
        for (int i = 0; i < UserGroupList.get(index).models.size(); i++) {
            UserGroupList.get(index).models.get(i).isCheck = true;
            if (!selectList.contains(UserGroupList.get(index).models.get(i)))
                selectList.add(UserGroupList.get(index).models.get(i));
            childUserList.add(UserGroupList.get(index).models.get(i));
        }
        for (int i = 0; i < UserGroupList.size(); i++) {
            int size = 0;
            for (int j = 0; j < UserGroupList.get(i).models.size(); j++) {
                if (selectList.contains(UserGroupList.get(i).models.get(j))) {
                    UserGroupList.get(i).models.get(j).isCheck = true;
                    size++;
                } else {
                    UserGroupList.get(i).models.get(j).isCheck = false;
                }
                UserGroupList.get(i).count = size;
            }
        }
        if (selectList.size() > 0)
            selectedUserList.setDetailText(String.format(getString(R.string.safety_check_count), selectList.size()));
        else
            selectedUserList.setDetailText("未选择");
        // Sets the focused group's count to its full size; for example, a group of 4 gets 4, the
        // same value the recount produced.
        UserGroupList.get(index).count = childUserList.size();
        childMultiAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirror of refreshSelectAll: unchecks every teacher of the focused group, removes each from
     * selectList, still lists them on the right, and recounts all groups.
     */
    private void refreshCancel() {
        childUserList.clear();
        for (int i = 0; i < UserGroupList.size(); i++) {
            if (index == i)
                UserGroupList.get(i).isCheck = true;
            else
                UserGroupList.get(i).isCheck = false;
        }
        for (int i = 0; i < UserGroupList.get(index).models.size(); i++) {
            UserGroupList.get(index).models.get(i).isCheck = false;
            if (selectList.contains(UserGroupList.get(index).models.get(i)))
                selectList.remove(UserGroupList.get(index).models.get(i));
            childUserList.add(UserGroupList.get(index).models.get(i));
        }
        for (int i = 0; i < UserGroupList.size(); i++) {
            int size = 0;
            for (int j = 0; j < UserGroupList.get(i).models.size(); j++) {
                if (selectList.contains(UserGroupList.get(i).models.get(j))) {
                    UserGroupList.get(i).models.get(j).isCheck = true;
                    size++;
                } else {
                    UserGroupList.get(i).models.get(j).isCheck = false;
                }
                UserGroupList.get(i).count = size;
            }
        }
        if (selectList.size() > 0)
            selectedUserList.setDetailText(String.format(getString(R.string.safety_check_count), selectList.size()));
        else
            selectedUserList.setDetailText("未选择");
        // The focused group now has no picks, so its count is set to zero, matching the recount.
        UserGroupList.get(index).count = 0;
        childMultiAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initTopBar() {
        // Back finishes with no result set, so the caller sees a cancel. Only 确定 returns the
        // picks.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.addRightTextButton("确定", getResources().getColor(R.color.load_color)).setOnClickListener(v -> backFinish());
        mTopBar.setTitle("人员设置");
    }

    /**
     * Rebuilds the result from selectList in selection order, setting only teacherId and name on
     * each TeacherEntity, then returns it with RESULT_OK under the same key startAction used.
     */
    private void backFinish() {
        list.clear();
        for (int i=0;i<selectList.size();i++){
            TeacherEntity entity=new TeacherEntity();
            entity.teacherId = selectList.get(i).childId;
            entity.name = selectList.get(i).childName;
            list.add(entity);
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
        // The list extra must be non-null, since list.size() is called on it next.
        list = getIntent().getParcelableArrayListExtra("safety_check_item_list_code");
        mType = getIntent().getIntExtra(IntentParamKey.ACTIVITY_TYPE,TypeUtil.SchoolNoticeType.MEET);
        ids.clear();
        // Each teacher passed in becomes a checked model in selectList and an entry in ids, so the
        // groups built later can mark the same teachers by id.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CommonChildMultiAdapter.Model model = new CommonChildMultiAdapter.Model();
                model.childId=list.get(i).teacherId;
                model.childName=list.get(i).name;
                model.isCheck=true;
                selectList.add(model);
                ids.add(list.get(i).teacherId);
            }
            selectedUserList.setDetailText(String.format(getString(R.string.safety_check_count), selectList.size()));
        }
        // Requests every group; the presenter answers through getAllTeacherGroupSuccess or
        // getDataFailed.
        mPresenter.getAllTeacherGroupList();

    }

    @Override
    public MeetUserListPresenter createPresenter() {
        // Builds the presenter with this screen, the base class's lifecycle transformer mLt and
        // the school notice repository.
        return new MeetUserListPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_meet_userlist;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns the bound page loading view, the same view this screen hides and shows its empty
        // and error states in.
        return mPageLoadingView;
    }

    @Override
    public void getAllTeacherGroupSuccess(List<TeacherGroupEntity> list) {

        // For null or empty data, the empty state is shown and both lists stay empty.
        if (list == null || list.size() == 0) {
            showEmptyData();
            adapter.notifyDataSetChanged();
            return;
        }
        mPageLoadingView.hide();
        // isGet records whether a group has already been focused; listIndex collects the positions
        // of groups that contain preselected teachers.
        boolean isGet = false;
        List<Integer> listIndex = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CommonGroupMultiAdapter.Model model = new CommonGroupMultiAdapter.Model();
                model.groupName = list.get(i).groupName;
                model.isCheck = false;
                model.models = new ArrayList<>();
                // A group with null or empty teachers keeps an empty models list, and its count is
                // not assigned here.
                if (list.get(i).teachers != null && list.get(i).teachers.size() > 0) {
                    int size = 0;
                    // The loop runs to teacherCounts rather than teachers.size(), so
                    // teachers.get(j) needs teacherCounts to be no larger than the list's size.
                    for (int j = 0; j < list.get(i).teacherCounts; j++) {
                        CommonChildMultiAdapter.Model childModel = new CommonChildMultiAdapter.Model();
                        TeacherEntity entity = list.get(i).teachers.get(j);
                        childModel.childId = entity.teacherId;
                        childModel.childName = entity.name;
                        // Matches preselected teachers by teacherId against ids, counting the
                        // matches in this group as size.
                        if (ids.size() > 0 &&ids.contains(entity.teacherId)) {
                            childModel.isCheck = true;
                            size++;
                        } else {
                            childModel.isCheck = false;
                        }
                        model.models.add(childModel);
                    }
                    model.count = size;
                    // Only the first group with a pick gets focused. With groups A (0 picks), B
                    // (2) and C (1), B is focused and listIndex is [1, 2].
                    if (size > 0) {
                        listIndex.add(i);
                        if (!isGet) {
                            model.isCheck = true;
                            isGet = true;
                        }
                    }
                }
                UserGroupList.add(model);
            }
            // When no group has a pick, the first group is focused instead.
            if (!isGet) UserGroupList.get(0).isCheck = true;
            adapter.notifyDataSetChanged();
            if (listIndex.size() > 0) {
                // Show the teachers of the first group that already has a selection
                index = listIndex.get(0);
                // With picks, index moves to the first group holding one, here B at 1, so the
                // right list matches the focused group.
                childUserList.addAll(UserGroupList.get(index).models);
            } else {
                // index is not reassigned here, so the right list shows group 0's teachers.
                childUserList.addAll(UserGroupList.get(0).models);
            }
            childMultiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFailed() {
        // A failed request switches the page loading view to its error state.
        showLoadError();
    }

}
