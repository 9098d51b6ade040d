/*
 * Lets the user pick one repair status and one repair type as a filter for the report list.
 * Statuses come from a fixed list built here; types are fetched through MyReportFilterPresenter,
 * which calls back into getRepairTypeSuccess or getRepairTypeFailed. The previous choice arrives
 * as two Parcelable extras written by startAction, and each grid re-checks it once that grid's
 * data is in place. Confirming posts an UpdateReportListEvent on the default EventBus with the two
 * current choices and then closes the screen, so the result travels as an event and not as an
 * activity result.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreportfilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportFilterStatusAdapter;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportFilterTypeAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairStatus;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyReportFilterActivity extends BaseLoadingActivity<IMyReportFilterView, MyReportFilterPresenter>
        implements IMyReportFilterView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.myReportFilterStatusRecycler)
    NestRecyclerView mStatusRecycler;
    @BindView(R.id.myReportFilterTypeRecycler)
    NestRecyclerView mTypeRecycler;


    /**
     * Each adapter wraps the list declared below it and runs in MODE_SINGLE, so the data reaches a
     * grid by filling that list in place and notifying the adapter.
     */
    private CampusReportFilterStatusAdapter mStatusAdapter;
    private List<RepairStatus> mStatusList;

    private CampusReportFilterTypeAdapter mTypeAdapter;
    private List<RepairType> mTypeList;


    /**
     * Casting to Parcelable selects the Parcelable overload of putExtra, so both entity types must
     * implement it; either may be null, which later reads back as null and leaves that grid
     * without a preset choice.
     */
    public static void startAction(Activity activity, RepairStatus repairStatus, RepairType repairType) {
        Intent intent = new Intent(activity, MyReportFilterActivity.class);
        intent.putExtra("campus_report_order", (Parcelable) repairStatus);
        intent.putExtra("campus_repair_type", (Parcelable) repairType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached before initData because getReportType calls getView() straight
        // away.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_my_report_filter;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        initTopBar();

        mStatusList = new ArrayList<>();
        mStatusAdapter = new CampusReportFilterStatusAdapter(this, mStatusList, BaseCheckRecyclerViewAdapter.MODE_SINGLE);
        // Statuses are laid out three per row and types two per row, with a 15 dp gap converted to
        // pixels.
        mStatusRecycler.setLayoutManager(new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        mStatusRecycler.addItemDecoration(new GridDividerItemDecoration(this, DensityUtil.dp2px(this, 15)));
        mStatusRecycler.setAdapter(mStatusAdapter);

        mTypeList = new ArrayList<>();
        mTypeAdapter = new CampusReportFilterTypeAdapter(this, mTypeList, BaseCheckRecyclerViewAdapter.MODE_SINGLE);
        mTypeRecycler.setLayoutManager(new GridLayoutManager(this, 2, OrientationHelper.VERTICAL, false));
        mTypeRecycler.addItemDecoration(new GridDividerItemDecoration(this, DensityUtil.dp2px(this, 15)));
        mTypeRecycler.setAdapter(mTypeAdapter);

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.filter);
    }

    @Override
    public void initData() {

        // 初始化数据列表
        mStatusList.add(new RepairStatus("-1"));
        // The "-1" entry sits first, matching the "-1" key of the all entry that
        // generateRepairTypeAll places first in the type list.
        mStatusList.add(new RepairStatus("audit_dispatch"));
        mStatusList.add(new RepairStatus("order_not_taken"));
        mStatusList.add(new RepairStatus("repairing"));
        mStatusList.add(new RepairStatus("processed"));

        // 判断前一页面选择的位置
        RepairStatus repairStatus = getIntent().getParcelableExtra("campus_report_order");
        if (repairStatus != null) {
            // The five type strings are distinct, so at most one index gets checked; for example,
            // a passed status of repairing checks index 3.
            for (int i = 0; i < mStatusList.size(); i++) {
                if (mStatusList.get(i).getType().equals(repairStatus.getType())) {
                    mStatusAdapter.check(i);
                }
            }
        }else {
            // With no earlier status, the adapter is only told to redraw the five entries just
            // added.
            mStatusAdapter.notifyDataSetChanged();
        }

        // 判断前一页面类型位置
        mPresenter.getReportType();

    }

    @Override
    public MyReportFilterPresenter createPresenter() {
        // Built with the activity as context, its lifecycle transformer and the OA manage
        // repository supplied by Injection.
        return new MyReportFilterPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick(R.id.myReportFilterConfirmButton)
    public void onViewClicked() {
        // The current index of each single-choice adapter picks the status and type to send; any
        // EventBus subscriber for UpdateReportListEvent receives them.
        RepairStatus repairStatus = mStatusAdapter.getItemData(mStatusAdapter.getCurrentIndex());
        RepairType repairType = mTypeAdapter.getItemData(mTypeAdapter.getCurrentIndex());
        EventBus.getDefault().post(new ReportListFragment.UpdateReportListEvent(repairStatus, repairType));
        finish();
    }

    /**
     * Nothing happens here, because the presenter has already closed the dialog and shown the
     * error before calling this.
     */
    @Override
    public void getRepairTypeFailed() {

    }

    @Override
    public void getRepairTypeSuccess(List<RepairType> list) {
        // A null or empty result returns early and leaves the type grid empty, without an all
        // entry.
        if (list == null || list.size() == 0)
            return;

        // The all entry goes first, so server types start at index 1; with three server types the
        // list holds four entries.
        mTypeList.add(generateRepairTypeAll());
        mTypeList.addAll(list);

        RepairType repairType = getIntent().getParcelableExtra("campus_repair_type");
        if (repairType != null) {
            for (int i = 0; i < mTypeList.size(); i++) {
                // Matching relies on RepairType.equals rather than a key comparison; for example,
                // a passed type equal to the second server type checks index 2.
                if (mTypeList.get(i).equals(repairType)) {
                    mTypeAdapter.check(i);
                }
            }
        }else {
            // Without a passed type, the adapter only redraws the newly added entries.
            mTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 生成我的报修类型 全部
     */
    public RepairType generateRepairTypeAll() {
        // Key "-1" with the localized all label, the same key the status list uses for its first
        // entry.
        RepairType repairType = new RepairType();
        repairType.setValue(getString(R.string.all));
        repairType.setKey("-1");
        return repairType;
    }
}
