/*
 * Shows the family committee activity list for one grade class. startAction puts the class id and
 * a manager flag into the intent, onCreate reads them back, and initView uses them to pick the
 * list fragment that fills the container. Managers get the visible add button and
 * CommitteeActivityManageFragment. Everyone else gets CommitteeActivityFragment with the add
 * button gone. Both extras must be read before initView runs, because the fragment choice and the
 * button's visibility depend on them.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityadd.CommitteeActivityAddActivity;
import com.velrizo.cxedu.teacher.util.ActivityUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivitiesActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.committeeActivityListAddButton)
    QMUIAlphaImageButton mAddButton;

    private String mGradeClassId;
    private boolean isManager;

    /**
     * Only the intent carries the class id and flag into the new screen, so callers should launch
     * it through this method rather than building the intent themselves.
     */
    public static void startAction(Activity activity, String gradeClassId, boolean isManager) {
        Intent intent = new Intent(activity, CommitteeActivitiesActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_IS_MANAGER, isManager);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        // A missing flag defaults to false, so a caller that leaves it out gets the non-manager
        // view with no add button.
        isManager = getIntent().getBooleanExtra(IntentParamKey.FAMILY_COMMITTEE_IS_MANAGER, false);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_committee_activities_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initTopBar();
        // GONE also removes the button from layout, so non-managers see no empty gap where it
        // would be.
        mAddButton.setVisibility(isManager ? View.VISIBLE : View.GONE);
        if (isManager) {
            // Both branches hand the same class id to their fragment and use the same container;
            // only the list type and its row actions differ.
            ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(),
                    CommitteeActivityManageFragment.newInstance(mGradeClassId), R.id.committeeActivityListContainer);
        } else {
            ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(),
                    CommitteeActivityFragment.newInstance(mGradeClassId), R.id.committeeActivityListContainer);
        }
    }

    @Override
    public void initTopBar() {
        // A translucent status bar in light mode draws dark status icons over the screen's own top
        // bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.family_committee_activity_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public BasePresenter createPresenter() {
        // The activity runs no requests of its own, so it has no presenter; each list fragment
        // creates its own.
        return null;
    }

    /**
     * Only managers can trigger this, since the button is hidden for everyone else; the add screen
     * gets the same class id as the list.
     */
    @OnClick(R.id.committeeActivityListAddButton)
    public void onViewClicked() {
        CommitteeActivityAddActivity.startAction(this, mGradeClassId);
    }
}
