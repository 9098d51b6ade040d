/*
 * Shows a paged, pull-to-refresh list of patrol groups and returns the one the user taps to the
 * calling screen. The presenter is attached before the views are built. initData then starts an
 * automatic refresh. Page requests reach the presenter through the loadPageData override. The
 * fetched page comes back through getDataSuccess, which fills the list shared with the adapter.
 * The group id passed in by startAction marks the previously chosen group as checked. Tapping a
 * row ends the screen with that group as the result. Tapping the row's detail link opens a
 * read-only detail screen instead.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupchoose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolGroupChooseAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupdetail.PatrolGroupDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the base refresh/load-more screen with the chooser view contract, and uses
 * PatrolGroupPresenter for paging.
 */
public class PatrolGroupChooseActivity extends BaseRefreshLoadActivity<IPatrolGroupView, PatrolGroupPresenter> implements IPatrolGroupView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private List<PatrolGroupModel> mDataList;
    private PatrolGroupChooseAdapter mAdapter;
    //巡查组ID
    private String mPatrolGroupId;

    /**
     * Opens the chooser for a result. The caller gets the chosen group back under
     * ELECTRONIC_PATROL_GROUP_MODEL with RESULT_OK, matched by requestCode. patrolGroupId is the
     * current choice and is used only to pre-check a row.
     */
    public static void startAction(Activity activity, String patrolGroupId, int requestCode) {
        Intent intent = new Intent(activity, PatrolGroupChooseActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL_ID, patrolGroupId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching first matters because initData triggers a request whose results are delivered
        // to this view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        // This may be null or empty when nothing was chosen before; getDataSuccess then skips the
        // pre-check.
        mPatrolGroupId = getIntent().getStringExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL_ID);
        // The adapter holds this same list, so it must only be changed in place (clear/addAll),
        // never reassigned.
        mDataList = new ArrayList<>();
        mAdapter = new PatrolGroupChooseAdapter(this, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The detail link opens the detail screen with editing off. Any other click on the row
            // confirms that group as the choice.
            if (view.getId() == R.id.patrolGroupChooseSeeDetailTextView) {
                //查看详情
                PatrolGroupDetailActivity.startAction(PatrolGroupChooseActivity.this, mDataList.get(position), false);
            } else {
                Intent intent = new Intent();
                // The model is sent as a Parcelable, so PatrolGroupModel must implement that
                // interface for this cast to succeed.
                intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL, (Parcelable) mDataList.get(position));
                // Setting the result before finish is what lets the caller's onActivityResult
                // receive the group.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line).build());
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.patrol_group_choose_title);
    }

    @Override
    public void initData() {
        // This only starts the refresh; the actual page request goes out through loadPageData.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public PatrolGroupPresenter createPresenter() {
        // mLt ties the repository request to this activity's lifecycle, so a response arriving
        // after teardown is dropped.
        return new PatrolGroupPresenter(this, mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        // The base class runs its own page bookkeeping first, then the presenter fetches that
        // page.
        super.loadPageData(page, isRefresh);
        mPresenter.getPatrolGroupList(page, isRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        // This counts every page loaded so far, not just the latest one.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // The base class handles its paging state before the list is touched.
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            // A refresh replaces the list, while load-more appends to it. For example, if page 1
            // holds 10 groups and page 2 holds 5, the list holds 15 after page 2 loads.
            mDataList.clear();
        }
        List<PatrolGroupModel> list = pageModel.getContent();
        // Each incoming page is scanned, and only the first matching row is checked because of the
        // break. For example, with a saved id "A" and page ids [B, A, A], only index 1 is checked.
        if (!TextUtils.isEmpty(mPatrolGroupId)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPatrolTeamId().equals(mPatrolGroupId)) {
                    list.get(i).setChecked(true);
                    break;
                }
            }
        }
        mDataList.addAll(list);
        // A full rebind covers both the cleared refresh case and the appended case.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_group_choose;
    }
}
