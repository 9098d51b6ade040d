/*
 * Shows the cost approval screen: a title bar and three tabs over a ViewPager. Each page is a
 * CostFragment for the class id passed in by startAction. Fragment types 0, 1 and 2 make the pages
 * load approval lists with status 0, 1 and 2. onCreate calls initView, which sets up the top bar,
 * builds the pages and attaches the adapter before initTabs links the tab strip to the pager.
 * initData does nothing, and the activity creates no presenter of its own.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CostApprovalPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 费用审批
 */

public class CostApprovalActivity extends BaseActivity {

    /**
     * Puts the class id under GRADE_CLASS_ID, the key initView reads back; if the caller passes
     * null, every page receives null.
     */
    public static void startAction(Activity context, String gradeClassId) {
        Intent intent = new Intent(context, CostApprovalActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        context.startActivity(intent);
    }


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.costApprovalTabView)
    QMUITabSegment mCostApprovalTabView;
    @BindView(R.id.costApprovalViewPager)
    ViewPager mCostApprovalViewPager;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        // getStringExtra returns null when the extra is absent, and that value is handed to each
        // page as it is.
        String gradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);


        //init ViewPager
        List<CostFragment> fragmentList = new ArrayList<>();
        // Page order has to match the tab order in initTabs: type 0 sits under the waiting tab,
        // type 1 under the adopted tab and type 2 under the not-adopted tab.
        fragmentList.add(CostFragment.newInstance(0,gradeClassId));
        fragmentList.add(CostFragment.newInstance(1,gradeClassId));
        fragmentList.add(CostFragment.newInstance(2,gradeClassId));
        // The adapter is attached before initTabs, because setupWithViewPager ties the tabs to
        // whatever pages the pager already has.
        mCostApprovalViewPager.setAdapter(new CostApprovalPageAdapter(getSupportFragmentManager(), fragmentList));
        initTabs();
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode so its icons stay
        // readable over a light top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_cost_approval_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }


    public void initTabs() {

        // Fixed mode splits the width evenly between the three tabs instead of letting them
        // scroll.
        mCostApprovalTabView.setMode(QMUITabSegment.MODE_FIXED);
        mCostApprovalTabView.setHasIndicator(true);
        mCostApprovalTabView.setIndicatorPosition(false);
        mCostApprovalTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mCostApprovalTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mCostApprovalTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mCostApprovalTabView.setIndicatorWidthAdjustContent(true);
        mCostApprovalTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mCostApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_wating_approval)));
        mCostApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_adpot)));
        mCostApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_not_adopt)));
        // Passing false keeps the three tabs added above instead of building titles from the
        // adapter, and swiping a page selects the matching tab.
        mCostApprovalTabView.setupWithViewPager(mCostApprovalViewPager, false);
    }


    @Override
    public void initData() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_cost_approval;
    }


}
