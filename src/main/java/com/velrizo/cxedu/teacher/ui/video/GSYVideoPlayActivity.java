/*
 * Shows one video full screen on a StandardGSYVideoPlayer. startAction passes a transition flag,
 * the URL and the title. onCreate registers the activity with AppManager, inflates the layout and
 * binds it. initView then configures the player and hands off to initTransition, which decides
 * whether startPlayLogic runs at once or when the shared-element enter transition ends. Pause and
 * resume are forwarded to the player, and onDestroy unregisters the activity and releases every
 * player.
 */
package com.velrizo.cxedu.teacher.ui.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.media.OnTransitionListener;

public class GSYVideoPlayActivity extends AppCompatActivity {

    public final static String       TRANSITION     = "TRANSITION";
    public final static String       IMG_TRANSITION = "IMG_TRANSITION";
    @BindView(R.id.videoView)
    StandardGSYVideoPlayer           mVideoView;
    private             boolean      isTransition;
    private             Transition   transition;
    private             OrientationUtils orientationUtils;


    public static void startAction(View source, Activity activity, boolean isTransition, String url, String title) {
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                .makeScaleUpAnimation(source, source.getWidth() / 2, source.getHeight() / 2, 0, 0);
        Intent intent = new Intent(activity, GSYVideoPlayActivity.class);
        intent.putExtra(IntentParamKey.VIDEO_PLAY_IS_TRANSITION, isTransition);
        intent.putExtra(IntentParamKey.VIDEO_PLAY_PATH, url);
        intent.putExtra(IntentParamKey.VIDEO_PLAY_TITLE, title);
        ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_gsy_video_play);
        // Binding has to come before initView, because mVideoView stays null until then.
        ButterKnife.bind(this);


        initView();
    }

    private void initView() {
        isTransition = getIntent().getBooleanExtra(IntentParamKey.VIDEO_PLAY_IS_TRANSITION, false);
        String url = getIntent().getStringExtra(IntentParamKey.VIDEO_PLAY_PATH);
        String title = getIntent().getStringExtra(IntentParamKey.VIDEO_PLAY_TITLE);

        mVideoView.setUp(url, true, title);
        // An empty or null title hides the label but keeps its space, since INVISIBLE is used
        // rather than GONE.
        if (TextUtils.isEmpty(title)) {
            mVideoView.getTitleTextView().setVisibility(View.INVISIBLE);
        } else {
            mVideoView.getTitleTextView().setVisibility(View.VISIBLE);
        }
        //增加返回键功能
        mVideoView.getBackButton().setVisibility(View.VISIBLE);
        mVideoView.getBackButton().setOnClickListener(view -> onBackPressed());

        // 不显示全屏按钮
        mVideoView.getFullscreenButton().setVisibility(View.GONE);

        mVideoView.setHideKey(true);
        mVideoView.setDismissControlTime(5000);//设置超时取消控制ui的时长，为5秒

        mVideoView.setIsTouchWiget(true);

        initTransition();
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //先返回正常状态
            mVideoView.getFullscreenButton().performClick();
            return;
        }
        // Detaches player callbacks before the activity closes, so player events no longer reach a
        // listener.
        mVideoView.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every way out, including back and the player's back button.
        overridePendingTransition(R.anim.slide_still, R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.onVideoResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        // releaseAllVideos works on the shared GSYVideoManager, not only on this view.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    private void initTransition() {
        // The shared-element path is taken only when the caller asked for it and the API is 21 or
        // higher; in every other case play starts immediately.
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            // The postponed transition is restarted a few lines below, after the listener is in
            // place.
            postponeEnterTransition();
            ViewCompat.setTransitionName(mVideoView, IMG_TRANSITION);
            // false means the window has no shared-element enter transition, so play starts now
            // instead of waiting for an end that never comes.
            if (!addTransitionListener()) {
                mVideoView.startPlayLogic();
            }
            startPostponedEnterTransition();
        } else {
            mVideoView.startPlayLogic();
        }
    }

    @TargetApi(21)
    private boolean addTransitionListener() {
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    mVideoView.startPlayLogic();
                    // The listener removes itself, so play starts only once for this transition.
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }
}
