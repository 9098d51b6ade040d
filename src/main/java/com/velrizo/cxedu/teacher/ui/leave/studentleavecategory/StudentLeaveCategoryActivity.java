/*
 * Shows a pick list of student leave categories and hands the chosen one back to the caller as an
 * activity result. onCreate attaches the presenter, builds the list, then asks the presenter to
 * load. The presenter answers through the success or failed callback, which refill the shared
 * mDataList behind the adapter or switch the page load view to its empty or error state. Tapping a
 * row ends the screen with RESULT_OK, and retry reruns the same load.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavecategory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.StudentLeaveCategoryAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveCategory;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StudentLeaveCategoryActivity extends BaseLoadingActivity<IStudentLeaveCategoryView,
        StudentLeaveCategoryPresenter> implements IStudentLeaveCategoryView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.studentLeaveCategoryRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * holding the same reference.
     */
    private List<StudentLeaveCategory> mDataList;
    private StudentLeaveCategoryAdapter mAdapter;

    /**
     * The caller must handle the result in onActivityResult under requestCode; a chosen item
     * arrives under the "student_leave_category" extra.
     */
    public static void startAction(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StudentLeaveCategoryActivity.class),
                requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching comes before initData because the presenter's callbacks do nothing without an
        // attached view, and initView must run before initData so mDataList and mAdapter exist
        // when a result arrives.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new StudentLeaveCategoryAdapter(this, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The click position indexes mDataList directly, which works because the adapter was
            // built on this same list.
            intent.putExtra("student_leave_category", mDataList.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        // A transparent divider only adds spacing between rows, and showLastDivider adds the same
        // gap below the final row.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_crude_line_height)
                .colorResId(R.color.transparent)
                .showLastDivider()
                .build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.student_leave_category_title);
    }

    @Override
    public void initData() {
        mPresenter.getStudentLeaveType();
    }

    @Override
    public StudentLeaveCategoryPresenter createPresenter() {
        return new StudentLeaveCategoryPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_student_leave_category;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getStudentLeaveCategorySuccess(List<StudentLeaveCategory> studentLeaveCategories) {
        // Clearing first makes a retry replace rows rather than append them; for a null or empty
        // result the adapter is still notified so earlier rows disappear behind the empty state.
        mDataList.clear();
        if (studentLeaveCategories == null || studentLeaveCategories.size() == 0) {
            showEmptyData();
            mAdapter.notifyDataSetChanged();
            return;
        }
        mPageLoadingView.hide();
        mDataList.addAll(studentLeaveCategories);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStudentLeaveCategoryFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        initData();
    }
}
