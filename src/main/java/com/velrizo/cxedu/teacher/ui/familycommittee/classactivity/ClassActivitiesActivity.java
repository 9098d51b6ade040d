/*
 * Hosts the class activity screen for one grade class: four tabbed pages, each a
 * ClassActivitiesFragment filtered by a status type, inside a ViewPager. The grade class id and a
 * manager flag come from the launching Intent. The manager flag decides whether the floating
 * publish button is shown. The button opens ClassActivitiesAddActivity for that class. initView
 * builds the pages and then calls initTabs, whose tab order must match the page order. The screen
 * has no presenter of its own, so each fragment fetches its own data.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ClassActivitiesPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.familycommittee.classactivityadd.ClassActivitiesAddActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description：班级活动
 */
public class ClassActivitiesActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.classActivitiesTabView)
    QMUITabSegment mClassActivitiesTabView;
    @BindView(R.id.classActivitiesViewPager)
    ViewPager mClassActivitiesViewPager;
    @BindView(R.id.classActivitiesFloatButton)
    QMUIAlphaImageButton mClassActivitiesFloatButton;

    private String mGradeClassId;

    /**
     * Sends no extras, so a screen started this way reads a null grade class id and a false
     * manager flag, which hides the publish button.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ClassActivitiesActivity.class);
        activity.startActivity(intent);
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
        // Null when the Intent has no such extra; it is then passed unchanged to every page and to
        // the publish screen.
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        // Defaults to false, so the publish button stays hidden unless the caller sets the flag to
        // true.
        boolean isManager = getIntent().getBooleanExtra(IntentParamKey.FAMILY_COMMITTEE_IS_MANAGER, false);
        mClassActivitiesFloatButton.setVisibility(isManager ? View.VISIBLE : View.GONE);

        // 类型：0 未开始，1 进行中，3 与我有关，2 已结束
        List<ClassActivitiesFragment> list = new ArrayList<>();
        // Page order here is the visible tab order: not started, in progress, about me, ended.
        // Note that ABOUT_ME is added before END even though their type values are 3 and 2.
        list.add(ClassActivitiesFragment.newInstance(TypeUtil.FamilyCommitteeActivitiesType.NOT_STARTED, mGradeClassId));
        list.add(ClassActivitiesFragment.newInstance(TypeUtil.FamilyCommitteeActivitiesType.IN_PROGRESS, mGradeClassId));
        list.add(ClassActivitiesFragment.newInstance(TypeUtil.FamilyCommitteeActivitiesType.ABOUT_ME, mGradeClassId));
        list.add(ClassActivitiesFragment.newInstance(TypeUtil.FamilyCommitteeActivitiesType.END, mGradeClassId));
        mClassActivitiesViewPager.setAdapter(new ClassActivitiesPageAdapter(
                getSupportFragmentManager(), list));
        // The limit counts pages on each side of the current one. A value of 4 covers all three
        // other pages, so none of the four fragments is destroyed while the user swipes, and each
        // keeps its loaded list.
        mClassActivitiesViewPager.setOffscreenPageLimit(4);
        initTabs();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_class_activity);
        // The back button only finishes this activity. Nothing is returned to the caller.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this activity never creates a presenter. All network work happens
        // inside the fragments.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_activities;
    }

    /**
     * Wired through the generated binding, which wraps the click in a debouncing listener.
     */
    @OnClick(R.id.classActivitiesFloatButton)
    public void onViewClicked() {
        // 发布
        ClassActivitiesAddActivity.startAction(this, mGradeClassId);
    }

    /**
     * The four tabs added here must stay in the same order as the fragments built in initView,
     * because the tab segment is only linked to the pager by index.
     */
    public void initTabs() {
        mClassActivitiesTabView.setMode(QMUITabSegment.MODE_FIXED);
        mClassActivitiesTabView.setHasIndicator(true);
        mClassActivitiesTabView.setIndicatorPosition(false);
        mClassActivitiesTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mClassActivitiesTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mClassActivitiesTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mClassActivitiesTabView.setIndicatorWidthAdjustContent(true);
        mClassActivitiesTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mClassActivitiesTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_not_started)));
        mClassActivitiesTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_in_progress)));
        mClassActivitiesTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_about_me)));
        mClassActivitiesTabView.addTab(new QMUITabSegment.Tab(getString(R.string.tab_end)));
        // Passing false keeps the tabs added above instead of building them from the adapter's
        // page titles.
        mClassActivitiesTabView.setupWithViewPager(mClassActivitiesViewPager, false);
    }
}
