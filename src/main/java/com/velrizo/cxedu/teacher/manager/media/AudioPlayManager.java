/*
 * Drives a single MediaPlayer through asynchronous prepare, start, pause, seek and release, and
 * reports to an AudioCallback. play(path, callback) always releases the current player before
 * creating a new one. Every listener ignores events from any player that is no longer
 * mMediaPlayer. The flags isPrepared, isStarted, isFinished and isStartWhenPrepared record pause
 * and seek requests made before preparation ends, and they are applied once the player is ready.
 * Progress comes from a Runnable that reposts itself on the main-thread Handler while the player
 * is playing.
 */
package com.velrizo.cxedu.teacher.manager.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * 音频播放（MediaPlayer）。一次只播放一个音频；播放中每 100 毫秒报告一次进度。
 * lastPlayPosition 记录列表中正在播放的是哪一项（-1 表示没有）。
 */
public class AudioPlayManager {

    private static final int PROGRESS_INTERVAL_MS = 100;

    private final Context mContext;
    /**
     * The Handler is bound to the main looper, so progress callbacks run on the main thread
     * whichever thread called play.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mMediaPlayer;
    private AudioCallback mCallback;

    private boolean isPrepared;
    private boolean isStarted;
    /**
     * 没有播放、播放完成、停止、出错或释放后为 true
     */
    private boolean isFinished = true;
    /**
     * 准备完成后是否开始播放（准备期间暂停则为 false）
     */
    private boolean isStartWhenPrepared;
    /**
     * -1 means no seek is waiting. A seek requested before preparation is stored here and applied
     * in the prepared listener.
     */
    private int mPendingSeekMs = -1;

    /**
     * Only stored and returned here for the caller. Stop and release do not reset it.
     */
    private int mLastPlayPosition = -1;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain ends by itself once the player stops playing. For example, after pause or
            // completion, no more updates are posted.
            if (mMediaPlayer != null && isPrepared && mMediaPlayer.isPlaying()) {
                if (mCallback != null) {
                    mCallback.onPlayProgressUpdate(mMediaPlayer.getCurrentPosition());
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public AudioPlayManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 从头播放 path（本地路径或网络地址），先停止正在播放的
     */
    public void play(String path, AudioCallback callback) {
        releasePlayer();
        mCallback = callback;
        isFinished = false;
        isStartWhenPrepared = true;
        // Clears a seek left over from the previous track, so the new track starts from the
        // beginning.
        mPendingSeekMs = -1;

        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            isPrepared = true;
            // The seek is applied before start, so playback begins at the requested point.
            if (mPendingSeekMs >= 0) {
                mp.seekTo(mPendingSeekMs);
                mPendingSeekMs = -1;
            }
            // This is false if pause() ran during preparation. A later play() then starts the
            // player directly, because isPrepared is already true.
            if (isStartWhenPrepared) {
                startPlayer();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            // Only the buffering before playback starts is reported.
            if (mp == mMediaPlayer && !isStarted && mCallback != null) {
                mCallback.onBufferingUpdate(percent);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            mHandler.removeCallbacks(mProgressRunnable);
            // releasePlayer sets isFinished, so play() cannot resume a finished track. Only
            // play(path, callback) restarts it.
            releasePlayer();
            if (mCallback != null) {
                mCallback.onPlayFinish();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp != mMediaPlayer) {
                return true;
            }
            releasePlayer();
            if (mCallback != null) {
                mCallback.onError();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releasePlayer();
            // Uses the callback parameter; at this point mCallback already refers to the same
            // object.
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * 继续播放暂停的音频
     */
    public void play() {
        // Once the track has finished or been stopped this does nothing. Before preparation ends
        // it only records that playback should start.
        if (mMediaPlayer == null || isFinished) {
            return;
        }
        if (isPrepared) {
            if (!mMediaPlayer.isPlaying()) {
                startPlayer();
            }
        } else {
            isStartWhenPrepared = true;
        }
    }

    public void pause() {
        if (mMediaPlayer == null) {
            return;
        }
        if (isPrepared) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mHandler.removeCallbacks(mProgressRunnable);
        } else {
            isStartWhenPrepared = false;
        }
    }

    /**
     * 停止播放，之后只能用 {@link #play(String, AudioCallback)} 重新开始
     */
    public void stop() {
        releasePlayer();
    }

    /**
     * 释放播放器，不再回调
     */
    public void release() {
        releasePlayer();
        mCallback = null;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && isPrepared && mMediaPlayer.isPlaying();
    }

    public boolean isFinished() {
        return isFinished;
    }

    /**
     * 跳到 ms 处并播放
     */
    public void seekTo(int ms) {
        // If the player is still preparing, both the seek and the start are deferred to the
        // prepared listener.
        seekToWithoutStart(ms);
        play();
    }

    /**
     * 只跳到 ms 处，不改变播放/暂停状态
     */
    public void seekToWithoutStart(int ms) {
        if (mMediaPlayer == null || isFinished) {
            return;
        }
        if (isPrepared) {
            // Negative positions are clamped to 0, so seekTo(-500) plays from the start.
            mMediaPlayer.seekTo(Math.max(ms, 0));
        } else {
            mPendingSeekMs = Math.max(ms, 0);
        }
    }

    public int getLastPlayPosition() {
        return mLastPlayPosition;
    }

    public void setLastPlayPosition(int lastPlayPosition) {
        mLastPlayPosition = lastPlayPosition;
    }

    private void startPlayer() {
        mMediaPlayer.start();
        // onPlayStart fires only on the first start of a track, not when resuming after a pause.
        if (!isStarted) {
            isStarted = true;
            if (mCallback != null) {
                mCallback.onPlayStart(mMediaPlayer.getDuration());
            }
        }
        // Removing the callbacks first keeps only one progress chain running. Otherwise each
        // resume would add a chain and double the update rate.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mProgressRunnable);
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            // mMediaPlayer is cleared before reset, so any listener event that arrives afterwards
            // fails the current-player check. stop() keeps mCallback but sends no onPlayFinish.
            mMediaPlayer = null;
            try {
                player.reset();
            } catch (RuntimeException ignored) {
                // the player may already be in an error state
            }
            player.release();
        }
        isPrepared = false;
        isStarted = false;
        isFinished = true;
        isStartWhenPrepared = false;
    }
}
