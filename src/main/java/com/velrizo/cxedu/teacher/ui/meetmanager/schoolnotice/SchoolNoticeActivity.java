/*
 * Hosts three school notice list pages in a ViewPager under a fixed tab bar, in the order meeting,
 * notice, activity. The admin flag from the launch intent decides whether the add button shows,
 * and it is passed on to each page. The message action extra picks which tab is selected when the
 * screen opens. The add button opens a type picker with three entries. Any activity result
 * rebuilds the pages and tabs from scratch, so each list starts again from its first load.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.meetmanager.ScreenMeetActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.SchoolNoticeFragmentAdapter;
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.ScreenMeetTypeAdapter;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SchoolNoticeActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout myTopBar;
    @BindView(R.id.schoolNoticeTabView)
    QMUITabSegment mSchoolNoticeTabView;
    @BindView(R.id.schoolNoticeListViewPager)
    ViewPager mSchoolNoticeViewPager;
    @BindView(R.id.add_school_notice)
    QMUIAlphaImageButton addQMBtn;
    /**
     * Pages in tab order. Indexes 0, 1 and 2 must match the tabs added in initTabs and the indexes
     * it selects from the message action.
     */
    List<SchoolNoticeListFragment> fragments = new ArrayList<>();
    /**
     * Copied from the launch intent on each initView call. It stays false when the extra is absent
     * on the first call.
     */
    private boolean isAdmin;
    /**
     * Entries handed to the type picker. They are cleared on every click so repeated taps do not
     * stack duplicates.
     */
    ArrayList<ScreenMeetTypeAdapter.Model> dataList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initTopBar();
    }

    /**
     * Callers pass the admin flag and an optional message action. The flag is read back in
     * initView under the key safety_check_start_type, and initTabs reads the action.
     */
    public static void startAction(Activity activity, boolean isAdmin, String msgAction) {
        Intent intent = new Intent(activity, SchoolNoticeActivity.class);
        intent.putExtra("safety_check_start_type", isAdmin);
        intent.putExtra("message_action", msgAction);
        activity.startActivity(intent);
    }

    @OnClick(R.id.add_school_notice)
    public void onViewClicked() {
        dataList.clear();
        dataList.add(new ScreenMeetTypeAdapter.Model("教务通知","校内教职工常用通知", TypeUtil.SchoolNoticeType.NOTICE));
        dataList.add(new ScreenMeetTypeAdapter.Model("会议通知","召开会议", TypeUtil.SchoolNoticeType.MEET));
        dataList.add(new ScreenMeetTypeAdapter.Model("教职工活动","组织教职工日常活动", TypeUtil.SchoolNoticeType.ACTIVITY));
        ScreenMeetActivity.startAction(SchoolNoticeActivity.this, dataList);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_school_notice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request or result code, rebuilds the pages and tabs so the
        // lists are fetched again.
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The current field value is the fallback, so a missing extra keeps whatever flag was read
        // last.
        isAdmin = getIntent().getBooleanExtra("safety_check_start_type", isAdmin);
        if (isAdmin) {
            addQMBtn.setVisibility(View.VISIBLE);
        } else {
            addQMBtn.setVisibility(View.GONE);
        }
        // Cleared before refilling because initView runs again on each activity result. Without
        // the clear, the pager would get six, then nine pages.
        fragments.clear();
        fragments.add(SchoolNoticeListFragment.newInstance(TypeUtil.SchoolNoticeType.MEET, isAdmin));
        fragments.add(SchoolNoticeListFragment.newInstance(TypeUtil.SchoolNoticeType.NOTICE, isAdmin));
        fragments.add(SchoolNoticeListFragment.newInstance(TypeUtil.SchoolNoticeType.ACTIVITY, isAdmin));
        // A new adapter replaces any earlier one so the freshly created fragments are the ones
        // shown.
        mSchoolNoticeViewPager.setAdapter(new SchoolNoticeFragmentAdapter(getSupportFragmentManager(), fragments));
        initTabs();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        myTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        myTopBar.setTitle(getString(R.string.school_notice));
    }


    public void initTabs() {
        mSchoolNoticeTabView.setMode(QMUITabSegment.MODE_FIXED);
        mSchoolNoticeTabView.setHasIndicator(true);
        mSchoolNoticeTabView.setIndicatorPosition(false);
        int textSize = getResources().getDimensionPixelSize(R.dimen.textSize_15);
        mSchoolNoticeTabView.setTabTextSize(textSize);
        mSchoolNoticeTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mSchoolNoticeTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mSchoolNoticeTabView.setIndicatorWidthAdjustContent(true);
        mSchoolNoticeTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        // Removes tabs left from an earlier call so reruns of initView do not duplicate them.
        mSchoolNoticeTabView.reset();
        mSchoolNoticeTabView.addTab(new QMUITabSegment.Tab(getString(R.string.school_notice_meet)));
        mSchoolNoticeTabView.addTab(new QMUITabSegment.Tab(getString(R.string.school_notice_notice)));
        mSchoolNoticeTabView.addTab(new QMUITabSegment.Tab(getString(R.string.school_notice_activity)));
        // Passing false keeps the three tabs added above instead of taking titles from the pager
        // adapter.
        mSchoolNoticeTabView.setupWithViewPager(mSchoolNoticeViewPager, false);
        // A push message action chooses the starting tab. For example,
        // cmdEduAdminNoticeRemindTeacher selects index 1, the notice page. Any other or null
        // action leaves the default selection.
        String action = getIntent().getStringExtra("message_action");
        if ("cmdMeetingRemindTeacher".equals(action)) {
            mSchoolNoticeTabView.selectTab(0);
        } else if ("cmdEduAdminNoticeRemindTeacher".equals(action)) {
            mSchoolNoticeTabView.selectTab(1);
        } else if ("cmdStaffActivityRemindTeacher".equals(action)) {
            mSchoolNoticeTabView.selectTab(2);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter; each list page creates its own.
        return null;
    }
}
