/*
 * Shows a single notice. onCreate reads the NotificationNotice from the intent, draws it with
 * refreshView, then asks the presenter for the same notice by id. getDetailSuccess swaps in the
 * fetched copy when it is not null and redraws; a failed fetch keeps the intent copy and only
 * shows a toast. mNotification is the state both paths read. refreshView does nothing while it is
 * null, so a missing extra leaves the error page shown by initData, and retry repeats that same
 * check.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationnoticedetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.List;

/**
 * Detail of one class notice from the notice list. The notice handed over is shown at once, then
 * fetched again by id; a fresh copy replaces it.
 */
public class NotificationNoticeDetailActivity
        extends BaseLoadingActivity<INotificationNoticeDetailView, NotificationNoticeDetailPresenter>
        implements INotificationNoticeDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.notificationTitleTextView)
    TextView mNotificationTitleTextView;
    @BindView(R.id.notificationTimeTextView)
    TextView mNotificationTimeTextView;
    @BindView(R.id.notificationNameTextView)
    TextView mNotificationNameTextView;
    @BindView(R.id.notificationContent)
    TextView mNotificationContent;
    @BindView(R.id.notificationRecycler)
    MediaGridAddDeleteRecyclerView mNotificationRecycler;
    @BindView(R.id.notificationLabelTextView)
    TextView mNotificationLabelTextView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private NotificationNotice mNotification;

    public static void startAction(Activity activity, NotificationNotice notice) {
        Intent intent = new Intent(activity, NotificationNoticeDetailActivity.class);
        intent.putExtra(IntentParamKey.NOTIFICATION_NOTICE, notice);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mNotification is set before any base-class setup that
        // runs there.
        mNotification = (NotificationNotice) getIntent().getSerializableExtra(IntentParamKey.NOTIFICATION_NOTICE);
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notification_notice_detail;
    }

    @Override
    public void initView() {
        initTopBar();
        // Draws the intent copy at once, before the fetch. With no copy, the views stay as the
        // layout defines them.
        refreshView();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.notification_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Without a notice there is no id to fetch, so the error page is shown. retry comes back
        // here and ends the same way.
        if (mNotification == null) {
            showLoadError();
            return;
        }
        // The result arrives in getDetailSuccess or getDetailFailed.
        mPresenter.getNotificationNoticeDetail(mNotification.getId());
    }

    @Override
    public NotificationNoticeDetailPresenter createPresenter() {
        return new NotificationNoticeDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getDetailSuccess(NotificationNotice notice) {
        // An empty answer keeps the notice already shown.
        if (notice != null) {
            mNotification = notice;
        }
        refreshView();
    }

    @Override
    public void getDetailFailed() {
        // The notice from the list stays on screen; only a toast tells the fetch failed.
        showToast(R.string.notice_load_failed);
    }

    private void refreshView() {
        if (mNotification == null) {
            return;
        }
        // Hides the page loading view so the filled views can be seen.
        mPageLoadingView.hide();

        Drawable leftImageDrawable;
        // source type 1: class notice, otherwise school notice (as in the notice list)
        if (mNotification.getSourceType() == 1) {
            leftImageDrawable = ResourceHelper.getDrawable(this, R.drawable.icon_label_class_notification);
            mNotificationLabelTextView.setTextColor(ResourceHelper.getColor(this, R.color.colorPrimary));
        } else {
            leftImageDrawable = ResourceHelper.getDrawable(this, R.drawable.icon_label_school_notification);
            mNotificationLabelTextView.setTextColor(ResourceHelper.getColor(this, R.color.text_color_notification_school));
        }
        // The label text is the target type value, with its icon and colour chosen by source type
        // above.
        mNotificationLabelTextView.setText(mNotification.getTargetTypeValue());
        mNotificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(leftImageDrawable, null, null, null);

        mNotificationTitleTextView.setText(mNotification.getTitle());

        String notificationText = mNotification.getMessage();
        // The pattern removes everything from a '<' to the next '>'. For example, '<p>Meeting
        // <b>at 3</b></p>' becomes 'Meeting at 3'. Entities such as &nbsp; are left as they are.
        if (!TextUtils.isEmpty(notificationText)) {
            // strip HTML tags
            notificationText = notificationText.replaceAll("</?[^>]+>", "");
        }
        mNotificationContent.setText(notificationText);

        // The creator's name is filled into the notification_pulisher format string.
        mNotificationNameTextView.setText(getString(R.string.notification_pulisher, mNotification.getCreateUserName()));
        mNotificationTimeTextView.setText(mNotification.getPublishTime());

        List<String> attachmentList = mNotification.getAttachmentUrl();
        // A null or empty attachment list hides the grid entirely; otherwise the URL strings are
        // handed to it.
        if (attachmentList != null && attachmentList.size() > 0) {
            mNotificationRecycler.setVisibility(View.VISIBLE);
            mNotificationRecycler.setStringData(attachmentList);
        } else {
            mNotificationRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void retry() {
        // Repeats the fetch. With no notice from the intent, it shows the error page again.
        initData();
    }
}
