/*
 * Lists the IM groups the user has joined and opens a group chat when a row is tapped. onCreate
 * attaches the presenter, builds the views, and then loads data. The first load shows the groups
 * the SDK already holds, then the presenter fetches the joined groups from the server and returns
 * them through getChatGroupSuccess, which replaces what is shown. Two lists are kept: mDataList
 * holds every group from the last load, and mShowDataList is the list the adapter draws. Each
 * update clears and refills mShowDataList and then notifies the adapter. A GroupNameChangeEvent,
 * delivered on the main thread, runs the same server fetch again.
 */
package com.velrizo.cxedu.teacher.ui.chat.chatgroup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chat.ChatGroupAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.manager.event.GroupNameChangeEvent;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGroupActivity extends BaseLoadingActivity<IChatGroupView, ChatGroupPresenter> implements IChatGroupView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.chatGroupRecycler)
    RecyclerView mChatGroupRecycler;

    @BindView(R.id.chatGroupSearchEditText)
    EditText mChatGroupSearchEditText;

    @BindView(R.id.chatGroupSearchEditContainer)
    LinearLayout mChatGroupSearchEditContainer;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ChatGroupAdapter mAdapter;

    /**
     * Every group from the most recent load. When the search box is emptied, the display is
     * restored from this list.
     */
    private List<EMGroup> mDataList;
    /**
     * The list handed to the adapter at construction. Every update clears and refills this same
     * object and then calls notifyDataSetChanged.
     */
    private List<EMGroup> mShowDataList;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ChatGroupActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData, because initData calls mPresenter.getGroupList, which uses
        // the attached view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_chat_group;
    }

    @Override
    public void initView() {
        initTopBar();
        // Both lists are created before the adapter, since the adapter is constructed with
        // mShowDataList.
        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mAdapter = new ChatGroupAdapter(this, mShowDataList);
        // The tapped position indexes mShowDataList, the list the adapter draws, so the group id
        // always matches the visible row.
        mAdapter.setOnItemClickListener((view, position) -> {
            //进入到聊天页面
            ChatRoomActivity.startAction(this, 2, mShowDataList.get(position).getGroupId());
        });

        mChatGroupRecycler.setLayoutManager(new LinearLayoutManager(this));
        mChatGroupRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(getResources().getDimensionPixelSize(R.dimen.margin_left_home_notice_divider), 0)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .build());
        mChatGroupRecycler.setAdapter(mAdapter);

        mChatGroupSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box has an effect here, and it puts every group in mDataList
                // back on screen. Typing text does not filter the list in this watcher.
                if (s == null || s.length() == 0) {
                    refresh(mDataList);
                }
            }
        });

    }

    /**
     * Replaces the visible rows with emGroups. Passing mShowDataList itself would empty the
     * display, because clear() runs before addAll copies from the same list.
     */
    public void refresh(List<EMGroup> emGroups) {
        mShowDataList.clear();
        mShowDataList.addAll(emGroups);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.chat_group_list_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Groups the SDK already holds locally, shown at once while the server request below is
        // still running.
        List<EMGroup> groupList = EMClient.getInstance().groupManager().getAllGroups();
        for (int i = groupList.size() -1; i >= 0; i--) {
        }
        mDataList.addAll(groupList);
        mShowDataList.addAll(groupList);
        mAdapter.notifyDataSetChanged();
        // Server refresh. Its result fully replaces the rows added just above.
        mPresenter.getGroupList();
    }

    @Override
    public ChatGroupPresenter createPresenter() {
        return new ChatGroupPresenter();
    }

    @Override
    public void getChatGroupSuccess(List<EMGroup> groupList) {
        // Both lists are cleared first, so a null or empty result leaves no stale rows and leads
        // to the empty-data state instead.
        mDataList.clear();
        mShowDataList.clear();
        if (groupList != null && groupList.size() != 0) {
            mPageLoadingView.hide();
            mDataList.addAll(groupList);
            mShowDataList.addAll(mDataList);
            mAdapter.notifyDataSetChanged();
        } else {
            //如果群组信息为空的话，进入到没数据状态
            showEmptyData();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getChatGroupFailed() {
        showLoadError();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupNameChanged(GroupNameChangeEvent event) {
        //重新获取群组信息
        mPresenter.getGroupList();
    }
}
