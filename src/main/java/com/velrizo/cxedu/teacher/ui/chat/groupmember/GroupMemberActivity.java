/*
 * Shows the members of one chat group with a search box, and lets the current user start a chat
 * with a member, mute, unmute or remove them through dialogs. The group id comes from the intent
 * built by startAction, and the locally cached group fills the list first. GroupMemberPresenter
 * fetches the mute list, and after each mute, unmute or removal it reloads the group and mute list
 * from the server, calling back into this activity. refreshData rebuilds mDataList from the group,
 * and refreshShowData copies either that list or a search result into mShowDataList, which the
 * adapter shows. mMuteList and mAdminList decide what the operation dialog is told about the
 * clicked member.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupmember;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chat.GroupMemberAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.ChatMemberCheckWrapper;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.SimpleInfoEvent;
import com.velrizo.cxedu.teacher.ui.chat.chathistory.ChatHistoryActivity;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.dialog.BottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.dialog.GroupMemberOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看群成员 activity
 *
 */

public class GroupMemberActivity extends BaseLoadingActivity<IGroupMemberView, GroupMemberPresenter>
        implements IGroupMemberView
{
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.searchEditText)
    EditText mSearchEditText;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private GroupMemberAdapter mAdapter;
    private EMGroup mGroup;
    private String mGroupId;
    /**
     * Full member list, rebuilt by refreshData; the search runs over it.
     */
    private List<ChatMemberCheckWrapper> mDataList;
    /**
     * Rows currently shown; the adapter is built on this list object, so it is changed in place
     * and never reassigned.
     */
    private List<ChatMemberCheckWrapper> mShowDataList;
    private SearchSortHelper<ChatMemberCheckWrapper> mSearchSortHelper;

    /**
     * Holds whichever confirm dialog was built last, the unmute one or the mute one, since both
     * methods store into it.
     */
    private QMUIDialog mRelieveDialog;
    private BottomListPickerDialog mForbiddenTimeLongDialog;
    private GroupMemberOperationDialog mOperationDialog;

    // 禁言名单列表
    private final List<String> mMuteList = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Admins plus the owner, rebuilt by refreshData; used to tell whether the current user may
     * manage members.
     */
    private final List<String> mAdminList = Collections.synchronizedList(new ArrayList<String>());
    // 群成员列表，包括群成员、群主和管理员
    private List<String> mExistMembers = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The id travels under the key groupId, which initView reads back.
     */
    public static void startAction(Activity activity, String groupId)
    {
        Intent intent = new Intent(activity, GroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Attached before initData asks the presenter for the mute list, so the presenter's
        // isAttached checks pass when results arrive.
        mPresenter.onAttach(this);

        initView();
        // initView closes the page when the group id is missing; there is then no list to fill.
        if (!isFinishing())
        {
            initData();
        }
    }

    @Override
    public int getGeneralLayoutId()
    {
        return R.layout.activity_group_member;
    }

    @Override
    public void initView()
    {
        mGroupId = getIntent().getStringExtra("groupId");
        // ID 错误的情况下，关闭页面
        if (TextUtils.isEmpty(mGroupId))
        {
            showToast(R.string.notice_data_error);
            finish();
            return;
        }

        // 本地缓存的群信息
        mGroup = EMClient.getInstance().groupManager().getGroup(mGroupId);

        initTopBar();

        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();

        mSearchSortHelper = new SearchSortHelper<>();

        // Pull-to-refresh and load-more are both off, so the layout only hosts the list.
        mCommonRefreshLayout.setEnableRefresh(false);
        mCommonRefreshLayout.setEnableLoadMore(false);
        mAdapter = new GroupMemberAdapter(this, mShowDataList, mGroup);
        // The position indexes mShowDataList, so during a search a click maps to the filtered row,
        // not to mDataList.
        mAdapter.setOnItemClickListener(((view, position) -> {
            showOperationDialog(mShowDataList.get(position).getEaseUser());
        }));
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider colour is transparent, so it only adds spacing between rows.
        mCommonRefreshRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                        .sizeResId(R.dimen.divider_fine_line_height)
                        .colorResId(R.color.colorTransparent)
                        .build()
        );
        mCommonRefreshRecycler.setAdapter(mAdapter);

        mSearchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // An emptied search box restores the full member list without running the search
                // helper.
                if (s == null || s.length() == 0)
                {
                    refreshShowData(mDataList);
                    return;
                }
                // The list handed to the callback replaces the shown rows.
                mSearchSortHelper.search(s, mDataList, list -> refreshShowData(list));
            }
        });
    }


    @Override
    public void initTopBar()
    {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.chat_group_member_list_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // The right button opens the chat history of this group.
        mTopBar.addRightTextButton(R.string.chat_history, ResourceHelper.getColor(this, R.color.colorBlack)).setOnClickListener(
                v -> ChatHistoryActivity.startAction(this, mGroupId)
        );
    }

    @Override
    public void initData()
    {
        // Fills the list from the local group first; the mute list then comes from the server and
        // changes only mMuteList, not the rows.
        refreshData();
        mPresenter.getForbiddenListFromServer(mGroupId);
    }

    @Override
    public GroupMemberPresenter createPresenter()
    {
        return new GroupMemberPresenter(mLt, Injection.provideHomeSchoolLinkRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView()
    {
        return mPageLoadingView;
    }

    @Override
    public void getGroupFromServerSuccess(EMGroup mGroup)
    {
        // Replaces the cached group with the server copy, so refreshData rebuilds members and
        // admins from it.
        this.mGroup = mGroup;
        refreshData();
    }

    @Override
    public void getForbiddenListFromServerSuccess(List<String> muteList)
    {
        // The whole list is replaced; a null result leaves it empty.
        mMuteList.clear();
        if (muteList != null)
        {
            mMuteList.addAll(muteList);
        }
    }

    @Override
    public void getForbiddenListFromServerFailed()
    {

    }

    public void refreshShowData(List<ChatMemberCheckWrapper> list)
    {
        mShowDataList.clear();
        mShowDataList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void showOperationDialog(EaseUser easeUser)
    {
        // 禁止对自己操作
        if (IMManager.getInstance().isCurrentUser(easeUser.getUsername()))
            return;

        // A new dialog is created on every click; the field keeps the latest one so onDestroy can
        // release it.
        mOperationDialog = GroupMemberOperationDialog.create(getSupportFragmentManager());
        mOperationDialog.setOnOperationClickListener(new GroupMemberOperationDialog.OnOperationClickListener()
        {
            @Override
            public void onChat()
            {
                mOperationDialog.dismiss();
                // 发起单聊会话
                ChatRoomActivity.startAction(GroupMemberActivity.this, 1, easeUser.getUsername());
            }

            @Override
            public void onForbidden()
            {
                // The mute state read next was set on the dialog from mMuteList before it was
                // shown.
                mOperationDialog.dismiss();
                // 不在禁言表
                if (!mOperationDialog.isInMute())
                {
                    showForbiddenTimeDialog(easeUser);
                } else
                { // 在禁言表中，需要解除禁言
                    showRelieveForbidden(easeUser);
                }
            }

            @Override
            public void onRemove()
            {
                mOperationDialog.dismiss();
                // The presenter shows a loading dialog and, on success, reloads the group and mute
                // list from the server.
                mPresenter.removeMember(mGroupId, easeUser.getUsername());
            }
        });

        // True when the current user owns mGroup or appears in mAdminList, which refreshData fills
        // with the admins and the owner.
        mOperationDialog.setIsAdminOrOwner(
                IMManager.getInstance().isCurrentOwner(mGroup)
                        || IMManager.getInstance().isCurrentAdmin(mAdminList)
        );

        mOperationDialog.setInMute(isInMuteList(easeUser.getUsername()));
        mOperationDialog.show();
    }

    /**
     * 展示禁言时长选择对话框
     */
    public void showForbiddenTimeDialog(final EaseUser user)
    {
        // The chosen entry is expected to be a number followed by the day, hour or minute suffix
        // from resources, and is converted to seconds below.
        String[] forbiddenTimeLongArr = getResources().getStringArray(R.array.forbidden_time_long);

        mForbiddenTimeLongDialog = BottomListPickerDialog.create(getSupportFragmentManager());
        mForbiddenTimeLongDialog.setOnItemCheckedConfirmListener(checkedText ->
        {
            String DayStr = ResourceHelper.getString(GroupMemberActivity.this, R.string.suffix_day);
            String MinuteStr = ResourceHelper.getString(GroupMemberActivity.this, R.string.suffix_minute);
            String HourStr = ResourceHelper.getString(GroupMemberActivity.this, R.string.suffix_hour);

            int forbiddenTime = 0;
            // Suffixes are tried in the order day, hour, minute, and the number is the text before
            // the suffix at its end; the number 3 followed by the day suffix gives 3 * 24 * 60 *
            // 60 = 259200 seconds. Text matching no suffix yields 0, and a prefix that is not an
            // integer makes Integer.parseInt throw.
            if (checkedText.contains(DayStr))
            {
                forbiddenTime = Integer.parseInt(checkedText.substring(0, checkedText.length() - DayStr.length()))
                        * 24 * 60 * 60;
            } else if (checkedText.contains(HourStr))
            {
                forbiddenTime = Integer.parseInt(checkedText.substring(0, checkedText.length() - HourStr.length()))
                        * 60 * 60;
            } else if (checkedText.contains(MinuteStr))
            {
                forbiddenTime = Integer.parseInt(checkedText.substring(0, checkedText.length() - MinuteStr.length()))
                        * 60;
            }

            // The confirmation shows the picked text as it is, while the presenter receives the
            // seconds.
            showForbiddenDialog(user, forbiddenTime, checkedText);
        });
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList.
        mForbiddenTimeLongDialog.setData(new ArrayList<>(Arrays.asList(forbiddenTimeLongArr)));
        mForbiddenTimeLongDialog.show();
    }

    /**
     * 展示解除禁言对话框
     */
    public void showRelieveForbidden(EaseUser user)
    {
        mRelieveDialog = new QMUIDialog.MessageDialogBuilder(GroupMemberActivity.this)
                .setMessage(getString(R.string.notice_relieve_forbidden, user.getNickname()))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) ->
                {
                    // The presenter shows a loading dialog, calls the server and on success
                    // refreshes the group and mute list.
                    mPresenter.relieveForbiddenMember(mGroupId, user.getUsername());
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog);
        mRelieveDialog.show();
    }

    /**
     * 展示成员禁言确认
     * forbiddenTime 禁言时长，单位：秒
     * forbiddenTimeStr 选中的禁言时长文本
     */
    public void showForbiddenDialog(EaseUser user, int forbiddenTime, String forbiddenTimeStr)
    {
        mRelieveDialog = new QMUIDialog.MessageDialogBuilder(GroupMemberActivity.this)
                .setMessage(getString(R.string.notice_forbidden_member, user.getNickname() + forbiddenTimeStr))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) ->
                {
                    mPresenter.forbiddenMember(mGroupId, user.getUsername(), forbiddenTime);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog);
        mRelieveDialog.show();
    }

    /**
     * 是否在禁言名单中
     */
    boolean isInMuteList(String username)
    {
        // Iterating a Collections.synchronizedList requires holding the list's own lock.
        synchronized (mMuteList)
        {
            // A null or empty name never counts as muted.
            if (username == null || username.isEmpty())
                return false;

            for (String item : mMuteList)
            {
                if (username.equals(item))
                {
                    return true;
                }
            }
            return false;
        }
    }


    public void refreshData()
    {
        // Without a group the member lists keep their previous contents, which are empty before
        // any group was loaded.
        if (mGroup != null)
        {
            // The order is members, then owner, then admins, and the rows follow it.
            mExistMembers.clear();
            mExistMembers.addAll(mGroup.getMembers());
            mExistMembers.add(mGroup.getOwner());
            mExistMembers.addAll(mGroup.getAdminList());

            // The owner is added to the admin list so the admin check covers the owner too.
            mAdminList.clear();
            mAdminList.addAll(mGroup.getAdminList());
            mAdminList.add(mGroup.getOwner());
        }

        mDataList.clear();
        // Each name is looked up through EaseUserUtils again, so a rebuild picks up user info
        // received since the last one.
        for (int i = 0; i < mExistMembers.size(); i++)
        {
            ChatMemberCheckWrapper wrapper = new ChatMemberCheckWrapper();
            wrapper.setEaseUser(EaseUserUtils.getUserInfo(mExistMembers.get(i)));
            mDataList.add(wrapper);
        }

        // Shows the full list, replacing any search result currently displayed.
        refreshShowData(mDataList);
    }


    /**
     * Runs on the main thread when a SimpleInfoEvent is delivered and rebuilds the rows so newly
     * received user info appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getSimpleInfoSuccess(SimpleInfoEvent simpleInfo){
        refreshData();
    }

    @Override
    public void retry()
    {
        // Reloads from the local group and asks the server again for the mute list.
        initData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the last operation and duration dialogs, if either was created.
        if (mOperationDialog != null)
        {
            mOperationDialog.onDestroy();
        }

        if (mForbiddenTimeLongDialog != null)
        {
            mForbiddenTimeLongDialog.onDestroy();
        }
    }
}
