/* Stand-in for GSYVideoPlayer GSYMediaPlayerListener (library not served): how GSYVideoManager tells the player that
   owns the shared MediaPlayer what happened to it. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    /** Playback reached the end. */
    void onAutoCompletion();

    /** The media player was released from outside (another player took it, or releaseAllVideos). */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    /** Leave the fullscreen window opened by this player. */
    void onBackFullscreen();
}
