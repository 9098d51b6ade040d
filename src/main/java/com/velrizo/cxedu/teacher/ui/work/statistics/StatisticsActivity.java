/*
 * Hosts StatisticsFragment and passes it the date the caller supplied. startAction puts the date
 * in the intent under IntentParamKey.DATE, and initView copies it into the fragment's arguments
 * under the same key. A fragment is created only when none already sits in the container, so a
 * restored activity reuses the one the fragment manager brought back instead of adding a second.
 */
package com.velrizo.cxedu.teacher.ui.work.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.ActivityUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;

/**
 * 考勤统计
 */
public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.statisticsContainer)
    FrameLayout mStatisticsContainer;

    private StatisticsFragment mStatisticsFragment;

    public static void startAction(Activity activity, String date) {

        Intent intent = new Intent(activity, StatisticsActivity.class);
        intent.putExtra(IntentParamKey.DATE, date);
        activity.startActivity(intent);

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter here; the fragment creates and owns its own.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {

        initTopBar();

        String date = getIntent().getStringExtra(IntentParamKey.DATE);
        mStatisticsFragment = (StatisticsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.statisticsContainer);
        // When the activity is recreated, the manager already holds the fragment, whose saved
        // arguments still carry the date, so this block is skipped.
        if (mStatisticsFragment == null) {
            mStatisticsFragment = StatisticsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString(IntentParamKey.DATE, date);
            mStatisticsFragment.setArguments(bundle);
            ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(),
                    mStatisticsFragment, R.id.statisticsContainer);
        }

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initTopBar() {

        // Makes the status bar translucent and switches it to light mode, which uses dark status
        // icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

    }
}
