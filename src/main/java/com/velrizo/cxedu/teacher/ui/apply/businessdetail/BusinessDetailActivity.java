/*
 * Read-only screen that lists business trips handed to it by the caller. startAction puts the list
 * into the Intent under "business_trip_list", and initView reads it back and feeds it to a
 * BusinessTripDisplayAdapter inside a vertical LinearLayoutManager. createPresenter returns null
 * and initData does nothing, so nothing is fetched here.
 */
package com.velrizo.cxedu.teacher.ui.apply.businessdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.approval.BusinessTripDisplayAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.applyapproval.TeacherBusinessTrip;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;

public class BusinessDetailActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.businessDetailRecycler)
    RecyclerView mBusinessDetailRecycler;

    /**
     * The extra key must match the one initView reads back, or the adapter receives no list.
     */
    public static void startAction(Activity activity, ArrayList<TeacherBusinessTrip> businessTripArrayList) {
        Intent intent = new Intent(activity, BusinessDetailActivity.class);
        intent.putExtra("business_trip_list", businessTripArrayList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up right after super.onCreate; initData is not called from this class.
        initView();
    }

    @Override
    public void initView() {
        initTopBar();

        //设置列表
        ArrayList<TeacherBusinessTrip> businessTripArrayList = getIntent().getParcelableArrayListExtra("business_trip_list");

        // The adapter gets the list exactly as read from the Intent; startAction is the only shown
        // path that fills this key.
        BusinessTripDisplayAdapter businessTripDisplayAdapter = new BusinessTripDisplayAdapter(this, businessTripArrayList);
        mBusinessDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBusinessDetailRecycler.setAdapter(businessTripDisplayAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(BusinessDetailActivity.this);
        // 状态栏为亮色,让状态栏文字颜色变为黑色
        QMUIStatusBarHelper.setStatusBarLightMode(BusinessDetailActivity.this);
        // The back button only finishes the activity, and no result is set.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.business_trip_detail);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null is fine here because the screen only shows data it was given and makes no
        // requests.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_business_detail;
    }
}
