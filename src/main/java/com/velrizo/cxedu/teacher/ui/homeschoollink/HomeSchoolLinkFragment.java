/*
 * Shows the teacher's chat conversation list. The fragment asks HomeSchoolLinkPresenter for
 * conversations; the presenter loads and sorts them off the main thread and calls back
 * getConversationsSuccess or getConversationsFailed, which refill the list the adapter draws from.
 * The list reloads when the fragment becomes visible, when EventBus delivers new-message or
 * withdrawal events, after a conversation is removed, and on retry. A tap opens a chat screen
 * chosen by conversation type, and a long-press offers removal. EventBus registration starts in
 * onCreateView and ends in onDestroy, and the presenter is attached in onCreate, so its isAttached
 * checks pass when results come back.
 */
package com.velrizo.cxedu.teacher.ui.homeschoollink;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.HomeSchoolLinkListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.manager.event.GroupNameChangeEvent;
import com.velrizo.cxedu.teacher.manager.event.MessageWithdrawEvent;
import com.velrizo.cxedu.teacher.manager.event.SimpleInfoEvent;
import com.velrizo.cxedu.teacher.ui.chat.chatgroup.ChatGroupActivity;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.contactmail.maillist.MailListActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSchoolLinkFragment extends BaseLoadingFragment<IHomeSchoolLinkView, HomeSchoolLinkPresenter>
        implements IHomeSchoolLinkView {
    @BindView(R.id.homeSchoolLinkNameTextView)
    TextView mHomeSchoolLinkNameTextView;
    @BindView(R.id.homeSchoolLinkRecycler)
    RecyclerView mHomeSchoolLinkRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.homeSchoolLinkTopBarLayout)
    RelativeLayout mTopBarLayout;

    /**
     * Renders rows from mConversationList; the click listeners read that same list by position.
     */
    private HomeSchoolLinkListAdapter mNoticeListAdapter;
    /**
     * Shared with the adapter and cleared and refilled in place on each load rather than replaced,
     * so the adapter's reference stays valid.
     */
    private List<EMConversation> mConversationList;
    /**
     * Holds only the menu from the most recent long-press; each long-press builds a new one.
     */
    private PopupMenu mOperationPopupMenu;

    public static HomeSchoolLinkFragment newInstance() {
        return new HomeSchoolLinkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // From here until the unregister in onDestroy, the @Subscribe handlers below can reload or
        // redraw the list.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching the view here lets the presenter's isAttached checks pass, so results reach
        // this fragment.
        mPresenter.onAttach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this fragment is hidden, so the reload is skipped then;
        // onHiddenChanged handles the moment it is shown.
        if (!isHidden()) {
            EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
            // This fragment is itself subscribed to EMMessageEvent, so this post also reaches
            // receiveMessage and starts a conversation load there.
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.NORMAL_MESSAGE));
            mPresenter.getConversations();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
            mPresenter.getConversations();
        }
    }

    @Override
    public void initView() {
        // Pushes the top bar down by the status bar height so its contents sit below the status
        // bar.
        mTopBarLayout.setPadding(0, SystemUtils.getInstance().getStatusBarHeight(mContext), 0, 0);

        mConversationList = new ArrayList<>();
        mNoticeListAdapter = new HomeSchoolLinkListAdapter(mContext, mConversationList);
        // Positions index mConversationList, which matches the adapter's rows because both hold
        // the same list.
        mNoticeListAdapter.setOnItemLongClickListener((view, position) -> {
            EMConversation conversation = mConversationList.get(position);
            showOperationDialog(conversation, view);
        });
        mNoticeListAdapter.setOnItemClickListener((view, position) -> {
            EMConversation conversation = mConversationList.get(position);
            String conversationName = conversation.conversationId();
            // Compares the conversation id with the logged-in user's id; a conversation with
            // oneself is refused with a toast and nothing opens.
            if (conversationName.equals(EMClient.getInstance().getCurrentUser())) {
                showToast(R.string.Cant_chat_with_yourself);
                return;
            }
            // Chat type passed to ChatRoomActivity is 1 when the conversation is not a group, 3
            // for a group whose type is ChatRoom, and 2 for any other group.
            int chatType = 1;
            if (conversation.isGroup()) {
                if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                    chatType = 3;
                } else {
                    chatType = 2;
                }
            }
            ChatRoomActivity.startAction(getActivity(), chatType, conversationName);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Dividers are inset on the left by a dimension resource and are drawn after the last row
        // too.
        mHomeSchoolLinkRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .margin(getResources().getDimensionPixelSize(R.dimen.margin_left_home_notice_divider), 0)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .showLastDivider()
                .build());
        mHomeSchoolLinkRecycler.setLayoutManager(linearLayoutManager);
        mHomeSchoolLinkRecycler.setAdapter(mNoticeListAdapter);
    }


    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_home_school_link;
    }

    @Override
    public HomeSchoolLinkPresenter createPresenter() {
        return new HomeSchoolLinkPresenter(mLt);
    }

    @OnClick({R.id.homeSchoolLinkGroupLayout,
            R.id.homeSchoolLinkMailLayout, R.id.searchGuideLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeSchoolLinkGroupLayout:
                ChatGroupActivity.startAction((Activity)mContext);
                break;
            case R.id.homeSchoolLinkMailLayout:
                MailListActivity.startAction((Activity)mContext);
            default:
                break;
        }
    }

    /**
     * Any IM message event, including the one posted from onResume, reloads the whole conversation
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EMMessageEvent event) {
        mPresenter.getConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWithdrawMessage(MessageWithdrawEvent event){
        mPresenter.getConversations();
    }

    /**
     * Only repaints the existing rows; the list contents stay the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getSimpleInfoSuccess(SimpleInfoEvent event) {
        mNoticeListAdapter.notifyDataSetChanged();
    }

    /**
     * Only repaints the rows; no reload happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupNameChanged(GroupNameChangeEvent event) {
        mNoticeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getConversationsSuccess(List<EMConversation> conversationList) {
        // Cleared first so that an empty or null result leaves no stale rows on screen.
        mConversationList.clear();
        if (conversationList == null || conversationList.size() == 0) {
            mNoticeListAdapter.notifyDataSetChanged();
            showEmptyData();
            return;
        }
        // The loading/error view is hidden only when there is at least one conversation to show.
        this.mPageLoadingView.hide();
        mConversationList.addAll(conversationList);
        mNoticeListAdapter.notifyDataSetChanged();

        // Requested after the rows are in place; getSimpleInfoSuccess repaints the rows without
        // reloading when a SimpleInfoEvent arrives.
        IMManager.getInstance().updateSimpleInfo();
    }

    @Override
    public void getConversationsFailed() {
        showEmptyData();
    }

    @Override
    public void showEmptyData() {
        // Sets a 20dp bottom margin on the image before showing the empty-list picture and its
        // message.
        this.mPageLoadingView.setImageBottomMargin(QMUIDisplayHelper.dp2px(this.mContext, 20));
        mPageLoadingView.showErrorImage(R.drawable.bg_home_school_link_empty, getString(R.string.home_school_link_no_message), null);
    }

    @Override
    public void fetchGroupListSuccess() {
        mNoticeListAdapter.notifyDataSetChanged();
    }

    private void showOperationDialog(final EMConversation conversation, View view) {
        // Anchors the menu to the long-pressed row, aligned right.
        mOperationPopupMenu = new PopupMenu(mContext, view, Gravity.RIGHT);
        mOperationPopupMenu.getMenuInflater().inflate(R.menu.menu_home_school_link_operation, mOperationPopupMenu.getMenu());
        mOperationPopupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_conversation_remove) {
                // Removes the conversation through the chat SDK, with false as its second
                // argument, then reloads so the row disappears.
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
                mPresenter.getConversations();
            }
            // Returns true for every item, which marks the click as handled.
            return true;
        });
        mOperationPopupMenu.show();
    }

    @Override
    public void retry() {
        // Reloads the conversations and also requests the joined group list directly; a successful
        // conversation load requests the group list again.
        mPresenter.getConversations();
        mPresenter.fetchGroupList();
    }
}
