/*
 * Shows, grouped by room, only the students marked as checked in the building that startAction
 * passed in. onCreate runs initView before initData: initView reads the building from the intent
 * and sets up the recycler and adapter, and initData then filters rooms into that adapter. Rooms
 * with no checked students are left out. If the building has no rooms, the adapter is never given
 * data.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductChooseDormitoryStudentDisplayStudentWrapperAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * DES:查看已选择的学生
 */
public class ConductChooseDormitoryStudentDisplayActivity extends BaseActivity {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.conductChooseDormitoryStudentDisplayRecycler)
  RecyclerView mRecycler;

  private ConductChooseDormitoryStudentDisplayStudentWrapperAdapter mAdapter;
  private TeacherConductAvailableBuildingRoom mBuilding;

  /**
   * The building travels as a Parcelable extra under "conduct_building", the key initView reads
   * back. The cast selects the Parcelable overload of putExtra.
   */
  public static void startAction(Activity activity, TeacherConductAvailableBuildingRoom building) {
    Intent intent = new Intent(activity, ConductChooseDormitoryStudentDisplayActivity.class);
    intent.putExtra("conduct_building", (Parcelable) building);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
    initData();
  }

  @Override
  public void initView() {
    initTopBar();
    // Must be set here, before initData runs, because initData reads mBuilding directly.
    mBuilding = getIntent().getParcelableExtra("conduct_building");
    mAdapter = new ConductChooseDormitoryStudentDisplayStudentWrapperAdapter(this);
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
        .sizeResId(R.dimen.divider_fine_line_height)
        .colorResId(R.color.common_line)
        .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal).build();
    mRecycler.addItemDecoration(divider);
    mRecycler.setAdapter(mAdapter);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    mTopBar.setTitle(R.string.conduct_choose_domitory_student_display_title);
  }

  @Override
  public void initData() {
    // Example: room A has student 1 checked and student 2 unchecked, and room B has no checked
    // students; the adapter then receives only room A, holding student 1.
    if (mBuilding.getChild() != null && mBuilding.getChild().size() > 0) {
      List<TeacherConductAvailableBuildingRoom.ChildBean> childList = new ArrayList<>();
      for (int i = 0; i < mBuilding.getChild().size(); i++) {
        TeacherConductAvailableBuildingRoom.ChildBean child = mBuilding.getChild().get(i);
        if (child.getDormitoryStudentList() != null && child.getDormitoryStudentList().size()
            > 0) {
          List<DormitoryStudent> studentList = new ArrayList<>();
          for (int j = 0; j < child.getDormitoryStudentList().size(); j++) {
            if (child.getDormitoryStudentList().get(j).isChecked()) {
              studentList.add(child.getDormitoryStudentList().get(j));
            }
          }
          if (studentList.size() > 0) {
            // Mutates the room object in place, replacing its student list with just the checked
            // students before it is added for display.
            child.setDormitoryStudentList(studentList);
            childList.add(child);
          }
        }
      }
      mAdapter.setData(childList);
    }
  }

  @Override
  public BasePresenter createPresenter() {
    // No presenter is needed: the screen only shows data it received through the intent.
    return null;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_conduct_choose_dormitory_student_display;
  }
}
