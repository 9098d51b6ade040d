/*
 * Plays a live room's stream in a danmaku video player and feeds chat-room events into three
 * tabbed fragments. initView reads the LiveRoom from the intent, configures and starts the player,
 * registers chat room and message listeners on the EMClient singleton, and builds the interaction,
 * audience and course pages. The listeners only copy their arguments into Messages posted to a
 * WeakHandler. handlerMessage then forwards member changes and room messages to the fragments and
 * turns text messages into danmaku. Messages this user sends come back through the LiveEMCallBack
 * and are echoed as danmaku. getCurPlay picks the fullscreen player whenever one exists, so pause,
 * resume, danmaku and release hit the visible player, and onDestroy releases the players, removes
 * the listeners and leaves the chat room.
 */
package com.velrizo.cxedu.teacher.ui.live.play;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.live.LiveRoomPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseFragment;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.ui.live.play.audience.LiveAudienceFragment;
import com.velrizo.cxedu.teacher.ui.live.play.course.CourseFragment;
import com.velrizo.cxedu.teacher.ui.live.play.interation.InteractionFragment;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.NetworkUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.keyboard.KeyboardHeightObserver;
import com.velrizo.cxedu.teacher.widget.keyboard.KeyboardHeightProvider;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.media.DanmakuVideoPlayer;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WeakHandlerCallBack so that Messages posted to mHandler arrive in handlerMessage. It
 * implements KeyboardHeightObserver so that the keyboard height in landscape can lift the player's
 * own input bar.
 */
public class LivePlayActivity extends BaseLoadingActivity<ILivePlayView, LivePlayPresenter> implements WeakHandler.WeakHandlerCallBack, KeyboardHeightObserver {

    @BindView(R.id.topBar)
    MyTopBarLayout                      mTopBar;
    @BindView(R.id.livePlayDanmakuVideoPlayer)
    DanmakuVideoPlayer                  mDanmakuVideoPlayer;
    @BindView(R.id.livePlayTab)
    QMUITabSegment                      mTabView;
    @BindView(R.id.livePlayViewPager)
    ViewPager                           mViewPager;
    @BindView(R.id.livePlayTitleTextView)
    TextView                            mTitleTextView;
    @BindView(R.id.livePlayEditLayout)
    LinearLayout                        mLivePlayEditLayout;
    @BindView(R.id.interactionEditText)
    EditText                            mLivePlayEditText;

    @BindView(R.id.livePlayDanmakuVideoCoverImage)
    ImageView                           mCoverImage;
    @BindView(R.id.livePlayContentView)
    LinearLayout                        mLivePlayContentView;
    /**
     * Created in onCreate and started once the content view has been laid out. Its observer is
     * attached in onResume, detached in onPause, and the provider is closed in onDestroy.
     */
    private KeyboardHeightProvider      mKeyboardHeightProvider;


    /**
     * Message.what codes shared by the chat listeners, which post them, and handlerMessage, which
     * switches on them; they must stay distinct.
     */
    private static final int MEMBER_JOINED  = 100;
    private static final int MEMBER_EXITED  = 101;
    private static final int MESSAGE_ARRIVED = 102;

    /**
     * Set from the "live_room" extra at the start of initView, before any listener is registered.
     * The message listener, onPlayError, initDanmakuVideoPlayer and onDestroy all use it without a
     * null check.
     */
    private LiveRoom                    mLiveRoom;
    /**
     * Created in initDanmakuVideoPlayer with rotation disabled. onPrepared enables it, and the
     * player's lock button toggles it.
     */
    private OrientationUtils            orientationUtils;
    private boolean                     isDestory;
    private boolean                     isPlay;
    /**
     * Mirrors onPause and onResume so that onConfigurationChanged leaves the player alone while
     * the activity is paused.
     */
    private boolean                     isPause;
    /**
     * Refreshed in every onConfigurationChanged from orientationUtils. While it is true,
     * dispatchTouchEvent skips its keyboard-hiding check.
     */
    private boolean                     isLandscape = false;
    private InteractionFragment         mInteractionFragment;
    private LiveAudienceFragment        mLiveAudienceFragment;
    private CourseFragment              mCourseFragment;

