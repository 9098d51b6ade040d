/*
 * Hosts two fragments in one container: a task fragment and a create fragment. initData decides
 * which of them can be reached from submenu keys in the cached app menu. When both can, a bottom
 * navigation switches between them and sets the title and the visibility of the add button;
 * otherwise the single allowed fragment is shown without navigation. initFragment(entity) chooses
 * among the same layouts from a user entity's canCheck and canManage flags. The filter button
 * opens ScreenActivity with request code 140. Its result goes to whichever fragment is showing,
 * and each fragment's filter status is remembered separately.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FragmentHelper;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.ScreenActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.addsafetycheckModel.AddSafetyChecksActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.fragment.SafetyCheckFragment;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel.CreateSafetyCheckFragment;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.List;

public class SafetyCheckTaskActivity extends BaseLoadingActivity<ISafetyCheckTaskView, SafetyCheckTaskPresenter> implements ISafetyCheckTaskView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.bottomNavigation)
    BottomNavigationView mBottomNavigation;

    private FragmentHelper mFragmentHelper;
    private SafetyCheckFragment taskFragment;
    private CreateSafetyCheckFragment createFragment;

    /**
     * The filter status sent to ScreenActivity. It follows the fragment being shown and stays -1
     * until a filter result arrives.
     */
    int status = -1;
    /**
     * Per-tab filter status, copied into status when its tab is selected, so each tab keeps its
     * own filter.
     */
    int createStatus = -1;
    int taskStatus = -1;
    private String startTime = "";
    private String endTime = "";

    @BindView(R.id.add_safety_check)
    QMUIAlphaImageButton qmuiAlphaImageButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initTopBar();
        initData();
    }

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, SafetyCheckTaskActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.add_safety_check)
    public void onViewClicked() {
        AddSafetyChecksActivity.startAction(this);
    }


    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // Request code 140 is the one onActivityResult handles. The current status and time range
        // are passed along with it.
        mTopBar.addRightTextButton("筛选", getResources().getColor(R.color.load_color)).
                setOnClickListener(view -> ScreenActivity.startAction(this, 140, status, startTime, endTime));
    }

    @Override
    public void initView() {

    }

    public void initFragment() {
        mFragmentHelper = FragmentHelper.create(getSupportFragmentManager(), R.id.content);
        taskFragment = SafetyCheckFragment.newInstance();
        createFragment = CreateSafetyCheckFragment.newInstance();

        // Only these two child keys matter; any other submenu entry is ignored. If neither key
        // appears, no branch below runs and no fragment is switched in.
        List<FunctionModel> submenuList = FunctionManager.getSecondChildMenu("tch_mk0406", CatchManager.getFunctionInfo(this).getAllAppMenu());
        boolean isTaskShow = false;
        boolean isCreateShow = false;
        for (int i = 0; i < submenuList.size(); i++) {
            String menuKey = submenuList.get(i).getMenuKey();
            if ("tch_mk040602".equals(menuKey)) {
                isTaskShow = true;
            } else if ("tch_mk040601".equals(menuKey)) {
                isCreateShow = true;
            }
        }

        if (isTaskShow && isCreateShow) {
            // The listener is set before setSelectedItemId, so the initial selection goes through
            // it and shows the task fragment with its title.
            mBottomNavigation.setOnNavigationItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.BtnSafetyTaskFragment:
                        // Restoring the tab's saved status keeps the filter screen matched to the
                        // visible fragment.
                        status = taskStatus;
                        mFragmentHelper.switchFragment(taskFragment);
                        mTopBar.setTitle("排查任务");
                        qmuiAlphaImageButton.setVisibility(View.GONE);
                        return true;
                    case R.id.BtnSafetyCheckFragment:
                        status = createStatus;
                        mFragmentHelper.switchFragment(createFragment);
                        mTopBar.setTitle("我的排查");
                        qmuiAlphaImageButton.setVisibility(View.VISIBLE);
                        return true;
                }
                // Returning false leaves an unrecognised item unselected.
                return false;
            });
            mBottomNavigation.setVisibility(View.VISIBLE);
            mBottomNavigation.setSelectedItemId(R.id.BtnSafetyTaskFragment);
        } else if (isCreateShow) {//显示创建任务布局
            qmuiAlphaImageButton.setVisibility(View.VISIBLE);
            mFragmentHelper.switchFragment(createFragment);
            mBottomNavigation.setVisibility(View.GONE);
        } else if (isTaskShow) {//显示执行任务布局
            qmuiAlphaImageButton.setVisibility(View.GONE);
            mFragmentHelper.switchFragment(taskFragment);
            mBottomNavigation.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the entity's flags to layouts, where 1 grants the flag. Both flags show the navigation
     * on the task tab. canCheck alone shows the create fragment, and canManage alone shows the
     * task fragment. With neither flag the screen closes with a toast.
     */
    public void initFragment(SafetyCheckUserEntity entity) {
        mFragmentHelper = FragmentHelper.create(getSupportFragmentManager(), R.id.content);
        taskFragment = SafetyCheckFragment.newInstance();
        createFragment = CreateSafetyCheckFragment.newInstance();
        if (entity.canCheck == 1) {

            if (entity.canManage == 1) {
                mBottomNavigation.setVisibility(View.VISIBLE);
                mBottomNavigation.setSelectedItemId(R.id.BtnSafetyTaskFragment);
            } else {//无排查任务权限
                mFragmentHelper.switchFragment(createFragment);
                mBottomNavigation.setVisibility(View.GONE);
            }
        } else {
            if (entity.canManage == 1) {//显示执行任务布局
                mFragmentHelper.switchFragment(taskFragment);
                mBottomNavigation.setVisibility(View.GONE);
            } else {
                finish();
                showToast("暂无权限查看该内容");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries extras goes further; a cancelled filter screen changes
        // nothing.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case 140:
                // When navigation is visible, the selected tab decides the target. When it is
                // hidden, the task fragment gets the result only if it is added. If only the
                // create fragment was switched in, taskFragment.isAdded() is false and the next
                // branch runs.
                if (mBottomNavigation.getVisibility() == View.VISIBLE ? mBottomNavigation.getSelectedItemId() == R.id.BtnSafetyTaskFragment : taskFragment.isAdded()) {
                    taskFragment.onActivityResult(requestCode, resultCode, data);
                    // A missing status extra keeps the current status. The value is stored both
                    // for this tab and as the active status.
                    taskStatus = bundle.getInt("status", status);
                    status = taskStatus;
                } else if (mBottomNavigation.getVisibility() != View.VISIBLE || mBottomNavigation.getSelectedItemId() == R.id.BtnSafetyCheckFragment) {
                    createFragment.onActivityResult(requestCode, resultCode, data);
                    // Same rule as the task branch, stored under the create fragment's own status.
                    createStatus = bundle.getInt("status", status);
                    status = createStatus;
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Here the layout is chosen from the cached menu; initFragment(entity) is reached through
        // getFindOneUserInfo.
        initFragment();
    }

    @Override
    public SafetyCheckTaskPresenter createPresenter() {
        return new SafetyCheckTaskPresenter(mLt, Injection.provideOAManageRepository(this));
    }

    @Override
    public void getFindOneUserInfo(SafetyCheckUserEntity list) {
        // A null entity gives nothing to choose a layout from, so the screen shows a toast and
        // closes instead.
        if (list != null) {
            initFragment(list);
        } else {
            showToast("排查权限查询失败");
            finish();
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_task;
    }

}
