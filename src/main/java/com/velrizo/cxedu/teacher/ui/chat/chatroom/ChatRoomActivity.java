/*
 * Shows one chat conversation. startAction puts the chat type and peer id into the intent extras.
 * onCreate reads them back in initView, puts a ChatFragment built from the same extras into
 * chatRoomContainer, builds the top bar, and then asks IMManager to refresh profile info. The
 * right top-bar button depends on the chat type and opens either group details or chat history for
 * the stored id. initView must run before initTopBar and initData, because both read mChatType and
 * mChatUsername.
 */
package com.velrizo.cxedu.teacher.ui.chat.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.ui.chat.chathistory.ChatHistoryActivity;
import com.velrizo.cxedu.teacher.ui.chat.groupdetail.GroupDetailActivity;
import com.velrizo.cxedu.teacher.util.ActivityUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChatRoomActivity extends BaseLoadingActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * Peer or group id from the "userId" extra. It is used for the top-bar targets, the info
     * refresh, clearing history and matching incoming intents.
     */
    private String mChatUsername;
    /**
     * Read from the "chatType" extra with a default of 1, so a missing extra is treated as a
     * single chat.
     */
    private int mChatType;
    /**
     * Built on the first showCleanCacheDialog call and reused on later calls.
     */
    private QMUIDialog mCleanHistoryDialog;
    private ChatFragment mChatFragment;


    /**
     * The chat type and id are stored under the keys that initView and onNewIntent read back. For
     * the id "client1" a visitor Parcelable from IMManager is added too, and it reaches the
     * fragment with the rest of the extras.
     */
    public static void startAction(Activity activity, int chatType, String username) {
        Intent starter = new Intent(activity, ChatRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        bundle.putString("userId", username);
        if ("client1".equals(username)) {
            bundle.putParcelable("visitor", IMManager.getInstance().generateVisitorInfo());
        }
        starter.putExtras(bundle);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }


    @Override
    public void initView() {
        // getExtras() is dereferenced directly, so the activity must be started with extras like
        // those startAction sets.
        mChatUsername = getIntent().getExtras().getString("userId");
        mChatType = getIntent().getExtras().getInt("chatType",
                1);
        // The fragment gets the whole extras bundle, so any key added in startAction reaches it
        // without changes here.
        mChatFragment = ChatFragment.newChatFragment(mTopBar, getIntent().getExtras());
        ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(), mChatFragment, R.id.chatRoomContainer);
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper
                .translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());

        // chat type 1 is a single chat; anything else is a group
        if (mChatType != 1) {
            mTopBar.addRightImageButton(R.drawable.icon_chat_group_member)
                    .setOnClickListener(view -> GroupDetailActivity.startAction(this, mChatUsername));
        } else {
            mTopBar.addRightTextButton(R.string.chat_history, ResourceHelper.getColor(this, R.color.colorBlack))
                    .setOnClickListener(view -> ChatHistoryActivity.startAction(this, mChatUsername));
        }
    }

    @Override
    public void initData() {
        // A single chat refreshes info for its one peer id; any other type uses the no-argument
        // overload.
        if (mChatType == 1) {
            IMManager.getInstance().updateSimpleInfo(mChatUsername);
        } else {
            IMManager.getInstance().updateSimpleInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");
        // An intent for the same id goes to the default handling and this screen stays. For a
        // different id this instance finishes and a new one starts with the new intent, so
        // initView runs again with the new extras.
        if (mChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment gets the result so its own result handling runs; the null check covers a
        // result that arrives before initView creates it.
        if (mChatFragment != null) {
            mChatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showCleanCacheDialog() {

        if (mCleanHistoryDialog == null)
            mCleanHistoryDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.notice_clear_group_history)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, i) -> dialog.dismiss())
                    .addAction(R.string.confirm,
                            (dialog, i) -> {
                                // The conversation is looked up as a single-chat type by
                                // mChatUsername. If the lookup returns null, clearing is skipped,
                                // but the fragment is still refreshed and the success toast still
                                // shows.
                                EMConversation conversation =
                                        EMClient.getInstance().chatManager().getConversation(mChatUsername,
                                                EMConversation.EMConversationType.Chat);
                                if (conversation != null) {
                                    //clear all messages
                                    conversation.clearAllMessages();
                                }
                                mChatFragment.refresh();
                                showToast(R.string.notice_clear_group_history_success);
                                dialog.dismiss();
                            })
                    .create(R.style.QMUI_Dialog);
        // Stops the reused dialog from being shown twice when this is called while it is already
        // open.
        if (!mCleanHistoryDialog.isShowing()) {
            mCleanHistoryDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
