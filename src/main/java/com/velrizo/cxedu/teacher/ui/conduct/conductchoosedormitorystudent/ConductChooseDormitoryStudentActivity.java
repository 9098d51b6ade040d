/*
 * Lets the teacher pick students from the rooms of one building for a conduct record. The building
 * arrives in the intent, and its rooms fill a single-choice list. Checking a room shows that
 * room's students in a multi-choice list. Student lists are cached on each room's `ChildBean` once
 * fetched, so check marks survive switching rooms. The header count and the confirm action both
 * scan every room of the building for checked students. `initView` must build both adapters before
 * `initData` checks the first room, and it reads the conduct type before `initTopBar` uses it.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductChooseDormitoryRoomAdapter;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductChooseStudentAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.ConductActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentAdapter;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ConductChooseDormitoryStudentActivity extends
        BaseLoadingActivity<IConductChooseDormitoryView, ConductChooseDormitoryPresenter>
        implements IConductChooseDormitoryView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.conductChooseDormitoryStudentFullPageLoadingView)
    PageLoadView mFullPageLoadingView;
    @BindView(R.id.conductChooseDormitoryStudentRecycler)
    RecyclerView mStudentRecycler;
    @BindView(R.id.conductChooseDormitoryStudentRoomRecycler)
    RecyclerView mRoomRecycler;
    @BindView(R.id.conductChooseDormitoryStudentPageLoadingView)
    PageLoadView mStudentPageLoadingView;
    @BindView(R.id.conductChooseDormitoryStudentRoomPageLoadingView)
    PageLoadView mRoomPageLoadingView;
    @BindView(R.id.conductChooseDormitoryStudentNumberLayout)
    CommonGroupItemLayout mStudentNumberLayout;

    private ConductChooseStudentAdapter mStudentAdapter;
    private List<DormitoryStudent> mStudentList;
    private ConductType mConductType;
    private ConductChooseDormitoryRoomAdapter mRoomAdapter;
    private List<TeacherConductAvailableBuildingRoom.ChildBean> mRoomList;
    /**
     * Stays true until the first room fetch starts; it decides whether the loading dialog is
     * shown.
     */
    private boolean isFirstLoadStudentData = true;
    /**
     * `initData` fills the room list with references to this building's own `ChildBean` objects,
     * so check marks set through the adapters are seen when this building is scanned.
     */
    private TeacherConductAvailableBuildingRoom mConductBuilding;
    /**
     * The room whose students are on screen; `getDormitoryStudentSuccess` compares against it to
     * ignore responses for rooms the user has left.
     */
    private TeacherConductAvailableBuildingRoom.ChildBean mSelectedRoom;

    public static void startAction(Activity activity, ConductType conductType) {
        Intent intent = new Intent(activity, ConductChooseDormitoryStudentActivity.class);
        intent.putExtra("conduct_type", conductType);
        // No building given: an empty one, so the screen shows no rooms instead of failing.
        intent.putExtra("conduct_building", (Parcelable) new TeacherConductAvailableBuildingRoom());
        activity.startActivity(intent);
    }

    public static void startAction(Activity activity, ConductType conductType,
                                   TeacherConductAvailableBuildingRoom conductBuilding) {
        Intent intent = new Intent(activity, ConductChooseDormitoryStudentActivity.class);
        intent.putExtra("conduct_type", conductType);
        // The cast picks the Parcelable overload of `putExtra`, matching the `getParcelableExtra`
        // read in `initData`.
        intent.putExtra("conduct_building", (Parcelable) conductBuilding);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before `initData`, because checking the first room there can call the presenter
        // at once.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_conduct_choose_dormitory_student;
    }

    @Override
    public void initView() {
        // Read here rather than in `initData`, because `initTopBar` needs the type name for the
        // title.
        mConductType = (ConductType) getIntent().getSerializableExtra("conduct_type");
        initTopBar();
        // The header starts at zero checked students until a child-check callback recounts.
        mStudentNumberLayout.setTitleText(getString(R.string.conduct_choose_domitory_student_number,
                0));
        mRoomList = new ArrayList<>();
        // `MODE_SINGLE` keeps at most one room checked, so `onChecked` always names the one room
        // to display.
        mRoomAdapter = new ConductChooseDormitoryRoomAdapter(this, mRoomList, BaseCheckRecyclerViewAdapter.MODE_SINGLE);
        mRoomAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int pos) {
                // The student adapter's selection state is reset before its rows are replaced with
                // another room's students.
                mStudentAdapter.restoreSelectedStatus();
                TeacherConductAvailableBuildingRoom.ChildBean childBean = mRoomList.get(pos);
                mSelectedRoom = childBean;
                // A non-empty cached list is shown directly with no request. A null or empty one
                // is fetched, so a room whose fetch came back empty is requested again each time
                // it is picked.
                List<DormitoryStudent> dormitoryStudentList = childBean.getDormitoryStudentList();
                mStudentList.clear();
                if (dormitoryStudentList != null && dormitoryStudentList.size() > 0) {
                    mStudentList.addAll(dormitoryStudentList);
                    if (mStudentList.size() == 0) {
                        mStudentPageLoadingView.show(null, getString(R.string.notice_no_data));
                    } else {
                        mStudentPageLoadingView.hide();
                    }
                } else {
                    // The first room is loaded silently; later rooms show the loading dialog
                    if (isFirstLoadStudentData) {
                        isFirstLoadStudentData = false;
                        mPresenter.getDormitoryStudentList(childBean.getRoomId(), childBean, false);
                    } else {
                        mPresenter.getDormitoryStudentList(childBean.getRoomId(), childBean, true);
                    }
                }
                // On the fetch path the list is empty at this point, so the panel stays blank
                // until the response fills it.
                mStudentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUnChecked(int pos) {

            }

            @Override
            public void onCheckedAll() {

            }

            @Override
            public void onUnCheckedAll() {

            }
        });
        // Each of the three child events recounts checked students across the whole building, not
        // just the visible room.
        mRoomAdapter.setOnChildCheckChangeListener(new BaseLinkageStatusParentAdapter.OnChildCheckChangeListener() {
            @Override
            public void onChildCheckChange() {
                refreshAlreadyCheckedStudentSize();
            }

            @Override
            public void onChildCheck(int pos) {
                refreshAlreadyCheckedStudentSize();
            }

            @Override
            public void onChildUnCheck(int pos) {
                refreshAlreadyCheckedStudentSize();
            }
        });
        mRoomRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRoomRecycler.setAdapter(mRoomAdapter);
        // The room listener above reads `mStudentAdapter` only when it fires, so creating it here
        // still comes before the first `check(0)` in `initData`.
        mStudentList = new ArrayList<>();
        mStudentAdapter = new ConductChooseStudentAdapter(this, mStudentList,
                BaseCheckRecyclerViewAdapter.MODE_MULTI);
        mStudentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mStudentRecycler.setAdapter(mStudentAdapter);
        // Links the student adapter to the room adapter, whose child-check listener above keeps
        // the header count current.
        mRoomAdapter.attachChildAdapter(mStudentAdapter);
    }

    /**
     * Rooms never fetched have a null list and add nothing. For example, room A with 2 of 3
     * checked, room B with 1 of 4 checked and an unloaded room C give 3.
     */
    public ArrayList<DormitoryStudent> getAlreadyCheckedStudentList() {
        ArrayList<DormitoryStudent> alreadyCheckedStudentList = new ArrayList<>();
        // `mConductBuilding` is set in `initData`, so this must not run before it; every caller
        // here runs after it.
        List<TeacherConductAvailableBuildingRoom.ChildBean> child = mConductBuilding.getChild();
        if (child != null) {
            for (int i = 0; i < child.size(); i++) {
                List<DormitoryStudent> dormitoryStudentList = child.get(i).getDormitoryStudentList();
                if (dormitoryStudentList != null) {
                    for (int j = 0; j < dormitoryStudentList.size(); j++) {
                        if (dormitoryStudentList.get(j).isChecked()) {
                            alreadyCheckedStudentList.add(dormitoryStudentList.get(j));
                        }
                    }
                }
            }
        }
        return alreadyCheckedStudentList;
    }

    public void refreshAlreadyCheckedStudentSize() {
        int checkedStudentSize = getAlreadyCheckedStudentList().size();
        mStudentNumberLayout.setTitleText(getString(R.string.conduct_choose_domitory_student_number,
                checkedStudentSize));
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The title is formatted as the type name, a hyphen, then the screen title.
        mTopBar.setTitle(String.format("%s-%s", mConductType.getTypeName(), getString(R.string.conduct_choose_domitory_student_title)));

        QMUIAlphaButton button = mTopBar.addRightTextButton(R.string.confirm,
                ResourceHelper.getColor(this, R.color.colorWhite));
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 0, 0, 0);
        button.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
        // The cast assumes the top bar puts the button in a `RelativeLayout`; any other parent
        // would throw `ClassCastException`.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        // The button is sized to a fixed 50×25dp, with the common horizontal margin on the right.
        layoutParams.width = QMUIDisplayHelper.dp2px(this, 50);
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 25);
        layoutParams.rightMargin = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        button.setOnClickListener(v -> {
            ArrayList<DormitoryStudent> alreadyCheckedStudentList = getAlreadyCheckedStudentList();
            // Confirming needs at least one checked student in any room; otherwise only a toast is
            // shown.
            if (alreadyCheckedStudentList.size() == 0) {
                showToast(R.string.conduct_choose_domitory_student_at_least_one);
                return;
            }

            // Only the grade-class id, grade id, name and student id are copied from each checked
            // student.
            ArrayList<ConductStudent> conductStudentList = new ArrayList<>();
            for (int i = 0; i < alreadyCheckedStudentList.size(); i++) {
                ConductStudent conductStudent = new ConductStudent();
                conductStudent.setGradeClassId(alreadyCheckedStudentList.get(i).getGradeClassId());
                conductStudent.setGradeId(alreadyCheckedStudentList.get(i).getGradeId());
                conductStudent.setName(alreadyCheckedStudentList.get(i).getName());
                conductStudent.setStudentId(alreadyCheckedStudentList.get(i).getStudentId());
                conductStudentList.add(conductStudent);
            }
            // The building id and conduct type go to `ConductActivity` along with the students.
            ConductActivity.startAction(ConductChooseDormitoryStudentActivity.this,
                    conductStudentList, mConductBuilding.getId(), mConductType);
        });
    }

    @Override
    public void initData() {
        // Both `startAction` variants always put a building, so this is non-null when the activity
        // was opened through them; the empty building has no rooms.
        mConductBuilding = getIntent().getParcelableExtra("conduct_building");
        List<TeacherConductAvailableBuildingRoom.ChildBean> child = mConductBuilding.getChild();
        mRoomList.clear();
        // With no rooms, both panels show the no-data message and nothing gets checked.
        if (child == null || child.size() == 0) {
            mRoomPageLoadingView.show(null, getString(R.string.notice_no_data));
            mStudentPageLoadingView.show(null, getString(R.string.notice_no_data));
        } else {
            mRoomPageLoadingView.hide();
            // Rooms from the parcel are unchecked first, so the only room selected is the one
            // checked below.
            for (int i = 0; i < child.size(); i++) {
                child.get(i).setChecked(false);
            }
            mRoomList.addAll(child);
        }
        mRoomAdapter.restoreSelectedStatus();
        mRoomAdapter.notifyDataSetChanged();
        // Checking room 0 fires `onChecked`, which takes the first-load path and fetches without
        // the dialog.
        if (mRoomList.size() > 0) {
            mRoomAdapter.check(0);
        }
    }

    @Override
    public ConductChooseDormitoryPresenter createPresenter() {
        return new ConductChooseDormitoryPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // This view covers the whole page and backs the error state shown by
        // `getBuildingInfoFailed`.
        return mFullPageLoadingView;
    }

    @Override
    public void retry() {

    }

    @Override
    public void getBuildingInfoFailed() {
        showLoadError();
    }

    @Override
    public void getBuildingInfoSuccess(List<TeacherConductAvailableBuildingRoom> data) {
    }

    @Override
    public void getDormitoryStudentFailed() {
        // The room's cached list stays empty, so picking the room again retries the fetch.
        mStudentPageLoadingView.show(null, getString(R.string.notice_no_data));
    }

    @Override
    public void getDormitoryStudentSuccess(
            TeacherConductAvailableBuildingRoom.ChildBean childBean, List<DormitoryStudent> data) {
        // The list is cached on the room even when another room is now shown, so coming back to it
        // needs no new request.
        childBean.setDormitoryStudentList(data);
        // Identity comparison: a late response for a room the user has left only fills the cache
        // and does not overwrite the visible list.
        if (childBean != mSelectedRoom) {
            return;
        }
        mStudentList.clear();
        if (data == null || data.size() == 0) {
            mStudentPageLoadingView.show(null, getString(R.string.notice_no_data));
        } else {
            mStudentPageLoadingView.hide();
            mStudentList.addAll(data);
        }
        mStudentAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.conductChooseDormitoryStudentNumberLayout)
    public void onViewClicked() {
        // The display screen gets the same building, whose rooms carry the current check marks.
        ConductChooseDormitoryStudentDisplayActivity.startAction(this, mConductBuilding);
    }
}
