/*
 * Lets the user walk down a school's department tree and return one chosen department. The
 * presenter loads the top level for the logged-in user's school. A breadcrumb row (mTitleList) and
 * a SparseArray keyed by breadcrumb index record the list shown at each level, so the two must
 * grow and shrink together. Tapping a row's subordinate area goes down one level, tapping a
 * breadcrumb goes back to that level, and tapping elsewhere on a row selects it. The confirm
 * button returns the selection.
 */
package com.velrizo.cxedu.teacher.ui.choosedepartment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseDepartmentAdapter;
import com.velrizo.cxedu.teacher.adapter.ChooseDepartmentTitleAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择部门页面
 */

public class ChooseDepartmentActivity
        extends BaseLoadingActivity<IChooseDepartmentView, ChooseDepartmentPresenter>
        implements IChooseDepartmentView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.chooseDepartmentTitleRecycler)
    RecyclerView mTitleRecycler;
    @BindView(R.id.chooseDepartmentRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ChooseDepartmentAdapter mAdapter;
    /**
     * Breadcrumb labels; index i names the level stored under key i of mTitleSparseArray.
     */
    private List<String> mTitleList;
    private List<TeacherDepartmentWithChild> mShowList;
    private List<TeacherDepartmentWithChild> mSourceList;
    /**
     * Key i holds the departments shown at breadcrumb i. Keys stay 0 to size-1 because new levels
     * are put at key size(), so removeAt(i) hits the same entry as key i.
     */
    private SparseArray<List<TeacherDepartmentWithChild>> mTitleSparseArray;
    private ChooseDepartmentTitleAdapter mTitleAdapter;
    /**
     * The one selected department. It survives level changes, so a row selected on another level
     * stays selected until another row replaces it.
     */
    private TeacherDepartmentWithChild mCurrentSelectedChild;

    /**
     * On confirm the caller gets RESULT_OK with the TeacherDepartmentWithChild under
     * "teacher_department".
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseDepartmentActivity.class);
        activity.startActivityForResult(intent, requestCode);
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
        initTopBar();

        mTitleList = new ArrayList<>();
        mSourceList = new ArrayList<>();
        mShowList = new ArrayList<>();
        mTitleSparseArray = new SparseArray<>();
        mTitleAdapter = new ChooseDepartmentTitleAdapter(this, mTitleList);
        mTitleAdapter.setOnItemClickListener((view, position) -> {
            mShowList.clear();
            // Position 0 always shows the full top-level list; other positions show the children
            // saved for that level.
            if (position == 0) {
                mShowList.addAll(mSourceList);
            } else {
                List<TeacherDepartmentWithChild> children = mTitleSparseArray.get(position);
                if (children != null) {
                    mShowList.addAll(children);
                }
            }

            //  移除之后所有的分支
            for (int i = mTitleSparseArray.size() - 1; i > position; i--) {
                // The loop runs from the last level downward so each removal leaves the lower
                // indexes still to visit unchanged. Example: breadcrumbs Top, A, B (keys 0 to 2);
                // tapping A (position 1) gives i=2, which removes B and leaves Top, A with A's
                // children shown.
                mTitleList.remove(i);
                mTitleSparseArray.removeAt(i);
            }

            mTitleAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();

        });
        mTitleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false));
        mTitleRecycler.setAdapter(mTitleAdapter);

        mAdapter = new ChooseDepartmentAdapter(this, mShowList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // One listener serves the whole row; the clicked view's id tells going down from
            // selecting.
            TeacherDepartmentWithChild child = mShowList.get(position);
            if (view.getId() == R.id.chooseDepartmentSubordinateLayout) {
                //  查看下级
                List<TeacherDepartmentWithChild> myChildren = child.getChildren();
                // The key equals the index the new breadcrumb gets on the next line, which keeps
                // titles and keys aligned.
                mTitleSparseArray.put(mTitleSparseArray.size(), myChildren);
                mTitleList.add(child.getLabel());
                mTitleAdapter.notifyDataSetChanged();

                //  标题滚动到最后
                mTitleRecycler.smoothScrollToPosition(mTitleList.size() - 1);

                mShowList.clear();
                mShowList.addAll(myChildren);
                mAdapter.notifyDataSetChanged();
            } else {
                // The old flag is cleared only when a different department is tapped. Tapping the
                // selected one again leaves it selected, because selection does not toggle off.
                if (mCurrentSelectedChild != null && !child.equals(mCurrentSelectedChild)) {
                    mCurrentSelectedChild.setSelected(false);
                }
                //  如果相等说明没有发生任何变化
                if (!child.equals(mCurrentSelectedChild)) {
                    mCurrentSelectedChild = child;
                    mCurrentSelectedChild.setSelected(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());

        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.choose_department);
    }

    @Override
    public void initData() {
        // The school id comes from the logged-in user held by App.
        mPresenter.getDepartmentWithChildren(App.getUser().getSchoolId());
    }

    @Override
    public ChooseDepartmentPresenter createPresenter() {
        return new ChooseDepartmentPresenter(mLt,
                Injection.provideFlowRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @OnClick(R.id.chooseDepartmentConfirmButton)
    public void onViewClicked() {
        // Confirming needs a selection; without one, a hint toast is shown and the screen stays
        // open.
        if (mCurrentSelectedChild == null) {
            showToast(R.string.choose_department_hint);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("teacher_department", mCurrentSelectedChild);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getDepartmentWithChildrenSuccess(List<TeacherDepartmentWithChild> dataList) {
        if (dataList == null || dataList.size() == 0) {
            // With no departments the breadcrumb row is hidden as well as showing the empty page.
            mTitleRecycler.setVisibility(View.GONE);
            showEmptyData();
            return;
        }

        mPageLoadingView.hide();

        mTitleRecycler.setVisibility(View.VISIBLE);
        // Level 0 maps to mSourceList itself, which is filled a few lines below; because both
        // refer to the same object, putting it before filling is fine.
        mTitleSparseArray.put(0, mSourceList);
        // The first breadcrumb is at index 0, matching key 0.
        mTitleList.add(getString(R.string.choose_department_first_page_title));
        mTitleAdapter.notifyDataSetChanged();

        mSourceList.addAll(dataList);
        mShowList.addAll(mSourceList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDepartmentWithChildrenFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        super.retry();

        // Shows the page loader again before sending the request once more.
        mPageLoadingView.show(null, null);
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_department;
    }
}
