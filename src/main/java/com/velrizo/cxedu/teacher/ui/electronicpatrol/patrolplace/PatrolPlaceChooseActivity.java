/*
 * A multi-select picker of patrol places that returns the chosen places to the caller. The caller
 * passes the places it already chose; pages fetched through PatrolPlacePresenter are added to
 * mDataList, and any row equal to one of those places starts checked. Unchecking a row also
 * removes it from that pre-chosen list, so later pages and refreshes do not check it again. The
 * confirm button turns the adapter's checked indexes back into PatrolPlaceModel objects and
 * finishes with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolPlaceChooseAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplacedetail.PatrolPlaceDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatrolPlaceChooseActivity extends BaseRefreshLoadActivity<IPatrolPlaceView, PatrolPlacePresenter> implements IPatrolPlaceView {

    /**
     * checkedList may be null. Every read of mCheckedList checks for null first. The result comes
     * back under the same ELECTRONIC_PATROL_PLACE_MODEL_LIST key, with the given requestCode.
     */
    public static void startActionForResult(Activity activity, ArrayList<PatrolPlaceModel> checkedList, int requestCode) {
        Intent intent = new Intent(activity, PatrolPlaceChooseActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL_LIST, checkedList);
        activity.startActivityForResult(intent, requestCode);
    }


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Holds the places pre-selected by the caller, or null. It is used only to decide which loaded
     * rows start checked, and it only shrinks, through onUnChecked.
     */
    private List<PatrolPlaceModel> mCheckedList;
    /**
     * Holds all rows loaded so far, across pages, in display order. Adapter positions and the
     * indexes from getCurrentIndexes point into this list.
     */
    private List<PatrolPlaceModel> mDataList;
    private PatrolPlaceChooseAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before initData starts the first load, so the presenter has a view
        // when results arrive.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_place;
    }


    @Override
    public PatrolPlacePresenter createPresenter() {
        // The repository comes from Injection with the application context. mLt is passed so that
        // requests can be tied to the activity's lifecycle.
        return new PatrolPlacePresenter(this, this.mLt, Injection.provideElectronicPatrolRepository(this.getApplicationContext()));
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // Forwards the same page number and refresh flag to the presenter. The flag returns in
        // getDataSuccess and decides whether to clear or to append.
        mPresenter.patrolPlaceGetPage(page, isRefresh);
    }

    @Override
    public void initView() {
        mCheckedList = getIntent().getParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL_LIST);

        super.initView();

        initTopBar();

        mDataList = new ArrayList<>();

        mAdapter = new PatrolPlaceChooseAdapter(this, mDataList, BaseCheckRecyclerViewAdapter.MODE_MULTI);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Opens the detail screen for the tapped row. The row's own model is passed, not its
            // index.
            PatrolPlaceDetailActivity.startAction(PatrolPlaceChooseActivity.this, mDataList.get(position), false);
        });
        mAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {

            }

            @Override
            public void onCheckedAll() {

            }

            // Removal uses PatrolPlaceModel equality, the same test as the contains check in
            // getDataSuccess. After a place is unchecked, a refresh no longer marks it checked.
            // Checking a row never adds it to mCheckedList.
            @Override
            public void onUnChecked(int position) {
                if (mCheckedList != null && mCheckedList.size() > 0) {
                    mCheckedList.remove(mDataList.get(position));
                }
            }

            @Override
            public void onUnCheckedAll() {

            }
        });

        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .build());
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.electronic_patrol_place);
        mTopBar.addRightTextButton(R.string.confirm, ResourceHelper.getColor(this, R.color.colorPrimary)).setOnClickListener(view -> {
            // Each returned index is a position in mDataList. For example, indexes [0, 3] return
            // rows 0 and 3, in that order. With nothing checked, an empty list is still returned
            // with RESULT_OK.
            List<Integer> currentIndexes = mAdapter.getCurrentIndexes(true);

            ArrayList<PatrolPlaceModel> list = new ArrayList<>();
            for (int i = 0; i < currentIndexes.size(); i++) {
                list.add(mDataList.get(currentIndexes.get(i)));
            }

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL_LIST, list);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        // autoRefresh starts the first load through the refresh layout, instead of calling
        // loadPageData directly.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        // Counts every loaded row, across pages, for the base class.
        return mDataList.size();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        // True only when no row has been loaded yet.
        if (mDataList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // The base class handles the page result first, and then the rows are merged here.
        super.getDataSuccess(pageModel, isRefresh);

        // A refresh replaces every row, while a load-more appends. This changes the offset
        // computed below: 0 after a clear, otherwise the count already listed.
        if (isRefresh) {
            mDataList.clear();
        }

        List<PatrolPlaceModel> content = pageModel.getContent();
        // contains decides, by PatrolPlaceModel equality, which items start checked. The indexes
        // are positions within mDataList, so this page's items are offset past the rows already
        // listed. setCurrentIndexes adds them to the rows checked so far.
        int offset = mDataList.size();
        List<Integer> currentIndexes = new ArrayList<>();
        if (mCheckedList != null && mCheckedList.size() > 0) {
            for (int x = 0; x < content.size(); x++) {
                if (mCheckedList.contains(content.get(x))) {
                    content.get(x).setChecked(true);
                    // For example, if 20 rows are already loaded and the third item in content (x
                    // = 2) matches, index 22 is recorded.
                    currentIndexes.add(offset + x);
                }
            }
        }
        // The rows are appended only after the indexes are computed, because offset must be the
        // size before this page.
        mDataList.addAll(content);

        // If nothing on this page matches, the list passed here is empty.
        mAdapter.setCurrentIndexes(currentIndexes);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void patrolPlaceDeleteSuccess(int pos) {
        //没有删除指令
    }
}
