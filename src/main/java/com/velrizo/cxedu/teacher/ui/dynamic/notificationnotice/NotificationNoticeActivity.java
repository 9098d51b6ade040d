/*
 * Lists grade and class notifications page by page with pull-to-refresh and load-more. onCreate
 * attaches the presenter, builds the views, then initData starts a refresh. Page requests arrive
 * in loadPageData, which asks NotificationNoticePresenter for the page; results return through
 * getDataSuccess, which rewrites mDataList, the same list object the adapter displays. A delivered
 * UpdateNotificationNoticeEvent starts the refresh again.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationnotice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.NotificationNoticeAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.notice.NoticeGradeClassRequestBody;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationadd.NotificationAddActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationnoticedetail.NotificationNoticeDetailActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.readsituation.ReadSituationActivity;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe:通知页面列表
 */
@SuppressWarnings("unchecked")
public class NotificationNoticeActivity extends BaseRefreshLoadActivity<INotificationNoticeView, NotificationNoticePresenter>
        implements INotificationNoticeView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * The adapter keeps this exact list object, so it must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<NotificationNotice> mDataList;
    private NotificationNoticeAdapter mAdapter;

    //启动Action
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, NotificationNoticeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching comes before initData, because the refresh started there leads to presenter
        // callbacks that return early while isAttached() is false.
        mPresenter.onAttach(this);
        initView();
        initData();
    }


    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notification_notice;
    }

    @Override
    public NotificationNoticePresenter createPresenter() {
        // The presenter gets the activity, the inherited mLt lifecycle transformer and the OA
        // repository from Injection.
        return new NotificationNoticePresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.notification_notice_title);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The right-hand text button opens NotificationAddActivity so a new notification can be
        // written.
        mTopBar.addRightTextButton(R.string.notification_notice_add_new,
                ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(v -> NotificationAddActivity.startAction(this));
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new NotificationNoticeAdapter(this, mDataList);
        // A tap on the read-status layout opens the read situation for that notice's id; a tap
        // anywhere else in the row opens the notice detail. position is used directly as an index
        // into mDataList.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() != R.id.notificationNoticeReadLayout)
                NotificationNoticeDetailActivity.startAction(this, mDataList.get(position));
            else
                ReadSituationActivity.startAction(this, mDataList.get(position).getId());
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper
                .generalCommonHorizontalDivider(this,
                        ResourceHelper.getDimenOfPixel(this, R.dimen.divider_bold_crude_line_height),
                        ResourceHelper.getDimenOfPixel(this, R.dimen.divider_bold_crude_line_height)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // autoRefresh plays the refresh animation and fires the layout's refresh, which is how the
        // first page gets requested.
        mCommonRefreshLayout.autoRefresh();
    }



    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // The positional arguments are page, state 1, limit 5 and needCount true, so each load
        // asks for five notices.
        mPresenter.getGradeClassNotice(page,1,5,true,isRefresh);
    }

    /**
     * generate the request body param
     */
    public NoticeGradeClassRequestBody generateRequestBody(int page) {
        NoticeGradeClassRequestBody requestBody = new NoticeGradeClassRequestBody();
        requestBody.setLimit(AppConstant.PAGE_LIMIT);
        requestBody.setPage(page);
        requestBody.setState(1);
        return requestBody;
    }

    @Override
    public boolean isDataEmpty() {
        // The presenter's error path checks this to choose between the failure page and a toast
        // that keeps the rows already shown.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        // A refresh replaces the rows and a load-more appends them; for example, a first page of 5
        // plus a second page of 5 leaves 10 rows.
        if (isRefresh) mDataList.clear();
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotificationNotice(UpdateNotificationNoticeEvent event){
        // Any post of this event from elsewhere makes the list reload, so changes made on other
        // screens appear here.
        mCommonRefreshLayout.autoRefresh();
    }

    /**
     * Carries no data; its type alone is the signal.
     */
    public static class UpdateNotificationNoticeEvent{

    }
}
