/*
 * Lets a teacher pick one student from a class. The class roster comes from ChooseStudentPresenter
 * and is shown as a three-column grid, which swaps to a filtered list while the search box holds
 * text. onCreate attaches the presenter, builds the views in initView and then requests the roster
 * in initData. The presenter answers through getGradeClassStudentListSuccess or
 * getClassStudentListFailed. mAllStudentList and mSearchStudentList are shared with their adapters
 * and refilled in place. A tap in either view goes to doSwitchWithType, which in type 0 returns
 * the student to the caller as an activity result, and the grade-class popup changes the class and
 * reloads.
 */
package com.velrizo.cxedu.teacher.ui.choosestudent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.search.SearchGridAdapter;
import com.velrizo.cxedu.teacher.adapter.search.SearchListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.GradeClassPopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseStudentActivity
        extends BaseLoadingActivity<IChooseStudentView, ChooseStudentPresenter>
        implements IChooseStudentView {

    /**
     * Intent extra key carrying the screen type; it is read once in initView into mType.
     */
    private final static String THING_TYPE = "choose_student_things_type";
    /**
     * Type value sent by startActionForConduct; initTopBar shows the conduct title for it, while
     * doSwitchWithType acts only when mType is 0, which is also the default when the extra is
     * absent.
     */
    private final static int CONDUCT_JUDGEMENT = 1;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.chooseStudentTitle)
    TextView mTitleTextView;
    @BindView(R.id.chooseStudentSwitchGradeClassTextView)
    TextView mSwitchGradeClassTextView;
    @BindView(R.id.chooseStudentEditText)
    EditText mEditText;
    @BindView(R.id.chooseStudentEditContainer)
    LinearLayout mEditContainer;
    @BindView(R.id.chooseStudentGridRecycler)
    RecyclerView mGridRecycler;
    @BindView(R.id.chooseStudentDisplayRecycler)
    RecyclerView mDisplayRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    /**
     * Class whose roster is shown; it starts as App.getCurrentGradeClass() and is replaced when a
     * class is picked from the popup, so initData loads the class named in the switch label.
     */
    private TeacherAboutGradeClass.TeachGradeClassesBean mCurrentGradeClass;

    /**
     * Backing list of the grid adapter and the source for every search; it is cleared and refilled
     * rather than reassigned, because the adapter keeps this same reference.
     */
    private List<GradeClassStudent> mAllStudentList;
    /**
     * Backing list of the search list adapter, refilled in place from each search result for the
     * same reason.
     */
    private List<GradeClassStudent> mSearchStudentList;
    private SearchGridAdapter<GradeClassStudent> mGridAdapter;
    private SearchSortHelper<GradeClassStudent> mSearchSortHelper;
    private GradeClassPopupMenu mGradeClassPopupMenu;
    private SearchListAdapter<GradeClassStudent> mSearchAdapter;
    private int mType = 0;

    /**
     * Opens the picker so that its result comes back to the caller's onActivityResult under
     * requestCode; passing 0 as type makes a tap return the chosen student.
     */
    public static void startAction(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, ChooseStudentActivity.class);
        intent.putExtra(THING_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker in conduct mode with startActivity, so no result is delivered to the
     * caller.
     */
    public static void startActionForConduct(Activity activity) {
        Intent intent = new Intent(activity, ChooseStudentActivity.class);
        intent.putExtra(THING_TYPE, CONDUCT_JUDGEMENT);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before initData, because getClassStudentList calls
        // getView() straight away.
        mPresenter.onAttach(this);
        // initView runs before initData, since initData reads mCurrentGradeClass and the success
        // callback needs mGridAdapter, and both are set here.
        initView();
        initData();
    }

    @Override
    public void initView() {
        // mType must be read before initTopBar, which picks the title from it.
        mType = getIntent().getIntExtra(THING_TYPE, 0);
        mSearchSortHelper = new SearchSortHelper<>();
        mCurrentGradeClass = App.getCurrentGradeClass();
        mSearchStudentList = new ArrayList<>();
        mAllStudentList = new ArrayList<>();
        initTopBar();
        mSwitchGradeClassTextView.setText(mCurrentGradeClass.getClassName());
        // The watcher uses mSearchAdapter, which initSearchList assigns at the end of this method.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns to the full grid, and any text hides the grid and shows the
                // filtered list; typing one letter switches views, and deleting it switches back.
                if (s == null || s.length() == 0) {
                    mGridRecycler.setVisibility(View.VISIBLE);
                    mDisplayRecycler.setVisibility(View.GONE);
                } else {
                    mGridRecycler.setVisibility(View.GONE);
                    mDisplayRecycler.setVisibility(View.VISIBLE);
                    // The search runs over the whole roster; the callback copies the result into
                    // mSearchStudentList and refreshes the list adapter.
                    mSearchSortHelper.search(s, mAllStudentList, result -> {
                        mSearchStudentList.clear();
                        mSearchStudentList.addAll(result);
                        mSearchAdapter.notifyDataSetChanged();
                    });
                }
            }
        });
        initGridList();
        initSearchList();
    }

    public void initGridList() {
        mGridAdapter = new SearchGridAdapter<>(this, mAllStudentList);
        // The position indexes mAllStudentList directly, since the grid shows that list
        // unfiltered.
        mGridAdapter.setOnItemClickListener((view, position) -> doSwitchWithType(mAllStudentList.get(position)));
        // Three columns; the first-row check in the decoration below also uses 3, so change both
        // together.
        mGridRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mGridRecycler.addItemDecoration(new GridDividerItemDecoration(this, QMUIDisplayHelper.dp2px(this, 15),
                R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                super.getItemOffsets(outRect, view, parent, state);
                // extra top spacing for the first row
                if (parent.getLayoutManager().getPosition(view) < 3) {
                    // With three columns, positions 0, 1 and 2 get a 15dp top offset, while
                    // position 3, the start of the second row, keeps the offset from the parent
                    // decoration.
                    outRect.top = QMUIDisplayHelper.dp2px(ChooseStudentActivity.this, 15);
                }
            }
        });
        mGridRecycler.setAdapter(mGridAdapter);
    }

    /**
     * Only mode 0 reacts: the student goes into the result Intent under
     * IntentParamKey.SEARCH_RESULT with RESULT_OK, and the screen closes; in any other mode a tap
     * does nothing.
     */
    private void doSwitchWithType(GradeClassStudent classStudent) {
        if (mType == 0) {
            Intent intent = new Intent();
            intent.putExtra(IntentParamKey.SEARCH_RESULT, classStudent);
            setResult(RESULT_OK, intent);
            finish(false);
        }
    }

    public void initSearchList() {
        mSearchAdapter = new SearchListAdapter<>(this, mSearchStudentList);
        // The position indexes mSearchStudentList, so it refers to the filtered row the user sees,
        // not to the full roster.
        mSearchAdapter.setOnItemClickListener((view, position) -> doSwitchWithType(mSearchStudentList.get(position)));
        mDisplayRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDisplayRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal))
                .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .build());
        mDisplayRecycler.setAdapter(mSearchAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Conduct mode gets its own top bar title; the heading text below is set in every mode.
        if (mType == CONDUCT_JUDGEMENT) {
            mTopBar.setTitle(R.string.conduct_ajudgement);
        }
        mTitleTextView.setText(R.string.choose_student);
        mTopBar.setBackgroundDividerEnabled(false);
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without setResult, so a caller using startAction receives
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Loads the roster of the selected class; retry and a popup selection also call this.
        mPresenter.getClassStudentList(mCurrentGradeClass.getGradeClassId());
    }

    @Override
    public ChooseStudentPresenter createPresenter() {
        // Wires the presenter to this activity, the lifecycle transformer mLt and the config
        // repository.
        return new ChooseStudentPresenter(this, mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getGradeClassStudentListSuccess(List<GradeClassStudent> studentList) {
        // A null or empty result empties mAllStudentList and shows the empty state.
        if (studentList == null || studentList.size() == 0) {
            // Clearing first keeps the grid from showing the previous class's students when the
            // new class has none.
            mAllStudentList.clear();
            mGridAdapter.notifyDataSetChanged();
            showEmptyData();
        } else {
            // Hides the page loading view before the grid is filled; the empty branch uses
            // showEmptyData instead.
            mPageLoadingView.hide();
            mAllStudentList.clear();
            mAllStudentList.addAll(studentList);
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getClassStudentListFailed() {
        showLoadError();
    }

    @OnClick({R.id.chooseStudentSwitchGradeClassTextView})
    public void onViewClicked() {
        showGradeClassPopup();
    }

    public void showGradeClassPopup() {
        // The popup is built on first use and then reused; its listener swaps the current class,
        // updates the label and reloads.
        if (mGradeClassPopupMenu == null) {
            mGradeClassPopupMenu = new GradeClassPopupMenu(this);
            mGradeClassPopupMenu.setOnItemSelectedListener(new GradeClassPopupMenu.OnItemSelectedListener() {
                @Override
                public void onItemSelected(TeacherAboutGradeClass.TeachGradeClassesBean bean) {
                    mCurrentGradeClass = bean;
                    mSwitchGradeClassTextView.setText(mCurrentGradeClass.getClassName());
                    initData();
                }
            });
        }
        // Skips a second showAsDropDown while the popup is already open.
        if (!mGradeClassPopupMenu.isShowing()) {
            mGradeClassPopupMenu.showAsDropDown(mSwitchGradeClassTextView, 0, 0);
        }
    }

    @Override
    public void retry() {
        // Reloads the current class after a load error.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_student;
    }
}
