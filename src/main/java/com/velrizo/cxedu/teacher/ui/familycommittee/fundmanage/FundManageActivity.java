/*
 * Shows the family-committee fund screen: a top bar with a title and a back button that closes the
 * activity, plus three tappable rows whose clicks reach onViewClicked through the view binding.
 * onCreate runs initView, which sets up the status bar and top bar, and then initData, which does
 * nothing here.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.fundmanage;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class FundManageActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to dark icons so they stay readable
        // over a light top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The back arrow only finishes this activity, returning to whatever screen started it.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.family_committee_fund_manage);
    }

    @Override
    public void initData() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_fund_manage;
    }

    @OnClick({R.id.fundManageRecordLayout, R.id.fundManageCollectionLayout, R.id.fundManageApplyLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fundManageRecordLayout:
                break;
            case R.id.fundManageCollectionLayout:
                break;
            case R.id.fundManageApplyLayout:
                break;
            default:
                break;
        }
    }
}
