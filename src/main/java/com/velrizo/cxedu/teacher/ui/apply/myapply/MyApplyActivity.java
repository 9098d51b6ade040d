/*
 * Shows the user's own applications by placing an ApplyManageFragment in a container under this
 * activity's top bar. onCreate runs initView, which sets up the top bar and then reuses the
 * fragment already in the container or adds a new one with its own top bar hidden. The right
 * top-bar button opens ApplyApprovalActivity with false, and initData hands the activity to
 * IMManager.
 */
package com.velrizo.cxedu.teacher.ui.apply.myapply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApplyApprovalActivity;
import com.velrizo.cxedu.teacher.ui.work.applymanage.ApplyManageFragment;
import com.velrizo.cxedu.teacher.util.ActivityUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MyApplyActivity extends BaseActivity {

    @BindView(R.id.applyTopBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.myApplyContainer)
    FrameLayout mMyApplyContainer;
    private ApplyManageFragment mApplyManageFragment;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, MyApplyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public void initView() {
        initTopBar();

        // Looks up an existing fragment first, so a recreated activity reuses the restored
        // fragment instead of adding a second one to the container.
        mApplyManageFragment = (ApplyManageFragment) getSupportFragmentManager().findFragmentById(R.id.myApplyContainer);
        if (mApplyManageFragment == null) {
            mApplyManageFragment = new ApplyManageFragment();
            // Hides the fragment's own top bar because this activity already shows mTopBar above
            // the container.
            mApplyManageFragment.setTopBarVisible(false);
            ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(), mApplyManageFragment, R.id.myApplyContainer);
        }
    }

    @Override
    public void initTopBar() {
        //状态栏亮色模式
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The back button only finishes this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        mTopBar.setTitle(R.string.apply_mine_title);

        // The right text button opens ApplyApprovalActivity with false as its mode flag.
        mTopBar.addRightTextButton(R.string.apply_record_title,
                ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(v -> ApplyApprovalActivity.startAction(MyApplyActivity.this, false));
    }

    @Override
    public void initData() {
        IMManager.getInstance().doReadCmdMessageByActivityPage(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, so this returns null.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_my_apply;
    }

}