    /**
     * Only member join and exit are acted on. Each copies its strings into a Bundle under the keys
     * "s", "s1" and "s2", which handlerMessage reads back by the same keys, so the keys on both
     * sides must match.
     */
    private EMChatRoomChangeListener mChatRoomChangeListener = new EMChatRoomChangeListener() {
        @Override
        public void onChatRoomDestroyed(String s, String s1) {

        }

        @Override
        public void onMemberJoined(String s, String s1) {
            Message message = Message.obtain();
            message.what    = MEMBER_JOINED;
            Bundle bundle   = new Bundle();
            bundle.putString("s", s);
            bundle.putString("s1", s1);
            message.setData(bundle);
            // Posting hands the work to handlerMessage instead of touching fragments inside the
            // chat callback.
            mHandler.sendMessage(message);
        }

        @Override
        public void onMemberExited(String s, String s1, String s2) {
            Message message = Message.obtain();
            message.what    = MEMBER_EXITED;
            Bundle bundle   = new Bundle();
            bundle.putString("s", s);
            bundle.putString("s1", s1);
            bundle.putString("s2", s2);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }

        @Override
        public void onRemovedFromChatRoom(int i, String s, String s1, String s2) {

        }

        @Override
        public void onMuteListAdded(String s, List<String> list, long l) {

        }

        @Override
        public void onMuteListRemoved(String s, List<String> list) {

        }

        @Override
        public void onAdminAdded(String s, String s1) {

        }

        @Override
        public void onAdminRemoved(String s, String s1) {

        }

        @Override
        public void onOwnerChanged(String s, String s1, String s2) {

        }

        @Override
        public void onAnnouncementChanged(String s, String s1) {

        }
    };


    /**
     * Only the messages of this room's conversation are passed as msg.obj. handlerMessage shows
     * only text bodies as danmaku.
     */
    private EMMessageListener mEMMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // The listener is added to the global chat manager, so it sees every conversation;
            // only messages whose conversation id equals this room's chat room id are kept. For
            // example, a batch of three where one belongs to this room posts a one-element list.
            List<EMMessage> roomMessages = new ArrayList<>();
            for (EMMessage emMessage : list) {
                if (TextUtils.equals(mLiveRoom.getEasemobRoomId(), emMessage.conversationId())) {
                    roomMessages.add(emMessage);
                }
            }
            // An empty filtered batch posts nothing, so handlerMessage never receives an empty
            // list from here.
            if (roomMessages.isEmpty()) {
                return;
            }
            Message message = Message.obtain();
            message.obj     = roomMessages;
            message.what    = MESSAGE_ARRIVED;
            mHandler.sendMessage(message);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {

        }

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {

        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {

        }
    };


    /**
     * Receives results from InteractionFragment. A successful send is echoed as danmaku, a retry
     * restarts playback, and a successful chat room join refreshes the audience page.
     */
    private InteractionFragment.LiveEMCallBack mEMCallBack = new InteractionFragment.LiveEMCallBack() {
        @Override
        public void onSendMessageSuccess(EMMessage message) {
            DanmakuVideoPlayer curPlay;
            curPlay = (DanmakuVideoPlayer) mDanmakuVideoPlayer.getCurrentPlayer();
            // The body is cast to EMTextMessageBody, so only text messages may reach this
            // callback. The last argument is true here, while handlerMessage passes false for
            // received messages.
            curPlay.addDanmaku(((EMTextMessageBody)message.getBody()).getMessage(), message.getMsgTime(), true, true);
        }

        @Override
        public void onRetry() {
            // Restarts only when a room is set and onPrepared has not yet fired, so a playing
            // stream is not restarted.
            if (mLiveRoom != null) {
                if (!isPlay) {
                    mDanmakuVideoPlayer.startPlayLogic();
                }
            }
        }

        @Override
        public void joinChatRoomSuccess() {
            if (mLiveAudienceFragment != null) {
                mLiveAudienceFragment.loadData(false);
            }
        }
    };


    /**
     * Player lifecycle hooks: the cover image is hidden once the stream is prepared and shown
     * again when the stream completes or fails.
     */
    private GSYSampleCallBack mVideoPlayCallback = new GSYSampleCallBack() {
        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            // initDanmakuVideoPlayer disabled sensor rotation. It is switched on only after a
            // stream has actually been prepared.
            orientationUtils.setEnable(true);
            // isPlay gates the retry in onRetry and the player's handling in
            // onConfigurationChanged.
            isPlay = true;
            mCoverImage.setVisibility(View.GONE);
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            // Completion of the live stream is shown to the user as the live having ended, and the
            // cover comes back over the player.
            showToast(R.string.live_end);
            mCoverImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClickStartError(String url, Object... objects) {
            super.onClickStartError(url, objects);
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            // When fullscreen is left through the player, the activity is turned back to portrait.
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            super.onPlayError(url, objects);
            mCoverImage.setVisibility(View.VISIBLE);
            // Only the no-network case shows a toast; in either case the cover image is already
            // visible again.
            if (!NetworkUtil.isNetworkConnected(LivePlayActivity.this)) {
                 showToast(R.string.notice_network_error_title);
            } else {
                LiveRoom.LiveRoomStatus liveRoomStatus = mLiveRoom.getLiveRoomStatus();
                liveRoomStatus.getStatus();
            }
        }
    };

