/*
 * Shows a paged, pull-to-refresh list of educational notices for the logged-in teacher and lets
 * the teacher open a notice or mark it as read. onCreate attaches the presenter, builds the list
 * and then triggers a refresh. Each page request goes through loadPageData to the presenter, and
 * the results come back to getDataSuccess, which fills mDataList, the list shared with the
 * adapter. Tapping the situation button asks the presenter to update that notice's status. On
 * success the activity calls IMManager, posts NotificationUpdateEvent for other screens and
 * reloads page one; any other tap on an item opens the detail screen.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.educationalnotice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.EducationalNoticeAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.notice.EducationNotice;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.NotificationUpdateEvent;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail.NotificationDetailActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EducationalNoticeActivity extends
        BaseRefreshLoadActivity<IEducationalNoticeView, EducationalNoticePresenter> implements IEducationalNoticeView {

    @BindView(R.id.topBar)
    MyTopBarLayout                   mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView                     mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout               mCommonRefreshLayout;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * The same list instance is handed to the adapter in initView and is afterwards only cleared
     * and appended to, never reassigned. Item clicks index into it by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    private List<EducationNotice> mDataList;
    private EducationalNoticeAdapter mAdapter;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, EducationalNoticeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_educational_notice;
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();

        mDataList = new ArrayList<>();
        mAdapter = new EducationalNoticeAdapter(this, mDataList);
        // view1 is the view that was tapped. The situation button inside a row is told apart from
        // any other tap on the row by its ID.
        mAdapter.setOnItemClickListener((view1, position) -> {
            EducationNotice notice = mDataList.get(position);
            if (view1.getId() == R.id.educationalNoticeSituationButton) {
                // Sends the notice ID together with the current user's ID. The presenter shows a
                // loading dialog, and a successful answer comes back in
                // updateNotificationNoticeSuccess.
                mPresenter.updateNotificationNoticeStatus(notice.getId(), App.getUser().getUserId());
            } else {
                //转换为HomeScrollNotification
                HomeScrollNotification item = new HomeScrollNotification();
                // The detail screen takes a HomeScrollNotification, so every field it may need is
                // copied over one by one. A field added to EducationNotice reaches the detail
                // screen only if it is also copied here.
                item.setId(notice.getId());
                item.setSchoolId(notice.getSchoolId());
                item.setTitle(notice.getTitle());
                item.setMessage(notice.getMessage());
                item.setPublishTime(notice.getPublishTime());
                item.setSourceType(notice.getSourceType());
                item.setTargetTypeValue(notice.getTargetTypeValue());
                item.setCreateUserName(notice.getCreateUserName());
                item.setHasRead(notice.getHasRead());
                item.setAttachmentUrl(notice.getAttachmentUrl());
                NotificationDetailActivity.startAction(this, item);
            }
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                ResourceHelper.getDimenOfPixel(this, R.dimen.divider_bold_crude_line_height),
                ResourceHelper.getDimenOfPixel(this, R.dimen.divider_bold_crude_line_height)
        ));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public EducationalNoticePresenter createPresenter() {
        // mLt is passed so that the presenter's requests are bound to this activity's lifecycle.
        // The repository is built from the application context.
        return new EducationalNoticePresenter(this, mLt, Injection.provideOAManageRepository(this.getApplicationContext()));
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected void loadPageData(int cPage, boolean isRefreshing) {
        super.loadPageData(cPage, isRefreshing);
        // Each page request uses the logged-in teacher's ID. isRefreshing is forwarded so that the
        // answer can replace the list rather than extend it.
        mPresenter.getEducationNotice(App.getUser().getTeacher().getTeacherId(), cPage, isRefreshing);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.educational_notice_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Starts the first load by triggering the refresh layout, so page one arrives through the
        // same path as a pull-to-refresh, along with its animation.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public boolean isDataEmpty() {
        // Both size checks read mDataList, so they count only the items that getDataSuccess has
        // accepted.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateNotificationNoticeSuccess(String noticeId) {

        //更新首页滚动通知为已读
        IMManager.getInstance().doSingleReadCmdMessage("tch_mk0401", noticeId);

        //刷新原列表
        EventBus.getDefault().post(new NotificationUpdateEvent());

        //刷新自身列表
        loadPageData(1, true);
    }

}
