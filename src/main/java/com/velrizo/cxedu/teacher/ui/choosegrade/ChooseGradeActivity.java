/*
 * Shows the grade classes a teacher can see, and opens a different screen for the tapped class
 * depending on a mode passed in the launching intent. On creation it attaches the presenter and
 * builds the list. It then fills the list first from the local cache and then from a network
 * request through ChooseGradePresenter. Server results replace the cached rows and are written
 * back to the cache. Empty or failed responses show the empty or error page only when no cached
 * rows exist, so cached data stays visible otherwise.
 */
package com.velrizo.cxedu.teacher.ui.choosegrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseGradeAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classmanage.manage.ClassManageActivity;
import com.velrizo.cxedu.teacher.ui.contactmail.maillist.MailListActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.comment.CommentActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 选择年级班级
 */
public class ChooseGradeActivity
        extends BaseLoadingActivity<IChooseGradeView, ChooseGradePresenter>
        implements IChooseGradeView {

    /**
     * These three fields are filled by ChooseGradeActivity_ViewBinding using the listed ids, and
     * must not be touched before binding.
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.chooseGradeRecycler)
    RecyclerView mChooseGradeRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ChooseGradeAdapter mAdapter;
    private List<TeacherVisibleGradeClass> mDataList;

    // 1:通讯录(默认) 2:评语 3:班级管理
    private int mType;

    /**
     * Starts the screen without the type extra, so initView falls back to mode 1 and taps open the
     * mail list.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ChooseGradeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Only types 1, 2 and 3 are handled; any other value leaves setNeedFilterInCharge uncalled and
     * makes item taps do nothing.
     */
    public static void startAction(Activity activity, int type) {
        Intent intent = new Intent(activity, ChooseGradeActivity.class);
        intent.putExtra("choose_grade_switch_type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The mode is read before the adapter is built, because both the filter flag and the click
        // switch depend on it; a missing extra gives 1.
        mType = getIntent().getIntExtra("choose_grade_switch_type", 1);
        initTopBar();

        mDataList = new ArrayList<>();
        mAdapter = new ChooseGradeAdapter(this, mDataList);
        // Comment and class management modes ask the adapter to filter its rows, while the mail
        // list mode does not.
        switch (mType) {
            case 1: {
                mAdapter.setNeedFilterInCharge(false);
            }
            break;

            case 2:
            case 3: {
                mAdapter.setNeedFilterInCharge(true);
            }
            break;
        }

        mAdapter.setOnItemClickListener((view, position) -> {
            // The adapter position is used directly as an index into mDataList, so the list handed
            // to the adapter and mDataList must keep the same order.
            TeacherVisibleGradeClass teacherVisibleGradeClass = mDataList.get(position);
            switch (mType) {
                case 1: {
                    MailListActivity.startAction(ChooseGradeActivity.this,
                            teacherVisibleGradeClass.getGradeClassId());
                }
                break;

                case 2: {
                    CommentActivity.startAction(ChooseGradeActivity.this,
                            teacherVisibleGradeClass);
                }
                break;

                case 3: {
                    ClassManageActivity.startAction(ChooseGradeActivity.this,
                            teacherVisibleGradeClass.getGradeClassId(),
                            teacherVisibleGradeClass.getClassName());
                }
                break;
            }
        });

        mChooseGradeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Transparent dividers of divider_crude_line_height act as spacing between rows, including
        // after the last one.
        mChooseGradeRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_crude_line_height)
                        .colorResId(R.color.colorTransparent)
                        .showLastDivider()
                        .build());
        mChooseGradeRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.choose_grade_class);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> ChooseGradeActivity.this.finish());
    }

    @Override
    public void initData() {
        // Cached rows are shown at once while the request runs; a null cache simply leaves the
        // list empty.
        List<TeacherVisibleGradeClass> classList = CatchManager
                .getTeacherVisibleGradeClassList(this);
        if (classList != null) {
            mDataList.addAll(classList);
        }
        // The result arrives later in getTeacherGradeClassListSuccess or
        // getTeacherGradeClassListFailed.
        mPresenter.getTeacherVisibleGradeClassList(App.getUser().getUserId());
    }

    @Override
    public ChooseGradePresenter createPresenter() {
        return new ChooseGradePresenter(mLt, Injection
                .provideUserRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getTeacherGradeClassListSuccess(List<TeacherVisibleGradeClass> dataList) {
        // Only a non-empty response replaces the rows. Clearing first keeps the cached rows from
        // being duplicated, and the fresh list is saved back to the cache for the next launch.
        if (dataList != null && dataList.size() != 0) {
            mPageLoadingView.hide();
            mDataList.clear();
            mDataList.addAll(dataList);
            mAdapter.notifyDataSetChanged();
            CatchManager.saveTeacherVisibleGradeClassList(this, mDataList);
        } else {
            // A null or empty response keeps any cached rows; the empty page appears only when
            // nothing was cached.
            if (mDataList.size() == 0) {
                showEmptyData();
            }
        }
    }

    @Override
    public void getTeacherGradeClassListFailed() {
        // The presenter has already shown a toast, so the error page is added only when there are
        // no cached rows to fall back on.
        if (mDataList.size() == 0) {
            showLoadError();
        }
    }

    @Override
    public void retry() {
        // Re-reads the cache and repeats the same request for the same user.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_grade;
    }
}