    /**
     * Built at field initialisation, so it exists before initView registers any listener that
     * posts to it.
     */
    private WeakHandler mHandler = new WeakHandler<>(this);


    /**
     * Passes the room as a serializable extra under "live_room", the same key initView reads. It
     * starts for a result with request code 140, which the calling activity must check to receive
     * that result.
     */
    public static void startAction(Activity activity, LiveRoom liveRoom) {
        Intent intent = new Intent(activity, LivePlayActivity.class);
        intent.putExtra("live_room", liveRoom);
        activity.startActivityForResult(intent, 140);
    }



    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_live_play;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No PageLoadView is supplied for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because it sets mLiveRoom and every view the rest depends on.
        initView();
        initData();
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        // start is posted to the content view so that it runs after the view is attached, not
        // during onCreate.
        mLivePlayContentView.post(() -> mKeyboardHeightProvider.start());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Callers must supply the "live_room" extra; it is dereferenced on the next line.
        mLiveRoom = (LiveRoom) getIntent().getSerializableExtra("live_room");
        mTitleTextView.setText(mLiveRoom.getChannelName());
        LiveRoom.LiveRoomStatus liveRoomStatus = mLiveRoom.getLiveRoomStatus();
        // Any status other than 1 shows the cover over the player until onPrepared hides it.
        if (liveRoomStatus.getStatus() != 1) {
            mCoverImage.setVisibility(View.VISIBLE);
        }
        initTopBar();
        initDanmakuVideoPlayer();
        // The chat room listener and the message listener added here are removed in onDestroy.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(mChatRoomChangeListener);
        EMClient.getInstance().chatManager().addMessageListener(mEMMessageListener);
        EMClient.getInstance().chatManager().addConversationListener(() -> Logger.e("onCoversationUpdate", "onCoversationUpdate"));

