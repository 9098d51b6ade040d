/*
 * Hosts the electronic patrol task screen. startAction opens it, and onCreate runs initView, which
 * sets up the top bar and adds a new PatrolTaskFragment into the electronicPatrolContainer view.
 * getGeneralLoadView and createPresenter both return null, so this activity supplies no page
 * loading view or presenter of its own. initData has an empty body and is not called here.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.fragment.PatrolTaskFragment;
import com.velrizo.cxedu.teacher.util.ActivityUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Description: 电子巡视首页
 */
public class ElectronicPatrolActivity extends BaseLoadingActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ElectronicPatrolActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No PageLoadView is offered to the base class; the layout is filled only by the added
        // fragment.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_electronic_patrol;
    }

    @Override
    public void initView() {
        initTopBar();
        // A new fragment is added each time initView runs, which here is once per onCreate.
        PatrolTaskFragment fragment = PatrolTaskFragment.newInstance();
        ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(),
                fragment, R.id.electronicPatrolContainer);
    }

    @Override
    public void initTopBar() {
        // Translucent comes first so the light mode call then sets dark status bar text over the
        // top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.electronic_patrol_task);
        // The back button only finishes the activity and returns no result.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
