/*
 * Shows the teacher's card recharge records as a paged list run by the base refresh-load activity.
 * onCreate attaches the presenter, builds the list over mDataList, then calls autoRefresh on the
 * layout that the base class gets from getGeneralRefreshLayout. Page requests go out through
 * loadPageData, and results come back in getDataSuccess, which clears the list on a refresh and
 * appends otherwise. mDataList is shared with the adapter, so it is edited in place. getDataSize
 * and isDataEmpty read its size for the base class.
 */
package com.velrizo.cxedu.teacher.ui.consumption.rechargerecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.RechargeRecordListAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.accountpay.RechargeRecord;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge records of the logged-in teacher's card, 20 a page, newest page first as the server
 * sends them. Pull down reloads from page 1, pull up loads the next page.
 */
public class RechargeRecordActivity extends BaseRefreshLoadActivity<IRechargeRecordView, RechargeRecordPresenter>
        implements IRechargeRecordView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Backs the adapter directly. The same list object is handed to the adapter in initView, so
     * rows change only by editing it and calling notifyDataSetChanged.
     */
    private List<RechargeRecord> mDataList;
    private RechargeRecordListAdapter mAdapter;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, RechargeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before initView and initData so the view is in place before the first load
        // starts.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        // Created before the adapter so the adapter and getDataSize share one list. getDataSize or
        // isDataEmpty called before initView would find it null.
        mDataList = new ArrayList<>();
        mAdapter = new RechargeRecordListAdapter(this, mDataList);
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.recharge_record);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public RechargeRecordPresenter createPresenter() {
        // mLt comes from the base activity and is passed on, so the repository request is tied to
        // this activity's lifecycle.
        return new RechargeRecordPresenter(mLt, Injection.provideAccountPayRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);
        // The card is the teacher's own, as on the recharge screen.
        mPresenter.getRechargeRecordList(App.getUser().getTeacher().getTeacherId(), pageIndex, isRefresh);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDataSuccess(PageModel data, boolean isRefresh) {
        // The base class handles the page result first. A refresh then empties the list so the new
        // page replaces the old rows, while a next-page load appends. Example: 20 rows are shown
        // and the next page returns 20 more, so the list holds 40; a pull-down that returns 20
        // leaves 20.
        super.getDataSuccess(data, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        // getContent is added without a type check, hence the suppression; the page's items must
        // be RechargeRecord for the adapter.
        mDataList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();
    }
}
