/*
 * Lists the dormitory buildings available for a given conduct type and opens the student chooser
 * for the building the user taps. `startAction` puts the conduct type in the intent. `onCreate`
 * attaches the presenter, reads the type, builds the views and then asks the presenter for
 * buildings by the type's id. The presenter answers through `getBuildingInfoSuccess` or
 * `getBuildingInfoFailed`, which refill the one list the adapter was built with. The type must be
 * read before `initData`, because the request dereferences it.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductChooseBuildingAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ConductChooseDormitoryActivity extends
        BaseLoadingActivity<IConductChooseDormitoryView,
                ConductChooseDormitoryPresenter>
        implements IConductChooseDormitoryView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.conductChooseDormitoryBuildingRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private List<TeacherConductAvailableBuildingRoom> mDataList;
    private ConductChooseBuildingAdapter mAdapter;
    private ConductType mConductType;

    /**
     * The extra key "conduct_type" is read back in `onCreate` with `getSerializableExtra`, so the
     * key and the Serializable form must stay matched.
     */
    public static void startAction(Activity activity, ConductType conductType) {
        Intent intent = new Intent(activity, ConductChooseDormitoryActivity.class);
        intent.putExtra("conduct_type", conductType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getBuildingInfo` calls `getView()` straight away to start the dialog, so the presenter
        // is attached before `initData` runs.
        mPresenter.onAttach(this);
        // A missing extra leaves this null, and `initData` would then throw a
        // `NullPointerException` on `getId()`.
        mConductType = (ConductType) getIntent().getSerializableExtra("conduct_type");
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_conduct_choose_dormitory;
    }

    @Override
    public void initView() {
        initTopBar();
        // The adapter gets this list once; later results are put in with `clear`/`addAll` plus
        // `notifyDataSetChanged`, and the field is never reassigned.
        mDataList = new ArrayList<>();
        mAdapter = new ConductChooseBuildingAdapter(this, mDataList);
        // The position indexes `mDataList`, and the whole building object goes forward so the next
        // screen has its rooms without another request.
        mAdapter.setOnItemClickListener((view, position) ->
                ConductChooseDormitoryStudentActivity.startAction(ConductChooseDormitoryActivity.this,
                        mConductType, mDataList.get(position)));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider has a 10dp inset at each end, converted to pixels for the current screen
        // density.
        mRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10)));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.conduct_choose_domitory_building_title);
    }

    @Override
    public void initData() {
        // The request is asynchronous; the result comes back through `getBuildingInfoSuccess` or
        // `getBuildingInfoFailed` below.
        mPresenter.getBuildingInfo(mConductType.getId());
    }

    @Override
    public ConductChooseDormitoryPresenter createPresenter() {
        // `mLt` is the rxlifecycle transformer passed to each request so it is bound to this
        // activity's lifecycle; both sources come from `Injection` with the application context.
        return new ConductChooseDormitoryPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        super.retry();
    }

    @Override
    public void getBuildingInfoFailed() {
        // A failed request swaps the page for the error state; `retry` only defers to the base
        // class.
        showLoadError();
    }

    @Override
    public void getBuildingInfoSuccess(List<TeacherConductAvailableBuildingRoom> data) {
        // Clearing first means a null or empty result leaves no stale buildings, and the empty
        // branch still notifies so the recycler drops old rows.
        mDataList.clear();
        if (data == null || data.size() == 0) {
            showEmptyData();
            mAdapter.notifyDataSetChanged();
            return;
        }

        // The load view is hidden only when there is at least one building to show.
        mPageLoadingView.hide();
        mDataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Student-list callbacks have no use on this screen; they exist because the view interface is
     * shared with the student chooser.
     */
    @Override
    public void getDormitoryStudentFailed() {

    }

    @Override
    public void getDormitoryStudentSuccess(
            TeacherConductAvailableBuildingRoom.ChildBean childBean, List<DormitoryStudent> data) {

    }
}
