/*
 * Shows a calendar-style list of checks made by the current user for one check start id, with each
 * row showing the time, date and weekday of its check. Pages come from the shared presenter.
 * getDataSuccess keeps the raw entities in mDataList and builds a parallel list of SafetyCheckTime
 * rows, which the adapter displays and which also sets the item count and the empty state. A
 * refresh clears both lists before the page is added, so they keep the same length and indexes.
 * Tapping a row opens its detail screen using the id copied into that row.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.safetycheck.FindSafetyChecksByUserListEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckTime;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckTimeDetailAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel.SafetyCheckDetailListActivity;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SafetyTimeActivity extends BaseRefreshLoadActivity<ISafetyChecksView, SafetyChecksPresenter>
        implements ISafetyChecksView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private String safetyCheckId;
    private SafetyCheckTimeDetailAdapter adapter;
    /**
     * Display rows built from mDataList, one per entity at the same index; the adapter,
     * getDataSize and isDataEmpty all use this list.
     */
    private List<SafetyCheckTime> list = new ArrayList<>();
    /**
     * Raw entities as received, kept alongside list but not shown directly.
     */
    private List<FindSafetyChecksByUserListEntity> mDataList = new ArrayList<>();

    public static void startAction(Activity context, String safetyCheckStartId) {
        Intent intent = new Intent(context, SafetyTimeActivity.class);
        intent.putExtra("safety_check_start_id", safetyCheckStartId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Here the view is built before initData starts the refresh, so the adapter exists when
        // the first page arrives.
        super.onCreate(savedInstanceState); mPresenter.onAttach(this);
        initView();
        initTopBar();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        mCommonRefreshLayout.setEnableLoadMore(true);
        mCommonRefreshLayout.setEnableRefresh(true);

        // The adapter holds this list instance, so getDataSuccess fills it in place.
        adapter = new SafetyCheckTimeDetailAdapter(this, list);

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .build());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The row carries the entity id copied in getDataSuccess, so the click needs only
                // the display list.
                SafetyCheckDetailListActivity.startAction(SafetyTimeActivity.this, list.get(position).id, 1);
            }
        });
        mCommonRefreshRecycler.setAdapter(adapter);

    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        return list.size();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle("检查日历");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Read before autoRefresh because every page request sends this id.
        safetyCheckId = getIntent().getStringExtra("safety_check_start_id");
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // The current user goes in the checksUser slot here, whereas the fragment fills
        // belongUsers; no time range or status is sent.
        mPresenter.getSafetyCheckList("", "", page, "", App.getUser().getUserId(), "", safetyCheckId, isRefresh);
    }


    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            // Both lists are cleared together so the indexes in list keep matching mDataList.
            mDataList.clear();
            list.clear();
        }
        mDataList.addAll(pageModel.getContent());

        // Each entity in the page becomes one SafetyCheckTime row, appended after any rows already
        // loaded.
        for (int i = 0; i < pageModel.getContent().size(); i++) {
            SafetyCheckTime detailListModel = new SafetyCheckTime();
            FindSafetyChecksByUserListEntity model = (FindSafetyChecksByUserListEntity) pageModel.getContent().get(i);
            // The entity's status is converted to an Integer for the row.
            detailListModel.status = Integer.valueOf(model.status);
            // checksTime is parsed to milliseconds once for each field and formatted with a new
            // formatter in the device locale; the time uses the HOUR_MINUTE_SECONDS pattern and
            // the date uses YEAR_MONTH_DAY.
            detailListModel.time =
                    TimeUtils.millis2String(TimeUtils.string2Millis(model.checksTime), new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()));
            detailListModel.data =
                    TimeUtils.millis2String(TimeUtils.string2Millis(model.checksTime), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
            // TimeUtils computes the weekday straight from the checksTime string.
            detailListModel.week =
                    TimeUtils.getChineseWeek(model.checksTime);
            detailListModel.id = model.id;
            list.add(detailListModel);
        }
        // One notification after the loop redraws all the rows added from the page.
        adapter.notifyDataSetChanged();
    }

    @Override
    public SafetyChecksPresenter createPresenter() {
        return new SafetyChecksPresenter(mLt, Injection.provideOAManageRepository(this));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        // The empty state is judged by the display rows, which match mDataList in count.
        return list.size() == 0;
    }


    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_time;
    }

}
