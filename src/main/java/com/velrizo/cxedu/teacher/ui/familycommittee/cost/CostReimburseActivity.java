/*
 * Shows the reimbursement screen with the same tab-and-pager layout as the approval screen. Its
 * pages are CostFragment types 3, 4 and 5, which load reimbursement lists with status 0, 1 and 2.
 * A floating button opens CostApplyActivity for the same class id so a new request can be filed.
 * onCreate calls initView, which sets the top bar, stores the class id, builds the pages and
 * adapter and then calls initTabs; initData does nothing.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CostApprovalPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.familycommittee.costapply.CostApplyActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 费用报销
 */

public class CostReimburseActivity extends BaseActivity {

    /**
     * Puts the class id under GRADE_CLASS_ID, the key initView reads into mGradeClassId.
     */
    public static void startAction(Activity context, String gradeClassId) {
        Intent intent = new Intent(context, CostReimburseActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        context.startActivity(intent);
    }

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.costReimburseTabView)
    QMUITabSegment mCostReimburseTabView;
    @BindView(R.id.costReimburseViewPager)
    ViewPager mCostReimburseViewPager;
    @BindView(R.id.costReimburseFloatButton)
    QMUIAlphaImageButton mCostReimburseFloatButton;
    /**
     * Stored as a field because the float button click still needs it after initView has finished.
     */
    private String mGradeClassId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        initTopBar();
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);

        //init ViewPager
        List<CostFragment> fragmentList = new ArrayList<>();
        // Page order matches the tabs: type 3 under waiting, type 4 under adopted and type 5 under
        // not adopted.
        fragmentList.add(CostFragment.newInstance(3, mGradeClassId));
        fragmentList.add(CostFragment.newInstance(4, mGradeClassId));
        fragmentList.add(CostFragment.newInstance(5, mGradeClassId));
        // Reuses the approval screen's page adapter; the pages differ only by their fragment type.
        mCostReimburseViewPager.setAdapter(new CostApprovalPageAdapter(getSupportFragmentManager(), fragmentList));
        initTabs();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_reimbursement);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }


    public void initTabs() {

        mCostReimburseTabView.setMode(QMUITabSegment.MODE_FIXED);
        mCostReimburseTabView.setHasIndicator(true);
        mCostReimburseTabView.setIndicatorPosition(false);
        mCostReimburseTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mCostReimburseTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mCostReimburseTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mCostReimburseTabView.setIndicatorWidthAdjustContent(true);
        mCostReimburseTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        // Only the first tab label differs from the approval screen; the adopted and not-adopted
        // labels are shared.
        mCostReimburseTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_wating_reimburse)));
        mCostReimburseTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_adpot)));
        mCostReimburseTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_not_adopt)));
        // false keeps the three tabs added above instead of taking titles from the adapter.
        mCostReimburseTabView.setupWithViewPager(mCostReimburseViewPager, false);
    }


    @Override
    public void initData() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_cost_reimuburse;
    }

    /**
     * The click handler is wired through the binding's debouncing listener. It forwards
     * mGradeClassId, which is null if the screen was started without the extra.
     */
    @OnClick(R.id.costReimburseFloatButton)
    public void onViewClicked() {
        //报销申请
        CostApplyActivity.startAction(this,mGradeClassId);
    }
}