        mInteractionFragment = InteractionFragment.newInstance(mLiveRoom);
        mInteractionFragment.setEMCallBack(mEMCallBack);
        mLiveAudienceFragment = LiveAudienceFragment.newInstance(mLiveRoom);
        // The online count goes to the inline player and, if present, to the fullscreen player,
        // because each draws its own counter.
        mLiveAudienceFragment.setUserInfoUpdateListener(onlineUserNumber -> {
            mDanmakuVideoPlayer.setUserNumber(onlineUserNumber);
            if (mDanmakuVideoPlayer.getFullWindowPlayer() != null) {
                DanmakuVideoPlayer fullPlayer = (DanmakuVideoPlayer) mDanmakuVideoPlayer.getFullWindowPlayer();
                fullPlayer.setUserNumber(onlineUserNumber);
            }
        });
        mCourseFragment       = CourseFragment.newInstance(mLiveRoom);
        List<BaseFragment> fragments = new ArrayList<>();
        // The order of the fragments fixes the page indices. Index 0 is the interaction page that
        // onPageSelected ties to the input bar, and the order must match the tabs added in
        // initTabs.
        fragments.add(mInteractionFragment);
        fragments.add(mLiveAudienceFragment);
        fragments.add(mCourseFragment);
        // A limit of 3 keeps all three pages alive, so handlerMessage can update the interaction
        // and audience fragments while another tab is shown.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new LiveRoomPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The portrait input bar is visible only on page 0, the interaction page.
                mLivePlayEditLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTabs();
    }

    /**
     * Tabs are added in the same order as the pager's fragments. Passing false to
     * setupWithViewPager means the adapter's page titles are not used, so these hand-added labels
     * stay.
     */
    public void initTabs() {
        mTabView.setMode(QMUITabSegment.MODE_FIXED);
        mTabView.setHasIndicator(true);
        mTabView.setIndicatorPosition(false);
        mTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorPrimary));
        mTabView.setIndicatorWidthAdjustContent(true);
        mTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_primary_tab_indicator));
        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.live_room_tab_interation)));
        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.live_room_tab_audience)));
        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.live_room_tab_course)));
        mTabView.setupWithViewPager(mViewPager, false);
    }



    /**
     * Configures the inline player, attaches its callbacks and listeners, and starts playback only
     * as the last step.
     */
    public void initDanmakuVideoPlayer() {
        // Text sent from the fullscreen player takes the same path as the portrait send button.
        // mInteractionFragment is created later in initView, but the lambda reads it only when
        // clicked.
        mDanmakuVideoPlayer.setOnFullDanmakuSendClickListener(text -> mInteractionFragment.sendMessage(text));
        mDanmakuVideoPlayer.setIfCurrentIsFullscreen(false);

        mDanmakuVideoPlayer.setShrinkImageRes(R.drawable.icon_screen_shrink);
        mDanmakuVideoPlayer.setEnlargeImageRes(R.drawable.icon_screen_enlarge);

        // Plays the room's pull URL without caching. The channel name is passed as the player
        // title, which resolveNormalVideoUI hides inline.
        mDanmakuVideoPlayer.setUp(mLiveRoom.getRtmpPullUrl(), false, null, mLiveRoom.getChannelName());

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.icon_live_cover);
        mDanmakuVideoPlayer.setThumbImageView(imageView);
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mDanmakuVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        mDanmakuVideoPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        mDanmakuVideoPlayer.setRotateViewAuto(false);
        mDanmakuVideoPlayer.setLockLand(false);
        mDanmakuVideoPlayer.setShowFullAnimation(false);
        //可以锁屏横竖屏
        mDanmakuVideoPlayer.setNeedLockFull(true);
        mDanmakuVideoPlayer.setFullHideActionBar(true);
        mDanmakuVideoPlayer.setFullHideStatusBar(false);

        mDanmakuVideoPlayer.setNeedAutoAdaptation(true);

        mDanmakuVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        //设置旋转
        mDanmakuVideoPlayer.setRotateWithSystem(false);

        //控制时长
        mDanmakuVideoPlayer.setDismissControlTime(5000);

        mDanmakuVideoPlayer.setHideKey(false);


        // Rotates through orientationUtils first and then opens the window fullscreen player; from
        // then on getCurPlay returns that player.
        mDanmakuVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            mDanmakuVideoPlayer.startWindowFullscreen(this, true, true);
        });


        mDanmakuVideoPlayer.setVideoAllCallBack(mVideoPlayCallback);



        mDanmakuVideoPlayer.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        });

        mDanmakuVideoPlayer.startPlayLogic();

    }



    @Override
    public void onBackPressed() {
        // Back first restores portrait. If a fullscreen player is showing, it is closed and the
        // activity stays; only otherwise does normal back handling run.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if(backFromWindowFull(this)){
            return;
        }
        super.onBackPressed();
    }

    /**
     * Looks for a view with GSYVideoManager.FULLSCREEN_ID inside the activity's content view. If
     * one is found, the last player listener is told to leave fullscreen and true is returned;
     * otherwise it returns false and nothing changes.
     */
    public static boolean backFromWindowFull(Context context) {
        boolean backFrom = false;
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(context)).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (oldF != null) {
            backFrom = true;
            if(GSYVideoManager.instance().lastListener() != null){
                GSYVideoManager.instance().lastListener().onBackFullscreen();
            }
        }
        return backFrom;
    }

    @Override
    protected void onPause() {
        // Pauses whichever player is visible. Detaching the observer stops keyboard height updates
        // while the activity is paused.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    protected void onResume() {
        // Resumes the visible player and re-attaches the keyboard observer detached in onPause.
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.live_room_title);
    }

    @Override
    public LivePlayPresenter createPresenter() {
        return new LivePlayPresenter();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released whether or not a stream was prepared.
        GSYVideoPlayer curPlay = getCurPlay();
        curPlay.release();
        GSYVideoManager.releaseAllVideos();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        isDestory = true;
        // Removes the same listener instances added in initView, then leaves the chat room whose
        // id the message filter uses.
        EMClient.getInstance().chatroomManager().removeChatRoomListener(mChatRoomChangeListener);
        EMClient.getInstance().chatManager().removeMessageListener(mEMMessageListener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(mLiveRoom.getEasemobRoomId());
        mKeyboardHeightProvider.close();
        // The player callback is cleared last, so the player events handled in mVideoPlayCallback
        // stop reaching this activity after teardown.
        mDanmakuVideoPlayer.setVideoAllCallBack(null);
    }

    /**
     * 横竖屏切换回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open keyboard is closed on rotation before the player re-lays itself out.
        DeviceUtil.hideInput(this);
        // The player handles the change only after a stream has been prepared and while the
        // activity is resumed. The two true flags hide the action bar and the status bar, as the
        // fullscreen button does.
        if (isPlay && !isPause) {
            mDanmakuVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
        // A getIsLand() value of 1 counts as landscape; any other value counts as portrait.
        isLandscape = orientationUtils.getIsLand() == 1;
    }

    /**
     * Hides the player's own title and back button in the inline view; the activity's top bar has
     * its own back button and title.
     */
    private void resolveNormalVideoUI() {
        mDanmakuVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mDanmakuVideoPlayer.getBackButton().setVisibility(View.GONE);
    }


    /**
     * Runs for every Message posted by the chat listeners. A member join or exit updates the
     * interaction fragment and reloads the audience list. A message batch goes whole to the
     * interaction fragment, and its text messages become danmaku.
     */
    @Override
    public void handlerMessage(Message msg) {
        // MESSAGE_ARRIVED carries no Bundle data and uses msg.obj instead.
        Bundle bundle = msg.getData();
        switch (msg.what) {
            case MEMBER_JOINED:{
                String s  = bundle.getString("s");
                String s1 = bundle.getString("s1");
                mInteractionFragment.omMemberJoined(s, s1);
                mLiveAudienceFragment.loadData(false);
                break;
            }
            case MEMBER_EXITED:{
                String s  = bundle.getString("s");
                String s1 = bundle.getString("s1");
                String s2 = bundle.getString("s2");
                mInteractionFragment.onMemberExited(s, s1, s2);
                mLiveAudienceFragment.loadData(false);
                break;
            }
            case MESSAGE_ARRIVED: {
                if (msg.obj != null) {
                    List<EMMessage> messages = (List<EMMessage>) msg.obj;
                    mInteractionFragment.onMessageReceived(messages);
                    // Non-text messages stay in the interaction list but are skipped as danmaku.
                    // For example, a batch of two texts and one image adds two danmaku.
                    for (int i = 0; i < messages.size(); i++) {
                        EMMessage message = messages.get(i);
                        if (!(message.getBody() instanceof EMTextMessageBody)) {
                            continue;
                        }
                        EMTextMessageBody messageBody = (EMTextMessageBody) message.getBody();
                        // getCurPlay picks the fullscreen player when it is shown, so danmaku
                        // appear on the visible surface.
                        DanmakuVideoPlayer curPlay = (DanmakuVideoPlayer) getCurPlay();
                        curPlay.addDanmaku(messageBody.getMessage(), messages.get(i).getMsgTime(), true, false);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns the fullscreen window player while one exists, otherwise the inline player. Pause,
     * resume, release, danmaku and keyboard margins all go through it.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mDanmakuVideoPlayer.getFullWindowPlayer() != null) {
            return  mDanmakuVideoPlayer.getFullWindowPlayer();
        }
        return  mDanmakuVideoPlayer;
    }


    @OnClick({R.id.interactionSendButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.interactionSendButton:
                Editable text = mLivePlayEditText.getText();
                // Empty input is ignored. On a send the field is cleared and the keyboard closed,
                // and the send result returns through mEMCallBack.
                if (!TextUtils.isEmpty(text)) {
                    mInteractionFragment.sendMessage(text.toString());
                    mLivePlayEditText.setText("");
                    DeviceUtil.closeSoftInput(this, mLivePlayEditText);
                }
                break;
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Only landscape heights are applied: the visible player's input bar is moved up by the
        // keyboard height, so a height of 600 sets a bottom margin of 600. In portrait the
        // activity's own input layout is used instead.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DanmakuVideoPlayer curPlay = (DanmakuVideoPlayer) getCurPlay();
            curPlay.setEditLayoutMarginBottom(height);
        }
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // In portrait, a touch down that ViewHelper judges to be outside the focused view hides
        // the soft keyboard. The event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !isLandscape) {
            View v = getCurrentFocus();

            if (ViewHelper.isShouldHideSoftKeyBoard(v, ev)) {
                ViewHelper.hideSoftKeyBoard(v.getWindowToken(), this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

}
