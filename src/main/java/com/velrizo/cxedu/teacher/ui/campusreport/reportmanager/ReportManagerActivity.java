/*
 * Shows the campus-report function menu as a four-column grid and opens the matching screen when
 * an entry is tapped. On create it attaches the presenter to itself, then builds the top bar and
 * grid, then fills the grid from the app menu returned by CatchManager. It reads the child entries
 * under key tch_mk0202, drops two of them, and passes the rest to the adapter in their original
 * order. A tap reads the tapped entry's menu key and maps it to a target activity; an empty or
 * unknown key does nothing. Retrying reruns the same fill without any presenter call.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.myreport.MyReportActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist.ReceiveManageListActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage.SendOrderManageActivity;
import com.velrizo.cxedu.teacher.ui.qrcode.QRCodeScanActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ReportManagerActivity extends BaseLoadingActivity<IReportManagerView, ReportManagerPresenter> implements IReportManagerView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.campusReportManagerRecycler)
    NestRecyclerView mCampusReportManagerRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private CampusReportAdapter mAdapter;

    /**
     * Opens this screen from any activity with no extras, since the menu is read inside initData
     * rather than passed in.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ReportManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaching comes before initView and initData, so the presenter already holds this view
        // when the grid and load view are first used.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_campus_report_manager;
    }

    @Override
    public void initView() {
        initTopBar();

        mAdapter = new CampusReportAdapter(this);
        // The entry is looked up by position at click time, so the listener follows whatever list
        // setData last gave the adapter.
        mAdapter.setOnItemClickListener((view, position) -> switchActivityByMenuKey(mAdapter.getItemData(position).getMenuKey()));
        // Four cells per row; for example, three kept entries fill three cells of a single row.
        mCampusReportManagerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mCampusReportManagerRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode, with dark status icons,
        // so the top bar can draw beneath it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.campus_report_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        // Takes the second-level children of tch_mk0202 from the full app menu that
        // CatchManager.getFunctionInfo returns; the presenter plays no part in this load.
        List<FunctionModel> functionModelList = FunctionManager.getSecondChildMenu(
                "tch_mk0202",
                CatchManager.getFunctionInfo(this).getAllAppMenu()
        );
        // Hidden before either branch, because both the empty state and the filled grid end the
        // loading phase.
        mPageLoadingView.hide();
        // An empty menu shows the empty-data state and leaves the adapter untouched. The check
        // runs on the unfiltered list, so if every child were one of the two dropped keys, the
        // adapter would get an empty list without the empty-data state.
        if (functionModelList.size() == 0) {
            showEmptyData();
            return;
        }

        /* 不显示 tch_mk020202 与 tch_mk020204 两个菜单 */
        List<FunctionModel> keptList = new ArrayList<>();
        // keptList collects the entries that are kept. Their original order is
        // preserved.
        for (int i = 0; i < functionModelList.size(); i++) {
            // Calling equals on the constant keeps an entry whose menu key is null instead of
            // throwing. Example: children tch_mk020201 through tch_mk020205 leave tch_mk020201,
            // tch_mk020203 and tch_mk020205.
            if ("tch_mk020202".equals(functionModelList.get(i).getMenuKey()) ||
                    "tch_mk020204".equals(functionModelList.get(i).getMenuKey())) {
                continue;
            }
            keptList.add(functionModelList.get(i));
        }
        mAdapter.setData(keptList);
    }

    @Override
    public ReportManagerPresenter createPresenter() {
        // mLt is inherited from the base activity. The repository is built from the application
        // context, which outlives this activity.
        return new ReportManagerPresenter(
                mLt,
                Injection.provideFunctionRepository(getApplicationContext())
        );
    }

    /**
     * Maps a menu key to its activity. A null or empty key, or any key outside the five cases,
     * returns without navigating.
     */
    public void switchActivityByMenuKey(String menuKey) {
        if (TextUtils.isEmpty(menuKey)) {
            return;
        }
        Class targetActivity = null;
        switch (menuKey) {
            case "tch_mk020201":
                targetActivity = MyReportActivity.class;
                break;
            case "tch_mk020202":
                targetActivity = QRCodeScanActivity.class;
                break;
            case "tch_mk020203":
                targetActivity = SendOrderManageActivity.class;
                break;
            case "tch_mk020204":
                targetActivity = ReportListActivity.class;
                break;
            case "tch_mk020205":
                targetActivity = ReceiveManageListActivity.class;
                break;
            default:
                break;
        }
        if (targetActivity == null) {
            return;
        }
        Intent intent = new Intent(this, targetActivity);
        // Of the five mapped keys, only tch_mk020202 passes this endsWith test, so only the QR
        // scan screen is started for a result, with request code 122; the others start normally.
        if ("tch_mk020202".endsWith(menuKey)) {
            startActivityForResult(intent, 122);
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        initData();
    }
}
