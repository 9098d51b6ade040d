/*
 * Shows a list of notice types handed in by the caller. When the user taps one, it opens the
 * matching create screen and closes itself. startAction stores the list in the intent under
 * IntentParamKey.DATE. onCreate then runs initView, initTopBar and initData in that order.
 * initData reads the list back from the same key into dataList, and the click listener looks up
 * entries in dataList by adapter position.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager;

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
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.ScreenMeetTypeAdapter;
import com.velrizo.cxedu.teacher.ui.meetmanager.createactivity.CreateActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.createmeet.CreateMeetNoticeActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.createnotice.CreateSchoolNoticeActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建筛选活动
 */
public class ScreenMeetActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.screen_type_list)
    NestRecyclerView screenTypeList;

    private ScreenMeetTypeAdapter adapter;
    /**
     * Starts empty, but initData replaces it with the list from the intent. The click handler
     * reads Type from the element at the tapped position, so this field and the adapter's data
     * must be the same list.
     */
    private List<ScreenMeetTypeAdapter.Model> dataList = new ArrayList<>();

    public ScreenMeetActivity() {
    }

    /**
     * Entries must be Parcelable. They are stored under IntentParamKey.DATE, the key that initData
     * reads back.
     */
    public static void startAction(Activity context, ArrayList<ScreenMeetTypeAdapter.Model> data) {
        Intent intent = new Intent(context, ScreenMeetActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey.DATE, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData calls adapter.setData and the
        // adapter is only created in initView.
        initView();
        initTopBar();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return (R.layout.activity_screen_meet);
    }

    @Override
    public BasePresenter createPresenter() {
        return (null);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> ScreenMeetActivity.this.finish());
        mTopBar.setTitle(R.string.school_notice);
    }

    @Override
    public void initView() {
        adapter = new ScreenMeetTypeAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            // Example: if the tapped model's Type equals TypeUtil.SchoolNoticeType.NOTICE, the
            // school notice create screen is opened.
            int type = dataList.get(position).Type;
            switch (type) {
                case TypeUtil.SchoolNoticeType.MEET:
                    CreateMeetNoticeActivity.startAction(this);
                    break;
                case TypeUtil.SchoolNoticeType.NOTICE:
                    CreateSchoolNoticeActivity.startAction(this);
                    break;
                case TypeUtil.SchoolNoticeType.ACTIVITY:
                    CreateActivitiesActivity.startAction(this);
                    break;
                // An unknown type opens nothing but still reaches the finish call below.
                default:
                    break;
            }
            // finish runs after the switch on every tap, so this chooser is closed whether or not
            // a create screen was started.
            ScreenMeetActivity.this.finish();
        });
        screenTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows are split by gray lines of divider_crude_line_height thickness, and showLastDivider
        // also draws one under the last row.
        screenTypeList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_crude_line_height)
                .colorResId(R.color.colorGray)
                .showLastDivider()
                .build());
        screenTypeList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Swaps the empty starting list for the one from startAction, so the adapter and the click
        // handler index the same list.
        dataList = getIntent().getParcelableArrayListExtra(IntentParamKey.DATE);
        adapter.setData(dataList);
    }
}
