/*
 * Lists SafetyCheckTime entries that the caller passes as a parcelable array in the intent, under
 * a fixed calendar title. onCreate builds the adapter over an empty list first, then initData
 * reads the intent's list and pushes it with adapter.setData. initView must therefore run before
 * initData. The only way out is the back button.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckTime;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckTimeDetailAdapter;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckTimeDetailActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.time_list)
    NestRecyclerView mTimeListView;

    private SafetyCheckTimeDetailAdapter adapter;
    /**
     * Starts empty so the adapter can be built in initView before the intent data is read.
     */
    private List<SafetyCheckTime> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initTopBar();
        // Runs last because it calls setData on the adapter that initView creates.
        initData();
    }

    @Override
    public void initView() {
        adapter = new SafetyCheckTimeDetailAdapter(this, list);
        mTimeListView.setLayoutManager(new LinearLayoutManager(this));
        mTimeListView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this).sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line).build());
        mTimeListView.setAdapter(adapter);
    }

    public static void startAction(Activity activity, ArrayList<SafetyCheckTime> timeList) {
        Intent intent = new Intent(activity, SafetyCheckTimeDetailActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same extra key as SafetyCheckCommonDetailActivity, but here it holds parcelable
        // SafetyCheckTime items rather than strings.
        bundle.putParcelableArrayList("safety_check_item_list_code", timeList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_time_detail;
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle("检查日历");
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The field is reassigned to the intent's list, not filled in place, so the adapter only
        // sees the new rows through setData.
        list = getIntent().getParcelableArrayListExtra("safety_check_item_list_code");
        adapter.setData(list);
    }
}
