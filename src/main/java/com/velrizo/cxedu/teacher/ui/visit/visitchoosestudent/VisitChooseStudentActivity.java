/*
 * Lets a teacher pick students for a visit: the presenter loads the classes the teacher can see,
 * and these fill a single-choice class list. Checking a class shows its students in a multi-choice
 * list whose adapter is attached to the class adapter. Each class's students are fetched once and
 * cached as that class wrapper's child list, so checking the class again reuses the cache.
 * Selections passed in through the intent are restored: class statuses are copied by grade class
 * id, and incoming students are marked checked when a fetched class contains them. The title
 * counts checked plus carried-over students, a popup filters the students shown, and confirm
 * returns both lists.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.visit.VisitChooseStudentAdapter;
import com.velrizo.cxedu.teacher.adapter.visit.VisitChooseStudentClassAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.linkage.LinkageClassStudentInfoWrapper;
import com.velrizo.cxedu.teacher.enity.linkage.LinkageTeacherVisibleClassInfoWrapper;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentAdapter;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu.PopupListItem;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks that the presenter invokes when the class or student loads succeed
 * or fail.
 */
public class VisitChooseStudentActivity extends BaseLoadingActivity<IVisitChooseStudentView, VisitChooseStudentPresenter>
        implements IVisitChooseStudentView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.visitChooseStudentLayout)
    CommonGroupItemLayout mStudentLayout;
    @BindView(R.id.visitChooseStudentClassRecycler)
    RecyclerView mClassRecycler;
    @BindView(R.id.visitChooseStudentClassPageLoadView)
    PageLoadView mClassPageLoadView;
    @BindView(R.id.visitChooseStudentRecycler)
    RecyclerView mStudentRecycler;
    @BindView(R.id.visitChooseStudentPageLoadView)
    PageLoadView mStudentPageLoadView;
    @BindView(R.id.visitChooseStudentFilterLayout)
    LinearLayout mFilterLayout;


    /**
     * Students chosen earlier, read from the intent. Each one found in a fetched class is removed
     * here, so what remains are picks whose class has not been loaded; these are added to both the
     * count and the result.
     */
    private ArrayList<LinkageClassStudentInfoWrapper> mAlreadySelectedStudentList;
    /**
     * Class wrappers from the intent; their statuses are copied onto fresh wrappers when the class
     * list first loads, and then this list is cleared.
     */
    private ArrayList<LinkageTeacherVisibleClassInfoWrapper> mAlreadySelectedClassList;

    private VisitChooseStudentClassAdapter mClassAdapter;
    private VisitChooseStudentAdapter mStudentAdapter;

    /**
     * Backing list of the student adapter, which was constructed with this instance, so it is
     * cleared and refilled in place rather than reassigned. It holds the current class's students
     * or a filtered subset of them.
     */
    private List<LinkageClassStudentInfoWrapper> mStudentInfoWrapperList;
    /**
     * Backing list of the class adapter; each wrapper caches its students in its child list, which
     * stays null until a fetch succeeds.
     */
    private List<LinkageTeacherVisibleClassInfoWrapper> mClassInfoWrapperList;


    /**
     * 是否是第一次加载班级学生
     */
    private boolean isFirstLoading = true;

    /**
     * Current student filter: 0 all, 1 checked, 2 unchecked, matching the popup item ids. Checking
     * a class resets it to 0.
     */
    private int mCurrentFilterType;
    /**
     * Built lazily on the first filter click and reused afterwards.
     */
    private PopupMenu mPopupMenu;


    /**
     * The result comes back under the same two intent keys, so the caller can feed it straight
     * into the next call.
     */
    public static void startAction(Activity activity,
                                   ArrayList<LinkageClassStudentInfoWrapper> studentList,
                                   ArrayList<LinkageClassStudentInfoWrapper> classList, int requestCode) {
        Intent intent = new Intent(activity, VisitChooseStudentActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey.GRADE_CLASS_STUDENT, studentList);
        intent.putParcelableArrayListExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS, classList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData starts the class load, so that its callbacks
        // have a view to reach.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        mAlreadySelectedStudentList = getIntent().getParcelableArrayListExtra(IntentParamKey.GRADE_CLASS_STUDENT);
        mAlreadySelectedClassList = getIntent().getParcelableArrayListExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);
        if (mAlreadySelectedClassList != null) {
            mStudentLayout.setTitleText(getString(R.string.parent_meeting_choose_student_number,
                    mAlreadySelectedStudentList.size()));
        } else {
            mStudentLayout.setTitleText(getString(R.string.parent_meeting_choose_student_number, 0));
        }

        mClassInfoWrapperList = new ArrayList<>();
        // MODE_SINGLE keeps one class checked at a time, and that class decides which students are
        // listed.
        mClassAdapter = new VisitChooseStudentClassAdapter(this, mClassInfoWrapperList, BaseCheckRecyclerViewAdapter.MODE_SINGLE);
        mClassAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                // Resets the filter so that the newly checked class shows all of its students.
                mCurrentFilterType = 0;
                LinkageTeacherVisibleClassInfoWrapper linkageClassInfoWrapper = mClassInfoWrapperList.get(position);
                List<LinkageClassStudentInfoWrapper> childList = linkageClassInfoWrapper.getChildList();
                // A non-null child list means the students were already fetched, possibly as an
                // empty list, so no request is made.
                if (childList != null) {
                    if (childList.size() == 0) {
                        mStudentPageLoadView.showErrorImage(0, null,
                                ResourceHelper.getString(VisitChooseStudentActivity.this, R.string.notice_no_data));
                    } else {
                        mStudentPageLoadView.hide();
                        refreshStudentWrapperList(childList, position);
                        mStudentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A null child list means the class has not loaded yet or its load failed. The
                    // list is cleared and a fetch starts; the position travels with the request so
                    // that a late reply for another class can be dropped.
                    mStudentInfoWrapperList.clear();
                    TeacherVisibleGradeClass teacherVisibleGradeClass = linkageClassInfoWrapper.getTeacherVisibleGradeClass();
                    // Only the first fetch passes false to the presenter, which is the one made
                    // right after the class list loads; every later fetch passes true.
                    if (isFirstLoading) {
                        isFirstLoading = false;
                        mPresenter.getGradeClassStudentInfo(teacherVisibleGradeClass.getGradeClassId(), false, position);
                    } else {
                        mPresenter.getGradeClassStudentInfo(teacherVisibleGradeClass.getGradeClassId(), true, position);
                    }
                }
            }

            @Override
            public void onUnChecked(int position) {

            }

            @Override
            public void onCheckedAll() {

            }

            @Override
            public void onUnCheckedAll() {

            }
        });

        // Any change to a child check updates the count shown in the title.
        mClassAdapter.setOnChildCheckChangeListener(new BaseLinkageStatusParentAdapter.OnChildCheckChangeListener() {
            @Override
            public void onChildCheckChange() {
                refreshAlreadyCheckedStudentSize();
            }

            @Override
            public void onChildCheck(int childIndex) {
                refreshAlreadyCheckedStudentSize();
            }

            @Override
            public void onChildUnCheck(int childIndex) {
                refreshAlreadyCheckedStudentSize();
            }
        });
        mClassRecycler.setLayoutManager(new LinearLayoutManager(this));
        mClassRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtil.dp2px(this, 15), 0)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());
        mClassRecycler.setAdapter(mClassAdapter);


        mStudentInfoWrapperList = new ArrayList<>();
        mStudentAdapter = new VisitChooseStudentAdapter(this, mStudentInfoWrapperList, BaseCheckRecyclerViewAdapter.MODE_MULTI);
        mStudentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mStudentRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtil.dp2px(this, 15), 0)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());
        mStudentRecycler.setAdapter(mStudentAdapter);

        // Links the adapters; checked students are then read, and checked indexes set, through the
        // class adapter.
        mClassAdapter.attachChildAdapter(mStudentAdapter);

    }

    /**
     * Title count is the students checked in the adapter plus the leftover intent picks. For
     * example, 3 checked in loaded classes plus 2 picks from classes not yet opened shows 5.
     * Matched picks were removed from the leftover list, so they are not counted twice.
     */
    public void refreshAlreadyCheckedStudentSize() {
        int checkedSize = mClassAdapter.getCurrentCheckedData().size();

        if (mAlreadySelectedStudentList != null) {
            checkedSize = checkedSize + mAlreadySelectedStudentList.size();
        }

        mStudentLayout.setTitleText(getString(R.string.parent_meeting_choose_student_number, checkedSize));
    }

    @Override
    public void initTopBar() {
        // Translucent status bar with dark icons, so the top bar draws beneath it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);


        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.parent_meeting_choose_student);

        QMUIAlphaButton qmuiAlphaButton = mTopBar.addRightTextButton(R.string.confirm,
                ResourceHelper.getColor(this, R.color.colorWhite));
        qmuiAlphaButton.setGravity(Gravity.CENTER);
        qmuiAlphaButton.setPadding(0, 0, 0, 0);
        qmuiAlphaButton.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) qmuiAlphaButton.getLayoutParams();
        // Fixed 50 by 25 dp size for the confirm button.
        layoutParams.width = QMUIDisplayHelper.dp2px(this, 50);
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 25);
        layoutParams.rightMargin = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        qmuiAlphaButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Appends the leftover intent picks, so students from classes never opened in this
            // session are still returned.
            ArrayList<LinkageClassStudentInfoWrapper> currentCheckedData = mClassAdapter.getCurrentCheckedData();
            if (mAlreadySelectedStudentList != null && mAlreadySelectedStudentList.size() > 0) {
                currentCheckedData.addAll(mAlreadySelectedStudentList);
            }
            intent.putParcelableArrayListExtra(IntentParamKey.GRADE_CLASS_STUDENT, currentCheckedData);
            // Returns the class wrappers so that their statuses can be restored on the next visit.
            // The cast holds because initView creates this list as an ArrayList.
            intent.putParcelableArrayListExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS,
                    (ArrayList<? extends Parcelable>) mClassInfoWrapperList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        // The result arrives at getTeacherVisibleGradeClassListSuccess or
        // getTeacherVisibleGradeClassFailed.
        mPresenter.getGradeClassInfo();
    }


    @Override
    public VisitChooseStudentPresenter createPresenter() {
        return new VisitChooseStudentPresenter(mLt, Injection.provideUserRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visit_choose_student;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // The class list's load view serves as the page-level loading, empty and error view.
        return mClassPageLoadView;
    }

    @OnClick({R.id.visitChooseStudentLayout, R.id.visitChooseStudentFilterLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the list of checked students only when at least one is checked; the leftover
            // intent picks are not passed to it.
            case R.id.visitChooseStudentLayout:
                ArrayList<LinkageClassStudentInfoWrapper> currentCheckedData =
                        mClassAdapter.getCurrentCheckedData();
                if (currentCheckedData.size() > 0) {
                    VisitChooseStudentListActivity.startAction(this, currentCheckedData);
                }
                break;
            case R.id.visitChooseStudentFilterLayout:
                showFilterTypePopupMenu();
                break;
        }
    }

    /**
     * 获取年纪班级成功
     *
     * @param teacherVisibleGradeClassList 老师可见的班级
     */
    @Override
    public void getTeacherVisibleGradeClassListSuccess(List<TeacherVisibleGradeClass> teacherVisibleGradeClassList) {
        // A null or empty reply shows the empty state and leaves the class list untouched.
        if (teacherVisibleGradeClassList == null || teacherVisibleGradeClassList.size() == 0) {
            showEmptyData();
        } else {
            mClassPageLoadView.hide();
            // The list is rebuilt on each success, for example after a retry.
            mClassInfoWrapperList.clear();
            for (int i = 0; i < teacherVisibleGradeClassList.size(); i++) {
                LinkageTeacherVisibleClassInfoWrapper linkageClassInfoWrapper =
                        new LinkageTeacherVisibleClassInfoWrapper(teacherVisibleGradeClassList.get(i));
                // Each class is compared with every saved class by grade class id; a match copies
                // the saved status onto the fresh wrapper.
                if (mAlreadySelectedClassList != null && mAlreadySelectedClassList.size() > 0) {
                    for (int j = 0; j < mAlreadySelectedClassList.size(); j++) {
                        if (linkageClassInfoWrapper.getTeacherVisibleGradeClass().getGradeClassId().equals(
                                mAlreadySelectedClassList.get(j).getTeacherVisibleGradeClass().getGradeClassId())) {
                            linkageClassInfoWrapper.setStatus(mAlreadySelectedClassList.get(j).getStatus());
                        }
                    }
                }
                mClassInfoWrapperList.add(linkageClassInfoWrapper);
            }
            // Cleared after being applied once, so a later reload of the class list does not
            // reapply old statuses.
            if (mAlreadySelectedClassList != null) {
                mAlreadySelectedClassList.clear();
            }

            // Checks the first class, making it the class whose students are shown.
            mClassAdapter.check(0);
        }
    }


    /**
     * 获取班级学生成功
     *
     * @param gradeClassStudentList 班级学生集合
     * @param classPosition         加载数据的班级位置
     */
    @Override
    public void getGradeClassStudentInfoSuccess(List<GradeClassStudent> gradeClassStudentList, int classPosition) {
        // Another class is selected now. Its child list stays null, so selecting this class again
        // fetches it anew.
        if (classPosition != mClassAdapter.getCurrentIndex()) {
            return;
        }

        // 先清空中间的学生对象集合
        mStudentInfoWrapperList.clear();
        // An empty reply caches an empty list, so checking this class again shows "no data"
        // without another fetch.
        if (gradeClassStudentList == null || gradeClassStudentList.size() == 0) {
            mClassInfoWrapperList.get(classPosition).setChildList(new ArrayList<>());
            mStudentPageLoadView.showErrorImage(0, null,
                    ResourceHelper.getString(this, R.string.notice_no_data));
        } else {
            mStudentPageLoadView.hide();

            refreshGradeClassStudentList(gradeClassStudentList, classPosition);
            // A copy is cached so that later clears of the shown list leave the cache intact. The
            // wrapper objects are shared, so check flags set on them are visible through both
            // lists.
            mClassInfoWrapperList.get(classPosition).setChildList(
                    new ArrayList<>(mStudentInfoWrapperList));
            mStudentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 班级学生集合刷新
     *
     * @param gradeClassStudentList 刷新的集合
     * @param classPosition         班级的位置
     */
    public void refreshGradeClassStudentList(List<GradeClassStudent> gradeClassStudentList, int classPosition) {
        // 记忆功能
        List<Integer> checkedIndexes = new ArrayList<>();
        // Matching uses contains and remove, so it relies on the wrapper's equals. For example, if
        // the 2nd and 4th of 4 fetched students were picked earlier, indexes [1, 3] go to the
        // adapter and both are removed from the leftover picks.
        boolean isNeedSetIndex = false;
        for (int i = 0; i < gradeClassStudentList.size(); i++) {
            LinkageClassStudentInfoWrapper classStudentInfoWrapper =
                    new LinkageClassStudentInfoWrapper(gradeClassStudentList.get(i));

            // 如果当前已选择学生集合中包含，则设置 选中，和 选中下标
            if (mAlreadySelectedStudentList != null && mAlreadySelectedStudentList.contains(classStudentInfoWrapper)) {
                checkedIndexes.add(i);
                isNeedSetIndex = true;
                classStudentInfoWrapper.setChecked(true);
                mAlreadySelectedStudentList.remove(classStudentInfoWrapper);
            }
            mStudentInfoWrapperList.add(classStudentInfoWrapper);
        }

        // 恢复选中状态
        if (isNeedSetIndex) {
            mClassAdapter.setChildCurrentIndexes(checkedIndexes, classPosition);
        }
    }

    /**
     * 刷新学生 recyclerView
     *
     * @param gradeClassStudentList 更新的集合
     * @param classPosition         班级位置
     */
    public void refreshStudentWrapperList(List<LinkageClassStudentInfoWrapper> gradeClassStudentList, int classPosition) {
        // Cleared before the empty check, so empty input leaves the student list blank.
        mStudentInfoWrapperList.clear();
        if (gradeClassStudentList == null || gradeClassStudentList.size() == 0) {
            return;
        }
        // 记忆功能
        List<Integer> checkedIndexes = new ArrayList<>();
        boolean isNeedSetIndex = false;
        for (int i = 0; i < gradeClassStudentList.size(); i++) {
            LinkageClassStudentInfoWrapper classStudentInfoWrapper = gradeClassStudentList.get(i);
            // 存储已选择的学生下标
            if (classStudentInfoWrapper.isChecked()) {
                // Checked flags stored on the cached wrappers are turned back into adapter
                // indexes; for example, flags on rows 0 and 2 give [0, 2].
                checkedIndexes.add(i);
                isNeedSetIndex = true;
            }
            mStudentInfoWrapperList.add(classStudentInfoWrapper);
        }

        // 恢复选中状态
        if (isNeedSetIndex) {
            mClassAdapter.setChildCurrentIndexes(checkedIndexes, classPosition);
        }
    }

    /**
     * 获取年纪班级失败
     */
    @Override
    public void getTeacherVisibleGradeClassFailed() {
        // The base class's error view offers a retry, which reaches retry() and reloads the class
        // list.
        showLoadError();
    }

    @Override
    public void getGradeClassStudentFailed() {
        // The retry button refetches whichever class is current when it is tapped, passing true.
        mStudentPageLoadView.show(false, "",
                ResourceHelper.getString(this, R.string.notice_load_error_hint),
                ResourceHelper.getString(this, R.string.retry), view -> {
                    int currentIndex = mClassAdapter.getCurrentIndex();
                    LinkageTeacherVisibleClassInfoWrapper linkageClassInfoWrapper = mClassInfoWrapperList.get(currentIndex);
                    mPresenter.getGradeClassStudentInfo(linkageClassInfoWrapper.getTeacherVisibleGradeClass().getGradeClassId(),
                            true, mClassAdapter.getCurrentIndex());
                });
    }

    @Override
    public void retry() {
        // Reloads the whole class list from the start.
        initData();
    }


    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and keeps its
        // earlier selection.
        finish();
    }


    /**
     * 显示搜索条件筛选框
     */
    public void showFilterTypePopupMenu() {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(this);
            List<PopupListItem> listItems = new ArrayList<>();
            // The ids 0, 1 and 2 are parsed into mCurrentFilterType, and the switch below handles
            // these three values.
            listItems.add(new PopupListItem(String.valueOf(0), "全部"));
            listItems.add(new PopupListItem(String.valueOf(1), "已选择"));
            listItems.add(new PopupListItem(String.valueOf(2), "未选择"));
            mPopupMenu.setOnItemSelectedListener(popupListItem -> {
                mStudentInfoWrapperList.clear();

                mCurrentFilterType = Integer.parseInt(popupListItem.getId());

                List<LinkageClassStudentInfoWrapper> tempSelectedStudent = new ArrayList<>();
                int classWrapperIndex = mClassAdapter.getCurrentIndex();
                List<LinkageClassStudentInfoWrapper> studentInfoWrapperList =
                        mClassInfoWrapperList.get(classWrapperIndex).getChildList();
                // The class's students are still loading or failed to load.
                if (studentInfoWrapperList == null) {
                    return;
                }

                switch (mCurrentFilterType) {
                    case 0:
                        // "All" uses the cached child list itself rather than a copy; its items
                        // are then added to the shown list.
                        tempSelectedStudent = studentInfoWrapperList;
                        break;
                    case 1:
                        for (int i = 0; i < studentInfoWrapperList.size(); i++) {
                            if (studentInfoWrapperList.get(i).isChecked()) {
                                tempSelectedStudent.add(studentInfoWrapperList.get(i));
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < studentInfoWrapperList.size(); i++) {
                            if (!studentInfoWrapperList.get(i).isChecked()) {
                                tempSelectedStudent.add(studentInfoWrapperList.get(i));
                            }
                        }
                        break;
                    default:
                        break;
                }

                // An empty result, such as "checked" when nothing is checked, shows the no-data
                // view instead of rows.
                if (tempSelectedStudent == null || tempSelectedStudent.size() == 0) {
                    mStudentPageLoadView.showErrorImage(0, null,
                            ResourceHelper.getString(this, R.string.notice_no_data));
                } else {
                    mStudentPageLoadView.hide();
                    mStudentInfoWrapperList.addAll(tempSelectedStudent);
                }
                mStudentAdapter.restoreSelectedStatus();
                mStudentAdapter.notifyDataSetChanged();
            });
            mPopupMenu.setData(listItems);
        }

        // Skips showing the menu when it is already open.
        if (!mPopupMenu.isShowing()) {
            mPopupMenu.showAsDropDown(mFilterLayout, 0, 0, Gravity.END);
        }
    }
}
