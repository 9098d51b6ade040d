/*
 * Shows one pushed notification and lets the teacher mark it read. A caller passes a
 * HomeScrollNotification through startAction, and onCreate uses only its id to ask the presenter
 * for the full record. refreshView then fills the label, title, tag-stripped body, read badges,
 * publisher, time and attachment grid from the fetched copy. Tapping the unread badge asks the
 * presenter to mark the notification read for the current user, and success updates other parts of
 * the app as well as the badges. A failed fetch shows the load-error state, and retry repeats the
 * fetch.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.NotificationUpdateEvent;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationDetailActivity extends BaseLoadingActivity<INotificationDetailView, NotificationDetailPresenter> implements INotificationDetailView {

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
    @BindView(R.id.notificationReadImage)
    ImageView mNotificationReadImage;
    @BindView(R.id.notificationAlreadyReadImage)
    ImageView mNotificationAlreadyReadImage;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private HomeScrollNotification mNotification;

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notification_detail;
    }

    /**
     * The extra key must match the one onCreate reads back with getSerializableExtra.
     */
    public static void startAction(Activity activity, HomeScrollNotification notification) {
        Intent intent = new Intent(activity, NotificationDetailActivity.class);
        intent.putExtra("notification_notice", notification);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is set before any base-class setup runs; the
        // intent must carry this extra, because initData calls getId() on it.
        mNotification = (HomeScrollNotification) getIntent().getSerializableExtra("notification_notice");
        super.onCreate(savedInstanceState);
        // Attached before initData because the presenter's request methods call getView() straight
        // away and their callbacks check isAttached().
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent, with dark icons for a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.notification_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mPresenter.getNotificationNoticeDetail(mNotification.getId());
    }

    @Override
    public NotificationDetailPresenter createPresenter() {
        return new NotificationDetailPresenter(this
                , mLt
                , Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void updateNotificationNoticeSuccess(String id) {
        // Runs only after the server has accepted the read status: the read is then also sent
        // through IMManager, announced to EventBus subscribers, and shown by swapping the badges
        // without refetching.
        IMManager.getInstance().doSingleReadCmdMessage("tch_mk0401", id);

        EventBus.getDefault().post(new NotificationUpdateEvent());

        mNotificationAlreadyReadImage.setVisibility(View.VISIBLE);
        mNotificationReadImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getDetailSuccess(HomeScrollNotification notification) {
        // The server copy replaces the intent copy, so later reads of getId() and all displayed
        // fields use the fetched data.
        mNotification = notification;
        refreshView();
    }

    @Override
    public void getDetailFailed() {
        showLoadError();
    }

    private void refreshView() {
        // A successful response without data leaves the page untouched, including the loading
        // view.
        if (mNotification == null) {
            return;
        }

        mPageLoadingView.hide();

        Drawable leftImageDrawable;
        // source type 2: school notification
        if (mNotification.getSourceType() == 2) {
            leftImageDrawable = ResourceHelper.getDrawable(this, R.drawable.icon_label_school_notification);

            mNotificationLabelTextView.setTextColor(ResourceHelper.getColor(this, R.color.text_color_notification_school));
            mNotificationLabelTextView.setText(mNotification.getTargetTypeValue());
        } else {
            // Any source type other than 2 gets the class icon and the primary color; both
            // branches show getTargetTypeValue as the label text.
            leftImageDrawable = ResourceHelper.getDrawable(this, R.drawable.icon_label_class_notification);

            mNotificationLabelTextView.setTextColor(ResourceHelper.getColor(this, R.color.colorPrimary));
            mNotificationLabelTextView.setText(mNotification.getTargetTypeValue());
        }

        // The chosen icon is drawn to the left of the label at its intrinsic size.
        mNotificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(leftImageDrawable, null, null, null);

        mNotificationTitleTextView.setText(mNotification.getTitle());

        String notificationText = mNotification.getMessage();
        // For example, "<p>Hi <b>all</b></p>" becomes "Hi all". Entities such as &amp; stay
        // literal. Null or empty text goes to setText unchanged.
        if (!TextUtils.isEmpty(notificationText)) {
            // strip HTML tags
            notificationText = notificationText.replaceAll("</?[^>]+>", "");
        }
        mNotificationContent.setText(notificationText);

        // 0 means unread and shows the tappable unread badge; any other value, such as 1, shows
        // the read badge instead.
        if (mNotification.getHasRead() == 0) {
            mNotificationAlreadyReadImage.setVisibility(View.INVISIBLE);
            mNotificationReadImage.setVisibility(View.VISIBLE);
        } else {
            mNotificationAlreadyReadImage.setVisibility(View.VISIBLE);
            mNotificationReadImage.setVisibility(View.INVISIBLE);
        }

        mNotificationNameTextView.setText(getString(R.string.notification_pulisher, mNotification.getCreateUserName()));
        mNotificationTimeTextView.setText(mNotification.getPublishTime());

        // A null or empty list hides the grid; a list of, say, two URLs shows the grid with both.
        List<String> attachmentList = mNotification.getAttachmentUrl();
        if (attachmentList != null) {
            mNotificationRecycler.setVisibility(attachmentList.size() > 0 ? View.VISIBLE : View.GONE);
            mNotificationRecycler.setStringData(attachmentList);
        } else {
            mNotificationRecycler.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.notificationReadImage)
    public void onViewClicked() {
        // Marks this notification read for the logged-in user; the badge stays tappable until a
        // successful update hides it.
        mPresenter.updateNotificationNoticeStatus(mNotification.getId(), App.getUser().getUserId());
    }

    @Override
    public void retry() {
        initData();
    }
}
