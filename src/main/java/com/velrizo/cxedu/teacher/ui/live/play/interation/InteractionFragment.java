/*
 * Shows a live room's chat feed, where text messages and member join or leave notices become
 * LiveInteractionItem rows appended to mDataList and displayed by a RecyclerView. The room comes
 * from the fragment arguments, and onCreate joins its chat room at once. Join and send callbacks
 * are forwarded through mHandler, so list and loading-view updates run on that handler's looper.
 * Each incoming event goes through getLiveInteraction, which builds a row from cached user info;
 * when nothing usable is cached it asks InteractionPresenter to fetch the info, and
 * getSimpleInfoSuccess later builds and appends the row itself. The host learns of sends, joins
 * and retries through LiveEMCallBack.
 */
package com.velrizo.cxedu.teacher.ui.live.play.interation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.live.InteractionAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyLoadFragment;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.enity.live.LiveInteractionItem;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends BaseLazyLoadFragment<IInteractionView, InteractionPresenter>
        implements IInteractionView {

    /**
     * The adapter holds this same list. Rows are only appended, and each append is followed by
     * notifyDataSetChanged and a scroll to the last index; for example, after the third row the
     * size is 3, so the list scrolls to position 2.
     */
    private List<LiveInteractionItem> mDataList;

    @BindView(R.id.interactionRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;


    private InteractionAdapter mInteractionAdapter;

    /**
     * Host listener set through setEMCallBack; the handler checks it for null before each use.
     */
    private LiveEMCallBack mEMCallBack;

    /**
     * Read from the arguments in onCreate. When it is null, joinChatRoom returns without joining,
     * and sendMessage takes its room id from it.
     */
    private LiveRoom mLiveRoom;

    /**
     * Values of Message.what that mHandler dispatches on; each callback posts exactly one of them.
     */
    private static final int MESSAGE_SEND_SUCCESS = 100;
    private static final int MESSAGE_JOIN_CHAT_ROOM_FAILED = 101;
    private static final int MESSAGE_JOIN_CHAT_ROOM_SUCCESS = 102;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. The chat-client callbacks post here so that list and view changes happen there
     * and not on the callback's thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A sent message reaches the feed only once the send is confirmed; it is then passed
            // to the host.
            if (msg.what == MESSAGE_SEND_SUCCESS) {
                refreshRecycler((EMMessage) msg.obj);
                if (mEMCallBack != null) {
                    mEMCallBack.onSendMessageSuccess((EMMessage) msg.obj);
                }
            } else if (msg.what == MESSAGE_JOIN_CHAT_ROOM_FAILED) {
                // A failed join replaces the feed with an error page whose retry button uses
                // mRetryOnClickListener.
                mPageLoadingView.show(false, "", ResourceHelper.getString(mContext, R.string.live_join_room_failed),
                        ResourceHelper.getString(mContext, R.string.retry), mRetryOnClickListener);
            } else if (msg.what == MESSAGE_JOIN_CHAT_ROOM_SUCCESS) {
                mPageLoadingView.hide();
                // msg.obj holds the boxed isRetry flag from joinChatRoom, so the success toast
                // appears only after a retry and not after the first join from onCreate.
                boolean isRetry = (boolean) msg.obj;
                if (isRetry) {
                    showToast(R.string.live_join_room_success);
                }
                if (mEMCallBack != null) {
                    mEMCallBack.joinChatRoomSuccess();
                }
            }
        }
    };

    /**
     * The room is stored as a Serializable under "live_room", the same key that onCreate reads
     * back.
     */
    public static InteractionFragment newInstance(LiveRoom liveRoom) {
        Bundle args = new Bundle();
        args.putSerializable("live_room", liveRoom);
        InteractionFragment fragment = new InteractionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before the join starts, because later chat events reach
        // getLiveInteraction, which calls the presenter.
        mPresenter.onAttach(this);
        mLiveRoom = (LiveRoom) getArguments().getSerializable("live_room");

        // The first join is not a retry, so its success shows no toast.
        joinChatRoom(false);
    }


    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * This method and loadData do nothing, so the feed is filled only by chat events.
     */
    @Override
    protected void firstLoadData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The list is created here and handed to the adapter, so appending to it and calling
        // notifyDataSetChanged updates the display.
        mDataList = new ArrayList<>();
        mInteractionAdapter = new InteractionAdapter(mContext, mDataList);
        mInteractionAdapter.setOnItemClickListener((view, position) -> {

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(linearLayoutManager);

        // Both divider values are 10dp, converted to pixels for this device.
        mRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10)));
        mRecycler.setAdapter(mInteractionAdapter);

    }

    @Override
    public InteractionPresenter createPresenter() {
        // The presenter gets the fragment's context, its lifecycle transformer and the user
        // repository.
        return new InteractionPresenter(mContext, mLt, Injection.provideUserRepository(mContext));
    }

    /**
     * Nothing is added to the list at the moment of sending; the row appears only when onSuccess
     * posts MESSAGE_SEND_SUCCESS with this same message object.
     */
    public void sendMessage(String message) {
        EMMessage emMessage = EMMessage.createTxtSendMessage(message, mLiveRoom.getEasemobRoomId());
        // The sender's user name travels with the message as the "userName" attribute.
        emMessage.setAttribute("userName", App.getUser().getUserName());
        // The ChatRoom type sends the message to the room with this id instead of treating the id
        // as a single user.
        emMessage.setChatType(EMMessage.ChatType.ChatRoom);
        emMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Message msg = Message.obtain();
                msg.what = MESSAGE_SEND_SUCCESS;
                msg.obj = emMessage;
                mHandler.sendMessage(msg);
            }

            // Errors and progress are ignored, so a failed send leaves the feed unchanged.
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }

    @Override
    public void getSimpleInfoSuccess(String message, UserSimpleInfo userSimpleInfo, boolean isLeaveRoom, boolean liveInteractionNotice) {
        // The presenter has already set needReload to false, so generateLiveInteraction returns a
        // row here instead of null.
        CatchManager.saveSimpleInfo(mContext, userSimpleInfo.getUserId(), userSimpleInfo);

        LiveInteractionItem liveInteraction = generateLiveInteraction(userSimpleInfo.getUserId(), userSimpleInfo,
                isLeaveRoom, liveInteractionNotice);

        // Notices take their text from a format string with the user name filled in; for example,
        // a join by "Ann" fills live_room_someone_join with "Ann". Chat rows keep the original
        // message text.
        if (liveInteractionNotice) {
            if (!isLeaveRoom)
                liveInteraction.setContent(getString(R.string.live_room_someone_join, userSimpleInfo.getUserName()));
            else
                liveInteraction.setContent(getString(R.string.live_room_someone_leave, userSimpleInfo.getUserName()));
        } else {
            liveInteraction.setContent(message);
        }

        mDataList.add(liveInteraction);
        mInteractionAdapter.notifyDataSetChanged();
        mRecycler.scrollToPosition(mDataList.size() - 1);
    }


    /**
     * Messages whose body is not an EMTextMessageBody are skipped, so only text messages are shown.
     * A null item means the sender's info is being fetched, and the item is added later in
     * getSimpleInfoSuccess.
     */
    public synchronized void refreshRecycler(final EMMessage message) {
        if (!(message.getBody() instanceof EMTextMessageBody)) {
            return;
        }
        // The method is synchronized because both onMessageReceived and mHandler call it, and the
        // lock keeps their appends to mDataList in sequence.
        EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
        String content = textMessageBody.getMessage();

        // Passing content as the message lets a deferred fetch still show the text. The two false
        // flags make this a plain chat row.
        LiveInteractionItem liveInteractionItem = getLiveInteraction(content, message.getFrom(), false, false);
        if (liveInteractionItem != null) {
            liveInteractionItem.setContent(content);
            mDataList.add(liveInteractionItem);
        }

        // The list is notified and scrolled even when no row was added.
        mInteractionAdapter.notifyDataSetChanged();
        mRecycler.scrollToPosition(mDataList.size() - 1);
    }

    /**
     * Returns null when the user's info is not cached yet; it is then loaded from the server
     * and the item is added in getSimpleInfoSuccess.
     */
    public LiveInteractionItem getLiveInteraction(String message, String id, boolean isLeaveRoom, boolean liveInteractionNotice) {

        LiveInteractionItem liveInteraction = null;
        // Rows are looked up in the cache by sender id. A missing or stale entry triggers a fetch
        // that carries every argument, so the deferred row gets the same content and flags.
        UserSimpleInfo userSimpleInfo = CatchManager.getSimpleInfo(mContext, id);
        if (userSimpleInfo == null || userSimpleInfo.isNeedReload()) {
            mPresenter.getUserInfoFromMyServer(message, id, isLeaveRoom, liveInteractionNotice);
            return liveInteraction;
        }

        liveInteraction = generateLiveInteraction(id, userSimpleInfo, isLeaveRoom, liveInteractionNotice);

        if (liveInteractionNotice) {
            if (!isLeaveRoom)
                liveInteraction.setContent(getString(R.string.live_room_someone_join, userSimpleInfo.getUserName()));
            else
                liveInteraction.setContent(getString(R.string.live_room_someone_leave, userSimpleInfo.getUserName()));
        } else {
            liveInteraction.setContent(message);
        }

        return liveInteraction;
    }

    public LiveInteractionItem generateLiveInteraction(String id, UserSimpleInfo userSimpleInfo, boolean isLeaveRoom, boolean liveInteractionNotice) {

        LiveInteractionItem liveInteraction = null;
        // Missing or stale info gives null; callers in this class reach this point only with info
        // that is present and fresh.
        if (userSimpleInfo == null || userSimpleInfo.isNeedReload()) {
            return liveInteraction;
        }

        liveInteraction = new LiveInteractionItem();
        liveInteraction.setUserId(id);
        liveInteraction.setLeaveRoom(isLeaveRoom);
        liveInteraction.setUserName(userSimpleInfo.getUserName());
        liveInteraction.setAvatar(userSimpleInfo.getHeaderImage());
        liveInteraction.setLiveInteractionNotice(liveInteractionNotice);

        return liveInteraction;
    }

    public void onMessageReceived(List<EMMessage> messages) {
        // Messages are handled in list order, and any that are not text are skipped inside
        // refreshRecycler.
        for (int i = 0; i < messages.size(); i++) {
            EMMessage message = messages.get(i);
            refreshRecycler(message);
        }
    }

    public void omMemberJoined(String roomId, String participant) {
        // The empty message is unused because notice text is built from the user name; the flags
        // false and true mark a join notice. On a cache miss, the row is added later by
        // getSimpleInfoSuccess and may land after newer rows.
        LiveInteractionItem liveInteraction = getLiveInteraction("", participant, false, true);
        if (liveInteraction != null) {
            mDataList.add(liveInteraction);
            mInteractionAdapter.notifyDataSetChanged();
            mRecycler.scrollToPosition(mDataList.size() - 1);
        }
    }

    public void onMemberExited(String roomId, String roomName, String participant) {
        // The flags true and true mark a leave notice. On a cache miss, the row arrives later
        // through getSimpleInfoSuccess.
        LiveInteractionItem liveInteraction = getLiveInteraction("", participant, true, true);
        if (liveInteraction != null) {
            mDataList.add(liveInteraction);
            mInteractionAdapter.notifyDataSetChanged();
            mRecycler.scrollToPosition(mDataList.size() - 1);
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_interaction;
    }


    /**
     * When the fetch fails, no row is added, so that message or notice never appears.
     */
    @Override
    public void getSimpleInfoFailed() {

    }

    public void setEMCallBack(LiveEMCallBack EMCallBack) {
        mEMCallBack = EMCallBack;
    }

    @Override
    public void retry() {
        // Rejoining with isRetry set to true makes a successful join show the toast, and the host
        // is then told of the retry.
        joinChatRoom(true);
        mEMCallBack.onRetry();
    }

    public void joinChatRoom(boolean isRetry) {
        if (mLiveRoom == null) {
            return;
        }
        // The join is asynchronous, and both outcomes are posted to mHandler instead of touching
        // views from the callback.
        EMClient.getInstance().chatroomManager().joinChatRoom(mLiveRoom.getEasemobRoomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                Message msg = Message.obtain();
                // The flag is boxed into msg.obj and read back in handleMessage.
                msg.obj = isRetry;
                msg.what = MESSAGE_JOIN_CHAT_ROOM_SUCCESS;
                mHandler.sendMessage(msg);

            }

            @Override
            public void onError(int i, String message) {
                Message msg = Message.obtain();
                msg.obj = message;
                msg.what = MESSAGE_JOIN_CHAT_ROOM_FAILED;
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Hooks for the host: a sent message has been confirmed, retry was pressed, and the room was
     * joined, either the first time or after a retry.
     */
    public interface LiveEMCallBack {
        void onSendMessageSuccess(EMMessage emMessage);

        void onRetry();

        void joinChatRoomSuccess();
    }

}
