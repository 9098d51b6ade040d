/*
 * Lets the user pick one or several parents of a grade class and returns them to the caller. A
 * caller starts it with one of two startActionFroResult overloads, which differ in how the
 * existing choice is passed. The mode extra decides whether initView reads a single person or a
 * list. initData asks the presenter for the class's parents, and getGradeClassParentListSuccess
 * turns each parent into a FamilyCommitteePerson, fills the adapter and prechecks the caller's
 * choice. In multi mode a top-bar button toggles select-all, and the submit button returns the
 * person or list with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.chooseperson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ChoosePersonAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassRegisterParent;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePerson;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePersonActivity extends BaseLoadingActivity<IChoosePersonView, ChoosePersonPresenter>
    implements IChoosePersonView {
  //<editor-fold desc="View">
  @BindView(R.id.topBar) MyTopBarLayout mTopBar;
  @BindView(R.id.commonRefreshRecycler) RecyclerView mCommonRefreshRecycler;
  @BindView(R.id.commonRefreshLayout) SmartRefreshLayout mCommonRefreshLayout;
  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadingView;
  //</editor-fold>

  //<editor-fold desc="field">
  private ChoosePersonAdapter mAdapter;
  /**
   * Decides which selection field initView fills, whether the select-all button is created and how
   * onViewClicked packages the result.
   */
  private int mMode;
  /**
   * Created only when the mode is MODE_MULTI.
   */
  private QMUIAlphaButton mRightTextButton;

  private FamilyCommitteePerson mSelectedPerson;
  /**
   * Read only when the mode is not MODE_SINGLE, and null if the caller passed no list.
   */
  private ArrayList<FamilyCommitteePerson> mSelectedPersonList;

  private String mGradeClassId;
  //</editor-fold>

  //<editor-fold desc="method">
  public static void startActionFroResult(Activity activity, int requestCode, int model,
      String gradeClassId, ArrayList<FamilyCommitteePerson> selectedPersonList) {
    Intent intent = new Intent(activity, ChoosePersonActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(IntentParamKey.CHECK_MODEL, model);//0单选1多选
    bundle.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
    // The list is read back only when the mode is not MODE_SINGLE; in single mode it is ignored.
    bundle.putParcelableArrayList(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON_LIST, selectedPersonList);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startActionFroResult(Activity activity, int requestCode, int model,
      String gradeClassId, FamilyCommitteePerson selectedPerson) {
    Intent intent = new Intent(activity, ChoosePersonActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(IntentParamKey.CHECK_MODEL, model);//0单选1多选
    bundle.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
    // The person is read back under this key only when the mode is MODE_SINGLE.
    bundle.putParcelable(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON,selectedPerson);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, requestCode);
  }
  //</editor-fold>

  //<editor-fold desc="Lifecycle">
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Attached before initData, since initData goes straight to a presenter call.
    mPresenter.onAttach(this);
    initView();
    initData();
  }
  //</editor-fold>

  //<editor-fold desc="MVP">
  @Override public ChoosePersonPresenter createPresenter() {
    return new ChoosePersonPresenter(this, mLt,
        Injection.provideHomeSchoolLinkRepository(getApplicationContext()));
  }

  @OnClick(R.id.patrolPlaceAddSubmitButton) public void onViewClicked() {
    List<FamilyCommitteePerson> dataList = mAdapter.getCurrentData();
    Intent intent = new Intent();
    // Single mode returns the row at the adapter's current index, under the same key used for the
    // incoming person; multi mode returns the adapter's getCurrentData list under CHECK_BUNDLE
    // instead.
    if (mMode == BaseCheckRecyclerViewAdapter.MODE_SINGLE)
      intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON,
          (Serializable) mAdapter.getItemData(mAdapter.getCurrentIndex()));
    else {
      Bundle bundle = new Bundle();
      // The cast requires getCurrentData to return an ArrayList at runtime.
      bundle.putParcelableArrayList(IntentParamKey.CHECK_BUNDLE, (ArrayList<? extends Parcelable>) dataList);
      intent.putExtras(bundle);
    }

    setResult(RESULT_OK, intent);
    finish();
  }

  @Override protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override public void getGradeClassParentListSuccess(List<GradeClassRegisterParent> data) {
    // A null or empty result shows the empty state and leaves the adapter as it was.
    if (data == null || data.size() == 0) {
      showEmptyData();
      return;
    }
    // Reached only with at least one parent, so both refresh methods work on a non-empty list.
    mPageLoadingView.hide();

    if (mMode == BaseCheckRecyclerViewAdapter.MODE_SINGLE)
      refreshSingleView(data);
    else
      refreshMultiView(data);
  }

  public void refreshMultiView(List<GradeClassRegisterParent> data) {
    List<FamilyCommitteePerson> dataList = new ArrayList<>();
    FamilyCommitteePerson item;
    // For example, with four parents and a caller list matching the rows at indices 1 and 3, only
    // check(1) and check(3) run. A non-null but empty caller list matches nothing, so no row is
    // checked.
    List<Integer> selectedIndexList = new ArrayList<>();//需要选中的下标
    for (int i = 0; i < data.size(); i++) {
      item = new FamilyCommitteePerson();
      GradeClassRegisterParent m=data.get(i);
      // Matching against the caller's list relies on FamilyCommitteePerson.equals, so the fields
      // it compares must be copied here from the parent.
      item.setId(m.getUserId());
      item.setUserType(m.getUserType());
      item.setUserName(m.getUserName());
      item.setHeaderImage(m.getHeaderImage());
      item.setTelephone(m.getTelephone());
      if (mSelectedPersonList != null && mSelectedPersonList.contains(item))
        selectedIndexList.add(i);
      dataList.add(item);
    }
    mAdapter.setData(dataList);
    // When every loaded parent was preselected, performClick runs the same select-all toggle as a
    // tap; otherwise the preselected parents are checked one by one.
    if(mSelectedPersonList!=null && selectedIndexList.size()==dataList.size())
      mRightTextButton.performClick();
    else
      for (int index : selectedIndexList)
        mAdapter.check(index);
  }

  public void refreshSingleView(List<GradeClassRegisterParent> data) {
    List<FamilyCommitteePerson> dataList = new ArrayList<>();
    // Defaults to 0, so when the incoming person is null or matches no row, the first parent is
    // checked.
    int selectedIndex = 0;
    FamilyCommitteePerson item;
    for (int i = 0; i < data.size(); i++) {
      item = new FamilyCommitteePerson();
      GradeClassRegisterParent m=data.get(i);
      item.setId(m.getUserId());
      item.setUserType(m.getUserType());
      item.setUserName(m.getUserName());
      item.setHeaderImage(m.getHeaderImage());
      item.setTelephone(m.getTelephone());
      // equals with a null argument is false, so a missing incoming person never matches; if
      // several rows match, the last one wins.
      if (item.equals(mSelectedPerson))
        selectedIndex = i;
      dataList.add(item);
    }
    mAdapter.setData(dataList);
    // Keeps the index inside the list that was just set.
    if (dataList.size() > selectedIndex)
      mAdapter.check(selectedIndex);
  }

  @Override public void retry() {
    // Repeats the same single fetch, because this screen has no paging.
    initData();
  }
  //</editor-fold>

  //<editor-fold desc="Init">
  @Override public int getGeneralLayoutId() {
    return R.layout.activity_family_committee_choose_person;
  }

  @Override public void initView() {
    // Both starters put a bundle, so the extras are present when the screen is opened through
    // them.
    Bundle b = getIntent().getExtras();
    // Falls back to MODE_MULTI when the mode is missing.
    mMode = b.getInt(IntentParamKey.CHECK_MODEL, BaseCheckRecyclerViewAdapter.MODE_MULTI);
    mGradeClassId = b.getString(IntentParamKey.GRADE_CLASS_ID);
    if (mMode == BaseCheckRecyclerViewAdapter.MODE_SINGLE)
      mSelectedPerson =b.getParcelable(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON);
    else
      mSelectedPersonList = b.getParcelableArrayList(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON_LIST);
    initTopBar();

    // Pull-to-refresh and load-more are both off, because the whole parent list arrives in one
    // request.
    mCommonRefreshLayout.setEnableRefresh(false);
    mCommonRefreshLayout.setEnableLoadMore(false);
    mCommonRefreshRecycler.setBackgroundResource(R.color.colorWhite);

    // Created with no rows; the data arrives later through setData once the fetch returns.
    mAdapter = new ChoosePersonAdapter(this, mMode);
    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
    mCommonRefreshRecycler.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this)
            .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
            .colorResId(R.color.common_line)
            .showLastDivider()
            .build());
    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  @Override public void initTopBar() {
    QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.setTitle(R.string.family_committee_activity_choose_person_title);
    // Back finishes without calling setResult, so the caller gets RESULT_CANCELED.
    mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    initRightTextButton();
  }

  public void initRightTextButton() {
    if (mMode == BaseCheckRecyclerViewAdapter.MODE_MULTI) {
      mRightTextButton =
          mTopBar.addRightTextButton(getResources().getString(R.string.select_all),
              ResourceHelper.getColor(this, R.color.colorBlack));
      mRightTextButton.setOnClickListener(view -> {
        // The label tracks the state. When every row is checked, a tap unchecks all and shows
        // select_all in black; otherwise it checks all and shows cancel in the primary colour.
        if (mAdapter.getAllIsChecked()) {
          mAdapter.multiUnCheckAll();
          mRightTextButton.setText(getResources().getString(R.string.select_all));
          mRightTextButton.setTextColor(
              ResourceHelper.getColor(this, R.color.colorBlack));
        } else {
          mAdapter.multiCheckAll();
          mRightTextButton.setText(getResources().getString(R.string.cancel));
          mRightTextButton.setTextColor(
              ResourceHelper.getColor(this, R.color.colorPrimary));
        }
      });
    }
  }

  @Override public void initData() {
    // Uses the class id that initView read from the extras.
    mPresenter.getGradeClassParentList(mGradeClassId);
  }
  //</editor-fold>
}
