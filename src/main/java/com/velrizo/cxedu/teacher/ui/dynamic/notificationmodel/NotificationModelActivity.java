/*
 * Shows a fixed list of notification templates handed in by the caller, and returns the one the
 * user taps through EventBus. startAction packs the list and a type into the Intent. onCreate
 * calls initView, which reads them back and either shows the empty state or builds the adapter;
 * initData does nothing. The tap handler picks the event class from the type, posts the event and
 * closes the screen, so the screen that wants the choice must be registered on EventBus before
 * this one finishes.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.NotificationModelWrapperAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationadd.NotificationAddActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.createnotice.CreateSchoolNoticeActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotificationModelActivity extends BaseLoadingActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mLoadingView;
    private int mType; //1.通知公告 2.学校通知

    /**
     * The list goes in as a parcelable array extra under a literal key that initView reads back
     * with the same string, so both places must change together.
     */
    public static void startAction(Activity activity, ArrayList<NotificationModelWrapper> list, int type) {
        Intent intent = new Intent(activity, NotificationModelActivity.class);
        intent.putParcelableArrayListExtra("notification_notice_model", list);
        intent.putExtra(IntentParamKey.ACTIVITY_TYPE, type);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notification_model;
    }

    @Override
    public void initView() {
        initTopBar();
        // Both pull gestures are switched off because the whole list arrives in the Intent and
        // nothing here fetches more.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        ArrayList<NotificationModelWrapper> list = getIntent().getParcelableArrayListExtra("notification_notice_model");
        // A missing type extra falls back to 1, so a caller that leaves it out gets the
        // NotificationAddActivity event.
        mType = getIntent().getIntExtra(IntentParamKey.ACTIVITY_TYPE, 1);
        // Null covers a launch without the list extra; both null and zero items show the empty
        // page and leave the recycler without an adapter.
        if (list == null || list.size() == 0) {
            showEmptyData();
        } else {
            NotificationModelWrapperAdapter adapter = new NotificationModelWrapperAdapter(this, list);
            // Each tap posts exactly one event and then finishes, so the picked model reaches the
            // other screen only through its subscriber. Type 1 posts NotificationAddModelEvent; 2
            // or any other value posts SchoolNoticeAddModelEvent.
            adapter.setWrapperItemClickListener(model -> {
                if (mType == 1) {
                    EventBus.getDefault().post(new NotificationAddActivity.NotificationAddModelEvent(model));
                } else {
                    EventBus.getDefault().post(new CreateSchoolNoticeActivity.SchoolNoticeAddModelEvent(model));
                }
                finish();
            });
            mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
            // Rows are split by a horizontal divider whose thickness and colour come from
            // resources.
            mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .sizeResId(R.dimen.divider_crude_line_height)
                    .colorResId(R.color.colorGray).build());
            mRefreshRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.notification_notice_model_title);
    }

    /**
     * No presenter is created, since this screen makes no network requests.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mLoadingView;
    }
}
