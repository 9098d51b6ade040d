/*
 * Hosts the two visit lists behind a bottom navigation bar, under a top bar with back and create
 * buttons. onCreate runs initView, which sets up the top bar and then the navigation. The
 * navigation builds both list fragments once and swaps between them through FragmentHelper in the
 * visitListContainer view. The activity has no presenter of its own; the fragments do the loading.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.FragmentHelper;
import com.velrizo.cxedu.teacher.ui.visit.visitmenu.VisitMenuActivity;
import com.velrizo.cxedu.teacher.util.BottomNavigationHelper;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitListActivity extends BaseActivity {
    @BindView(R.id.bottomNavigation)
    BottomNavigationView mNavigation;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * Created once in initNavigation and reused on every tab switch.
     */
    private NormalListFragment mNormalListFragment;
    private ParentMeetingListFragment mParentMeetingListFragment;

    private FragmentHelper mFragmentHelper;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, VisitListActivity.class));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visit_list;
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
        initNavigation();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Back closes this screen; the right-hand create button opens VisitMenuActivity.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.visit_list_title);
        mTopBar.addRightTextButton(R.string.visit_list_create,
                getResources().getColor(R.color.colorBlack)).setOnClickListener(v -> {
            VisitMenuActivity.startAction(VisitListActivity.this);
        });
    }

    /**
     * Returns null: this screen makes no requests itself.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void initNavigation() {
        BottomNavigationHelper.initBottomNavigationView(mNavigation, 0.7f, 0.7f);

        mFragmentHelper = FragmentHelper.create(getSupportFragmentManager(),
                R.id.visitListContainer);

        mNormalListFragment = NormalListFragment.newInstance();
        mParentMeetingListFragment = ParentMeetingListFragment.newInstance();

        // Each known item swaps in its fragment and returns true so the item shows as selected; an
        // unknown id returns false.
        mNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_visit_list_normal:
                    mFragmentHelper.switchFragment(mNormalListFragment);
                    return true;
                case R.id.navigation_visit_list_parent_meeting:
                    mFragmentHelper.switchFragment(mParentMeetingListFragment);
                    return true;
                default:
                    break;
            }
            return false;
        });
        // Called after the listener is set, so selecting the parent-meeting tab also switches in
        // its fragment and makes it the first list shown; if this ran before the listener was set,
        // no fragment would be switched in.
        mNavigation.setSelectedItemId(R.id.navigation_visit_list_parent_meeting);
    }
}
