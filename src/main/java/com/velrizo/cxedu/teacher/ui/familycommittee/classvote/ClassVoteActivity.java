/*
 * Screen that shows a class's votes in two tabbed pages, one per vote state, each page a
 * ClassVoteFragment. startAction passes the class id in the intent. onCreate then runs initView,
 * which reads that id, builds both fragments with it, hands them to the pager adapter, and finally
 * styles the tab strip and links it to the pager. The tabs are added in the same order as the
 * fragments, in-progress first and ended second, so tab positions and page positions line up.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ClassVotePageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassVoteActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.classVoteTabView)
    QMUITabSegment mClassVoteTabView;
    @BindView(R.id.classVoteViewPager)
    ViewPager mClassVoteViewPager;

    /**
     * Class id read from the launching intent in initView; it is null if the caller did not supply
     * the GRADE_CLASS_ID extra.
     */
    private String mGradeClassId;

    /**
     * Puts the class id under GRADE_CLASS_ID, the same key initView reads it back from.
     */
    public static void startAction(Activity activity, String gradeClassId){
        activity.startActivity(new Intent(activity,ClassVoteActivity.class)
                .putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_vote;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTopBar();

        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);

        // 1：进行中，2：已结束
        List<ClassVoteFragment> voteFragmentList = new ArrayList<>();
        // Page 0 lists in-progress votes and page 1 ended ones; initTabs adds the tab titles in
        // this same order.
        voteFragmentList.add(ClassVoteFragment.newInstance(TypeUtil.FamilyCommitteeVoteType.IN_PROGRESS,mGradeClassId));
        voteFragmentList.add(ClassVoteFragment.newInstance(TypeUtil.FamilyCommitteeVoteType.END,mGradeClassId));

        mClassVoteViewPager.setAdapter(new ClassVotePageAdapter(getSupportFragmentManager(),voteFragmentList));

        // Runs after the adapter is set, so the tab strip is linked to a pager that already holds
        // both pages.
        initTabs();
    }

    @Override
    public void initTopBar() {
        // 让状态栏透明, 并且将ontentView写到状态栏之下
        QMUIStatusBarHelper.translucent(this);

        // 设置状态栏浅色模式，即状态栏文字颜色是深色的
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.family_committee_class_vote);
        // The back button closes this screen with finish(), returning to whatever launched it.
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> finish());
    }

    @OnClick({R.id.classVoteFloatButton})
    public void onViewClicked() {

    }

    /***
     * 初始化Tab
     */
    public void initTabs() {
        // tab样式设置
        mClassVoteTabView.setMode(QMUITabSegment.MODE_FIXED);
        // 显示指示器
        mClassVoteTabView.setHasIndicator(true);
        // 指示器显示在底部
        mClassVoteTabView.setIndicatorPosition(false);
        // 文字大小
        mClassVoteTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        // 默认文字颜色
        mClassVoteTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        // 选中文字颜色
        mClassVoteTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        // 指示器宽度与文字宽度一致
        mClassVoteTabView.setIndicatorWidthAdjustContent(true);
        // 设置指示器样式
        mClassVoteTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));


        // 设置tab
        mClassVoteTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_in_progress)));
        mClassVoteTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_end)));
        // Passing false keeps the two tabs added above instead of taking titles from the pager
        // adapter.
        mClassVoteTabView.setupWithViewPager(mClassVoteViewPager, false);
    }

}
