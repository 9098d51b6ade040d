/*
 * Shows one group chat's details for the current user and lets owners and admins manage it. The
 * group is first read from the local IM client, then initData asks the presenter to reload the
 * group, the muted users and the no-push groups. Each answer comes back through an
 * IGroupDetailView callback that updates fields and rows. refreshAdminData must run before
 * refreshMemberData, because the member list drops every id in mAdminList. Dialogs built here
 * rename the group, clear or trim its history, and mute, unmute or remove a member, and event-bus
 * subscriptions trigger the same reloads again.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseSharedUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chat.ChatMemberAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.SimpleInfoEvent;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.chat.forbiddenlist.ForbiddenListActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupaddmember.GroupMemberTypeActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupmember.GroupMemberActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.dialog.BottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.dialog.CommonDialog;
import com.velrizo.cxedu.teacher.widget.dialog.GroupMemberOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BaseLoadingActivity<IGroupDetailView, GroupDetailPresenter>
        implements IGroupDetailView {
    private static final String TAG = "GroupDetailsActivity";

    /**
     * Empty marker event; receiving one makes updateMemberList reload the group through the
     * presenter.
     */
    public static class UpdateMemberEvent {
    }

    /**
     * Empty marker event; receiving one makes updateMuteList fetch the mute list from the server
     * again.
     */
    public static class UpdateMuteListEvent {
    }

    private static final int REQUEST_CODE_ADD_USER = 0;
    private static final int REQUEST_CODE_EXIT = 1;
    private static final int REQUEST_CODE_EXIT_DELETE = 2;
    private static final int REQUEST_CODE_EDIT_GROUPNAME = 5;
    private static final int REQUEST_CODE_EDIT_GROUP_DESCRIPTION = 6;
    private static final int REQUEST_CODE_EDIT_GROUP_EXTENSION = 7;
    public static final int RESULT_CODE_SEND_GROUP_NOTIFICATION = 8;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.groupDetailNoInterruptLayout)
    CommonGroupItemLayout mGroupDetailNoInterruptLayout;
    @BindView(R.id.groupDetailChangeNameLayout)
    CommonGroupItemLayout mGroupDetailChangeNameLayout;
    @BindView(R.id.groupDetailForbiddenLayout)
    CommonGroupItemLayout mGroupDetailForbiddenLayout;
    @BindView(R.id.groupDetailClearLayout)
    CommonGroupItemLayout mGroupDetailClearLayout;
    @BindView(R.id.groupDetailDeleteLayout)
    CommonGroupItemLayout mGroupDetailDeleteLayout;
    @BindView(R.id.groupDetailMemberRecycler)
    NestRecyclerView mGroupDetailMemberRecycler;
    @BindView(R.id.groupDetailHolderRecycler)
    NestRecyclerView mGroupDetailHolderRecycler;
    @BindView(R.id.groupDetailLookMoreTextView)
    TextView mGroupDetailLookMoreTextView;

    private QMUIAlphaImageButton mRightAddButton;

    private EMPushConfigs emPushConfigs;

    private QMUIDialog mRelieveDialog;
    private String mGroupId;
    private EMGroup mGroup;
    /**
     * True when pushes for this group are turned off; it starts false and only changes on
     * presenter answers.
     */
    private boolean mNoPush;

    /**
     * Owner id first, then the admin ids; rebuilt by refreshAdminData and used for the rename and
     * role checks.
     */
    private final List<String> mAdminList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Ids of members who are neither owner nor admin, in the group's member order.
     */
    private final List<String> mMemberList = Collections.synchronizedList(new ArrayList<>());
    // list of users who are muted
    private final List<String> mMuteList = Collections.synchronizedList(new ArrayList<>());

    /**
     * User records shown by the two adapters; they are cleared and refilled in place, then the
     * adapter is notified.
     */
    private List<EaseUser> mAdminUserList = Collections.synchronizedList(new ArrayList<>());
    private List<EaseUser> mMemberUserList = Collections.synchronizedList(new ArrayList<>());

    private ChatMemberAdapter mAdminAdapter;
    private ChatMemberAdapter mMemberAdapter;
    private QMUIDialog mChangeNameDialog;
    private QMUIDialog mCleanHistoryDialog;

    private TextView mDeleteSpecialTimeTextView;
    private CommonDialog mDeleteSpecialDialog;
    private QMUIDialog mConfirmDeleteSpecialDialog;
    private CustomDatePicker mDatePicker;
    private GroupMemberOperationDialog mOperationDialog;
    private BottomListPickerDialog mForbiddenTimeLongDialog;

    public static void startAction(Activity mActivity, String groupId) {
        Intent mIntent = new Intent(mActivity, GroupDetailActivity.class);
        mIntent.putExtra("groupId", groupId);
        mActivity.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaching first matters because initData calls the presenter straight away.
        mPresenter.onAttach(this);

        initView();

        initData();
    }

    @Override
    public void initView() {
        // Pushes count as on until getMessageNoPush answers.
        mNoPush = false;
        mGroupId = getIntent().getStringExtra("groupId");

        // Read from the client's local cache, so this can be null before the group is known on
        // this device.
        mGroup = EMClient.getInstance().groupManager().getGroup(mGroupId);

        if (null == mGroup) {
            showToast(R.string.notice_data_error);
            finish();
            return;
        }

        initTopBar();

        // Both adapters get the same click handling: the tapped position indexes their own backing
        // list, which opens the member actions dialog.
        mAdminAdapter = new ChatMemberAdapter(this, mAdminUserList, mGroup);

        mAdminAdapter.setOnItemClickListener((view, position) -> showOperationDialog(mAdminUserList.get(position)));

        mMemberAdapter = new ChatMemberAdapter(this, mMemberUserList, mGroup);

        mMemberAdapter.setOnItemClickListener((view, position) -> showOperationDialog(mMemberUserList.get(position)));

        mGroupDetailHolderRecycler.setLayoutManager(new LinearLayoutManager(this));
        mGroupDetailHolderRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.side_bar_width)
                .colorResId(R.color.common_line)
                .build());
        mGroupDetailHolderRecycler.setAdapter(mAdminAdapter);

        mGroupDetailMemberRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Same divider as the admin list, plus showLastDivider so a line also follows the last
        // member row.
        mGroupDetailMemberRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.side_bar_width)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());
        mGroupDetailMemberRecycler.setAdapter(mMemberAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The title resource takes the member count as its format argument, refreshed again in
        // refreshGroupData.
        mTopBar.setTitle(getResources().getString(R.string.chat_group_detail_title, mGroup.getMemberCount()));
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(view -> finish());

        mRightAddButton = mTopBar.addRightImageButton(R.drawable.icon_add);

        mRightAddButton.setOnClickListener(v ->
                GroupMemberTypeActivity.startAction(GroupDetailActivity.this, mGroupId));

        // Hidden by default; getGroupSuccess reveals it only when the current user is owner or
        // admin.
        mRightAddButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // These three requests answer through getGroupSuccess, getForbiddenListFromServerSuccess
        // and getMessageNoPush.
        mPresenter.updateGroup(mGroupId);

        // get mute list from server
        mPresenter.getForbiddenListFromServer(mGroupId);
        //no push
        mPresenter.getMessageNoPush();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public GroupDetailPresenter createPresenter() {
        return new GroupDetailPresenter(this.mLt, Injection.provideHomeSchoolLinkRepository(getApplicationContext()));
    }

    @OnClick({R.id.groupDetailNoInterruptLayout, R.id.groupDetailChangeNameLayout, R.id.groupDetailClearLayout,
            R.id.groupDetailDeleteLayout, R.id.groupDetailLookMoreTextView, R.id.groupDetailForbiddenLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.groupDetailNoInterruptLayout:

                // The presenter takes a list of group ids; here it holds only this group, with the
                // inverted current state as the new value.
                List<String> groupIds = new ArrayList<>();
                groupIds.add(mGroupId);
                // mNoPush is not flipped here; setMessageNoPushSuccess flips it only once the
                // server call succeeds.
                mPresenter.setMessageNoPush(groupIds, !mNoPush);
                break;
            case R.id.groupDetailChangeNameLayout:
                //是管理员或者创建者可以修改群名
                if (IMManager.getInstance().isCanChangeName(mGroup, mAdminList)) {
                    showChangeGroupNameDialog();
                }
                break;
            case R.id.groupDetailClearLayout:
                showCleanCacheDialog();
                break;
            case R.id.groupDetailDeleteLayout:
                showDeleteSpecialDialog();
                break;
            case R.id.groupDetailForbiddenLayout:
                ForbiddenListActivity.startAction(this, mGroupId);
                break;
            case R.id.groupDetailLookMoreTextView:
                // 查看更多群成员界面
                GroupMemberActivity.startAction(this, mGroupId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful add-member result reloads the group; any other request code or a
        // cancel is ignored here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_USER) {
            mPresenter.updateGroup(mGroupId);
        }
    }

    public void refreshGroupData() {
        // 更新群成员数量显示
        mTopBar.setTitle(getResources().getString(R.string.chat_group_detail_title, mGroup.getMemberCount()));
        mGroupDetailChangeNameLayout.setDetailText(mGroup.getGroupName());
        refreshPushStatus();
    }

    public void refreshPushStatus() {
        // Switch value close (1) means pushes are on, which is mNoPush == false.
        mGroupDetailNoInterruptLayout.setSwitchStatus(!mNoPush ? CommonGroupItemLayout.SwitchStaus.close : CommonGroupItemLayout.SwitchStaus.open);
    }

    /**
     * Flips the local state and stores the matching ring preference per user and group, which
     * getMessageNoPushFailed reads back as a fallback.
     */
    @Override
    public void setMessageNoPushSuccess() {
        mNoPush = !mNoPush;
        EaseSharedUtils.setEnableMsgRing(this, App.getUser().getUserId(), mGroupId, !mNoPush);
        refreshPushStatus();
    }

    @Override
    public void setMessageNoPushFailed() {
        showToast(R.string.notice_set_failed);
    }

    @Override
    public void getMessageNoPush(List<String> noPushGroups) {
        // Null or empty means no group is muted for pushes; a non-empty list that lacks this group
        // leaves mNoPush as it was.
        if (noPushGroups == null || noPushGroups.size() == 0) {
            mNoPush = false;
        } else {
            if (noPushGroups.contains(mGroupId)) {
                mNoPush = true;
            }
        }
    }

    @Override
    public void getMessageNoPushFailed() {
        // Without a server answer, the locally stored ring flag decides: ring enabled means pushes
        // count as on.
        mNoPush = !EaseSharedUtils.isEnableMsgRing(this, App.getUser().getUserId(), mGroupId);
    }

    @Override
    public void getGroupDataFailed() {

    }

    /**
     * Replaces the cached group with the fresh one before rebuilding the title, name and both
     * lists, so they all read the same data.
     */
    @Override
    public void getGroupSuccess(EMGroup group) {
        if (group == null) {
            return;
        }
        mGroup = group;
        refreshGroupData();

        //Refresh admin data
        refreshAdminData();
        //Refresh member data
        refreshMemberData();

        // The extra rows and the add button are only ever made visible here, never hidden again,
        // and the admin check uses the list just rebuilt above.
        if (IMManager.getInstance().isCurrentOwner(mGroup) || IMManager.getInstance().isCurrentAdmin(mAdminList)) {
            mGroupDetailForbiddenLayout.setVisibility(View.VISIBLE);
            mGroupDetailChangeNameLayout.setVisibility(View.VISIBLE);
            mGroupDetailDeleteLayout.setVisibility(View.VISIBLE);
            mRightAddButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeGroupNameSuccess(String groupName) {
        mGroupDetailChangeNameLayout.setDetailText(groupName);
    }

    @Override
    public void blockGroupMessageSuccess() {

    }

    @Override
    public void unBlockGroupMessageSuccess() {

    }

    @Override
    public void deleteSpecialHistorySuccess() {
        showToast(R.string.notice_delete_success);
    }

    @Override
    public void getForbiddenListFromServerSuccess(List<String> list) {
        mMuteList.clear();
        // A null list leaves the mute list empty, so every member then counts as not muted.
        if (list != null) mMuteList.addAll(list);
    }

    @Override
    public void getForbiddenListFromServerFailed() {

    }

    /**
     * Example: owner "a" with admins "b" and "c" gives mAdminList [a, b, c], and each id is turned
     * into a user record in that order.
     */
    public void refreshAdminData() {
        mAdminList.clear();
        mAdminList.add(mGroup.getOwner());
        mAdminList.addAll(mGroup.getAdminList());

        mAdminUserList.clear();
        for (int i = 0; i < mAdminList.size(); i++) {
            mAdminUserList.add(EaseUserUtils.getUserInfo(mAdminList.get(i)));
        }
        mAdminAdapter.notifyDataSetChanged();
    }

    /**
     * Example: members [a, b, c, d, e, f] with owner "a" and admins "b" and "c" leave [d, e, f],
     * and only d and e are shown.
     */
    public void refreshMemberData() {
        mMemberList.clear();
        mMemberList.addAll(mGroup.getMembers());
        // Removing the owner by value covers a member list that includes it; removeAll then drops
        // the owner again and every admin.
        mMemberList.remove(mGroup.getOwner());
        mMemberList.removeAll(mAdminList);
        mMemberUserList.clear();
        // At most two members are listed here; the "look more" row opens the full member screen.
        for (int i = 0; i < mMemberList.size() && i < 2; i++) {
            mMemberUserList.add(EaseUserUtils.getUserInfo(mMemberList.get(i)));
        }
        mMemberAdapter.notifyDataSetChanged();
    }

    public void showChangeGroupNameDialog() {
        // Built once and reused; the isShowing check keeps a second tap from stacking the dialog.
        if (mChangeNameDialog == null) {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
            builder.setTitle(R.string.chat_group_change_group_name)
                    .setPlaceholder(R.string.chat_group_change_group_name_hint)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .setDefaultText("")
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                    }).addAction(R.string.confirm, (dialog, index) -> {
                CharSequence text = builder.getEditText().getText();
                // Empty input keeps the dialog open and repeats the hint as a toast instead of
                // sending a blank name.
                if (!TextUtils.isEmpty(text)) {
                    mPresenter.changeGroupName(this.mGroupId, text.toString());
                    dialog.dismiss();
                } else {
                    showToast(R.string.chat_group_change_group_name_hint);
                }
            });
            mChangeNameDialog = builder.create();
        }

        if (!mChangeNameDialog.isShowing()) {
            mChangeNameDialog.show();
        }
    }

    public void showCleanCacheDialog() {
        if (mCleanHistoryDialog == null) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
            builder.setMessage(R.string.notice_clear_group_history)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                    }).addAction(R.string.confirm, (dialog, index) -> {
                dialog.dismiss();

                // Clears only the local conversation's messages, and the success toast appears
                // even when no conversation exists.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mGroupId, EMConversation.EMConversationType.GroupChat);
                if (conversation != null) {
                    conversation.clearAllMessages();
                }

                showToast(R.string.notice_clear_group_history_success);
            });
            mCleanHistoryDialog = builder.create(R.style.QMUI_Dialog);
        }

        if (!mCleanHistoryDialog.isShowing()) {
            mCleanHistoryDialog.show();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public void showDeleteSpecialDialog() {
        if (mDeleteSpecialDialog == null) {
            mDeleteSpecialDialog = new CommonDialog(this);
            mDeleteSpecialDialog.setContentView(R.layout.dialog_delete_special_chat_history);

            // The time text view is kept in a field because the date picker callback writes the
            // chosen time into it.
            mDeleteSpecialTimeTextView = mDeleteSpecialDialog.findViewById(R.id.specialChatHistoryTimeTextView);
            QMUIAlphaImageButton closeImage = mDeleteSpecialDialog.findViewById(R.id.specialChatHistoryCloseImage);
            closeImage.setOnClickListener(view -> mDeleteSpecialDialog.dismiss());
            mDeleteSpecialTimeTextView.setOnClickListener(view -> {
                // The picker range runs from the time of the first message in the conversation's
                // loaded list up to now; with no messages there is nothing to pick.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mGroupId);
                List<EMMessage> messages = conversation != null ? conversation.getAllMessages() : null;
                if (messages != null && !messages.isEmpty()) {
                    showDatePicker(messages.get(0).getMsgTime(), System.currentTimeMillis());
                } else {
                    showToast(R.string.notice_no_chat_history);
                }
            });

            QMUIAlphaButton deleteHistoryBtn = mDeleteSpecialDialog.findViewById(R.id.specialChatConfirmButton);
            deleteHistoryBtn.setOnClickListener(view -> {
                CharSequence text = mDeleteSpecialTimeTextView.getText();
                // Rejects both empty text and the unchanged hint text, so a start time must have
                // been picked first.
                if (!TextUtils.isEmpty(text) && !ResourceHelper.getString(this, R.string.notice_delete_special_chat_history_start_time_hint).equals(text.toString())) {
                    mDeleteSpecialDialog.dismiss();
                    // The picked text has minute precision; it is parsed back with that pattern
                    // and formatted again with seconds before going to the presenter.
                    String start = TimeUtils.date2String(
                            TimeUtils.string2Date(
                                    text.toString(),
                                    new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)),
                            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS));
                    showConfirmDeleteSpecialDialog(start);
                } else {
                    showToast(R.string.notice_delete_special_chat_history_start_time_hint);
                }
            });
        }

        if (!mDeleteSpecialDialog.isShowing()) {
            mDeleteSpecialDialog.show();
        }
    }

    /**
     * Built fresh on each call so the confirm action captures this call's start string.
     */
    public void showConfirmDeleteSpecialDialog(String start) {
        mConfirmDeleteSpecialDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.notice_delete_group_time_message_title)
                .setMessage(R.string.notice_delete_group_time_message_hint)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                }).addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    mPresenter.deleteSpecialHistory(mGroupId, start);
                }).create(R.style.QMUI_Dialog);

        mConfirmDeleteSpecialDialog.show();
    }

    public void showDatePicker(long start, long end) {
        // The picker returns a timestamp that is formatted with the minute pattern and shown in
        // the dialog's text view.
        mDatePicker = new CustomDatePicker(this, timestamp ->
                mDeleteSpecialTimeTextView.setText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()))), start, end);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        // Opens at the earliest allowed time, the start of the range.
        mDatePicker.show(start);
    }

    public void showOperationDialog(EaseUser easeUser) {
        // Tapping one's own row does nothing, so no actions are offered against oneself.
        if (IMManager.getInstance().isCurrentUser(easeUser.getUsername()))
            return;

        // A new dialog is created on every tap; the field keeps only the latest one, which
        // onDestroy then releases.
        mOperationDialog = GroupMemberOperationDialog.create(getSupportFragmentManager());
        mOperationDialog.setOnOperationClickListener(new GroupMemberOperationDialog.OnOperationClickListener() {
            @Override
            public void onChat() {
                mOperationDialog.dismiss();
                ChatRoomActivity.startAction(GroupDetailActivity.this, 1, easeUser.getUsername());
            }

            @Override
            public void onForbidden() {
                mOperationDialog.dismiss();
                // The mute state was set just before showing, so it decides between picking a mute
                // length and confirming an unmute.
                if (!mOperationDialog.isInMute()) {
                    showForbiddenTimeDialog(easeUser);
                } else {
                    showRelieveForbidden(easeUser);
                }
            }

            @Override
            public void onRemove() {
                mOperationDialog.dismiss();
                mPresenter.removeMember(mGroupId, easeUser.getUsername());
            }
        });

        // Tells the dialog whether the current user is owner or admin, using the cached group and
        // admin ids.
        mOperationDialog.setIsAdminOrOwner(IMManager.getInstance().isCurrentOwner(mGroup)
                || IMManager.getInstance().isCurrentAdmin(mAdminList));
        mOperationDialog.setInMute(isInMuteList(easeUser.getUsername()));

        mOperationDialog.show();
    }

    public void showForbiddenTimeDialog(EaseUser user) {
        String[] stringArray = getResources().getStringArray(R.array.forbidden_time_long);

        mForbiddenTimeLongDialog = BottomListPickerDialog.create(getSupportFragmentManager());
        // The selected label is split into a number and a unit suffix, checked as day, then hour,
        // then minute.
        mForbiddenTimeLongDialog.setOnItemCheckedConfirmListener(selected -> {
            int timeLong;
            String day = ResourceHelper.getString(this, R.string.suffix_day);
            String minute = ResourceHelper.getString(this, R.string.suffix_minute);
            String hour = ResourceHelper.getString(this, R.string.suffix_hour);

            if (selected.contains(day)) {
                // Example: a day label with number 3 gives 3 × 24 × 60 × 60 = 259200, an hour
                // label with 2 gives 7200, and a minute label with 10 gives 600.
                timeLong = Integer.parseInt(selected.substring(0, selected.length() - day.length())) * 24 * 60 * 60;
            }else if (selected.contains(hour)) {
                // The suffix is cut from the end by its length, so the label must be digits
                // followed by that suffix, or parseInt throws.
                timeLong = Integer.parseInt(selected.substring(0, selected.length() - hour.length())) * 60 * 60;
            } else if (selected.contains(minute)) {
                timeLong = Integer.parseInt(selected.substring(0, selected.length() - minute.length())) * 60;
            }else {
                // A label with none of the three suffixes gives a length of 0.
                timeLong = 0;
            }

            // The raw label is passed along so the confirmation text can show the chosen length
            // next to the nickname.
            showForbiddenDialog(user, timeLong, selected);
        });

        mForbiddenTimeLongDialog.setData(new ArrayList<>(Arrays.asList(stringArray)));
        mForbiddenTimeLongDialog.show();
    }

    public void showRelieveForbidden(EaseUser user) {
        mRelieveDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.notice_relieve_forbidden, user.getNickname()))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                }).addAction(R.string.confirm, (dialog, index) -> {
                    // Unmutes through the presenter; the mute list itself only changes when it is
                    // fetched from the server again.
                    mPresenter.relieveForbiddenMember(mGroupId, user.getUsername());
                    dialog.dismiss();
                }).create(R.style.QMUI_Dialog);

        mRelieveDialog.show();
    }

    public void showForbiddenDialog(EaseUser user, int timeLong, String timeText) {
        // Shares the mRelieveDialog field with showRelieveForbidden, so the field holds
        // whichever dialog was built last.
        mRelieveDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.notice_forbidden_member, user.getNickname() + timeText))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                }).addAction(R.string.confirm, (dialog, index) -> {
                    // The numeric length goes to the presenter while the dialog text only shows
                    // the label.
                    mPresenter.forbiddenMember(mGroupId, user.getUsername(), timeLong);
                    dialog.dismiss();
                }).create(R.style.QMUI_Dialog);

        mRelieveDialog.show();
    }

    boolean isInMuteList(String hxId) {
        // Iterating a synchronized list needs a lock on the list itself, so this loop stays
        // consistent with other threads writing to it.
        synchronized (mMuteList) {
            // A null or empty id is never counted as muted.
            if (hxId == null || hxId.isEmpty()) return false;
            for (String hx : mMuteList) {
                if (hxId.equals(hx)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The dialogs and picker held in fields are released here; dialogs built without a field
        // are not touched.
        super.onDestroy();

        if (mDatePicker != null)
            mDatePicker.onDestroy();

        if (mOperationDialog != null)
            mOperationDialog.onDestroy();

        if (mForbiddenTimeLongDialog != null)
            mForbiddenTimeLongDialog.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getSimpleInfoSuccess(SimpleInfoEvent event) {
        // 当有用户头像更新完成时，刷新界面头像信息
        refreshAdminData();
        // Runs after refreshAdminData so the member list is filtered against fresh admin ids.
        refreshMemberData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMuteList(UpdateMuteListEvent e) {
        // Reloads from the server; isInMuteList sees the new ids once
        // getForbiddenListFromServerSuccess has run.
        mPresenter.getForbiddenListFromServer(mGroupId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMemberList(UpdateMemberEvent e) {
        // The reload ends in getGroupSuccess, which rebuilds the title, both lists and the
        // role-gated rows.
        mPresenter.updateGroup(mGroupId);
    }
}
