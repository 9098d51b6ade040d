/*
 * Plays one audio file full screen, with a seek bar, a play/pause pair of buttons and labels for
 * elapsed and total time. startAction puts the path and a caller-known length into the intent.
 * onCreate reads them back, and initView creates the AudioPlayManager, scales the seek bar and
 * starts playback through playOrStart. The manager reports back through mAudioCallback, which
 * moves the bar, updates the elapsed label and swaps the buttons; user drags on the bar go the
 * other way, as seeks. Leaving the screen pauses playback in onPause and releases the manager in
 * onDestroy.
 */
package com.velrizo.cxedu.teacher.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.media.AudioCallback;
import com.velrizo.cxedu.teacher.manager.media.AudioPlayManager;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;

public class AudioPlayActivity extends BaseActivity {
    /**
     * Source handed to AudioPlayManager.play only when a new playback has to be started.
     */
    private String                mPath;
    /**
     * Length supplied by the caller; it alone sets the seek bar range and the total label, and
     * stays 0 when the extra is missing.
     */
    private int                   mTotalMillisecond = 0;
    private AudioPlayManager      mAudioPlayerManager;
    @BindView(R.id.audioPlaySeekBar)
    AppCompatSeekBar              mSeekBar;
    @BindView(R.id.audioPlayButton)
    ImageButton                   mPlayButton;
    @BindView(R.id.audioPauseButton)
    ImageButton                   mPauseButton;
    @BindView(R.id.audioPlayingTimeTextView)
    TextView                      mPlayingTimeTextView;
    @BindView(R.id.audioTotalTimeTextView)
    TextView                      mTotalTimeTextView;
    private View                  mDecorView;

    /**
     * Passed to the manager in playOrStart; every UI change driven by playback arrives through
     * these methods.
     */
    private AudioCallback mAudioCallback = new AudioCallback() {

        @Override
        public void onBufferingUpdate(int percent) {
            // Shows the loading dialog on every buffering update. It is closed by onPlayStart or
            // onError.
            startDialogLoading();
        }

        @Override
        public void onPlayProgressUpdate(int ms) {
            // The bar counts in 100 ms steps, so 4,250 ms truncates to progress 42; this must
            // match the /100 in initView and the *100 in the seek listener.
            mSeekBar.setProgress(ms / 100);
            mPlayingTimeTextView.setText(
                    TimeUtils.millis2FitTimeSpanOfDay(ms, 3));
        }

        @Override
        public void onPlayFinish() {
            // Rewinds the display to zero and shows the play button, so the next tap goes back
            // through playOrStart.
            mPlayingTimeTextView.setText(
                    TimeUtils.millis2FitTimeSpanOfDay(0, 3));
            mSeekBar.setProgress(0);
            mPlayButton.setVisibility(View.VISIBLE);
            mPauseButton.setVisibility(View.GONE);
        }

        @Override
        public void onPlayStart(int duration) {
            // The duration argument is not used; the bar range stays at the length the caller
            // passed in.
            stopDialogLoading();
            mPlayButton.setVisibility(View.GONE);
            mPauseButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError() {
            stopDialogLoading();
            mPlayButton.setVisibility(View.VISIBLE);
            mPauseButton.setVisibility(View.GONE);
            showToast(R.string.notice_play_error);
        }
    };

    /**
     * @param source the source of animation
     * @param url    the url of audio
     */
    public static void startAction(View source, Context context, String url,
                                   int totalMillisecond) {
        // Scale-up animation that grows from the centre of the tapped view, starting at zero size.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                .makeScaleUpAnimation(source, source.getWidth() / 2, source.getHeight() / 2, 0, 0);
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra(IntentParamKey.AUDIO_PLAY_PATH, url);
        intent.putExtra(IntentParamKey.AUDIO_PLAY_TIME, totalMillisecond);
        ActivityCompat.startActivity(context, intent, optionsCompat.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDecorView = getWindow().getDecorView();
        mPath = getIntent().getStringExtra(IntentParamKey.AUDIO_PLAY_PATH);
        mTotalMillisecond =
                getIntent().getIntExtra(IntentParamKey.AUDIO_PLAY_TIME, 0);
        initView();
        initData();
    }

    @Override
    protected void setEnterAnim() {
        // do nothing
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_audio_play;
    }

    @Override
    public void initTopBar() {
    }

    @Override
    public void initView() {
        SystemUtils.getInstance().systemUiInit(this, mDecorView);
        SystemUtils.getInstance().systemUiHide(this, mDecorView);
        mAudioPlayerManager = new AudioPlayManager(this);
        // For example, 65,300 ms gives a max of 653; a total of 0 gives a bar whose max is 0.
        mSeekBar.setMax(mTotalMillisecond / 100);
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by the callback, so only drags seek;
                // progress 120 seeks to 12,000 ms, through seekTo while playing and
                // seekToWithoutStart otherwise.
                if (fromUser && mAudioPlayerManager != null) {
                    if (mAudioPlayerManager.isPlaying()) {
                        mAudioPlayerManager.seekTo(progress * 100);
                    } else {
                        mAudioPlayerManager.seekToWithoutStart(progress * 100);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mTotalTimeTextView.setText(TimeUtils.millis2FitTimeSpanOfDay(mTotalMillisecond, 3));
        mPlayingTimeTextView.setText(TimeUtils.millis2FitTimeSpanOfDay(0, 3));

        // Playback starts as soon as the views are set up, without waiting for a tap.
        playOrStart();
    }

    @Override
    public void initData() {
        // do nothing
    }

    @Override
    public void finish() {
        // Every plain finish goes through finish(true), so the fade-out exit animation runs.
        finish(true);
    }

    @Override
    public void finish(boolean transition) {
        // The base class finishes without its own transition, and this one is applied only when
        // asked.
        super.finish(false);
        if (transition) {
            overridePendingTransition(R.anim.slide_still, R.anim.fade_out);
        }
    }

    @Override
    public void onBackPressed() {
        finish(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here means finish(true) runs directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAudioPlayerManager != null) {
            mAudioPlayerManager.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayerManager != null) {
            // Pausing also swaps the buttons, so the play button is showing when the user comes
            // back.
            pause();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.audioPlayCloseButton, R.id.audioPlayButton, R.id.audioPauseButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audioPlayCloseButton:
                finish(true);
                break;
            case R.id.audioPlayButton:
                playOrStart();
                break;
            case R.id.audioPauseButton:
                pause();
                break;
            default:
                break;
        }
    }

    /**
     * While isFinished is false, play() continues the current playback; otherwise a new playback
     * of mPath starts with mAudioCallback attached. The buttons are swapped at once, before
     * onPlayStart confirms.
     */
    public void playOrStart() {
        if (mAudioPlayerManager != null) {
            if (!mAudioPlayerManager.isFinished()) {
                mAudioPlayerManager.play();
            } else {
                mAudioPlayerManager.play(mPath, mAudioCallback);
            }
            mPlayButton.setVisibility(View.GONE);
            mPauseButton.setVisibility(View.VISIBLE);
        }
    }

    public void pause() {
        if (mAudioPlayerManager != null) {
            mAudioPlayerManager.pause();
            mPlayButton.setVisibility(View.VISIBLE);
            mPauseButton.setVisibility(View.GONE);
        }
    }
}
